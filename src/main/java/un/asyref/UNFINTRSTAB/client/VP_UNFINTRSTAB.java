/*
 * Builds the 650 by 150 edit form for transactional fine records, binding each control to a field
 * of the document's "Form" data set. The constructor calls initVisualControlsI18n.
 * initVisualControls puts each label 20 pixels above its control, and initFacets ties the controls
 * to FINTRS_COD, VALID_FROM, VALID_TO and FINTRS_DSC.
 */
package un.asyref.UNFINTRSTAB.client;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.Document;
import so.swing.KPopupBox;
import so.swing.KTextField;

import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

public class VP_UNFINTRSTAB extends VP_AWHTE
{
	private static final long serialVersionUID = 1L;

	private transient KTextField Fld_FinTrsCode             = new KTextField();  // string	  
	private transient KTextField Fld_FinTrsDescription      = new KTextField();  // string	  

	private transient KPopupBox Fdt_StartingDate         = new KPopupBox();   // date	 
	private transient KPopupBox Fdt_EndingDate           = new KPopupBox();   // date	 

	public VP_UNFINTRSTAB(VD_AWHTE vd)
	{
		super(650, 150, vd);
		initVisualControlsI18n();
	}

	public void initVisualControls() 
	{
		addTitleStripe(0, 0, 650, 25, lng("Transactional Fines"));

		add(30, 40 ,  130, 20,   lng("Code"));
		add(30, 100,  200, 20,   lng("Description"));
		add(270, 40,  150, 20,   lng("Valid From (Included)"));	    
		// The end label reads Included only when human dates are enabled, which matches the
		// human-date facet bound to VALID_TO.
		add(430, 40,  150, 20,   isHumanDateEnable() ? lng("Valid To (Included)") :  lng("Valid To (Excluded)"));

		add(30 , 60,  130, 20,	Fld_FinTrsCode, lng("Code"));
		add(270, 60,  140, 20,  Fdt_StartingDate, lng("Valid From (Included)"));
		add(430, 60,  140, 20,  Fdt_EndingDate, isHumanDateEnable() ? lng("Valid To (Included)") :  lng("Valid To (Excluded)"));
		add(30, 120, 540, 20,	Fld_FinTrsDescription, lng("Description"));	   
	}

	public void initFacets() 
	{
		super.initFacets();
		
		// The plain Document type is enough here, because only the "Form" data set is read.
		Document doc = getDocument();
		DataSet formData = doc.ds("Form");

		// The code field uses format UN10 and the description uses X150. These are separate from
		// the list column formats.
		addFacetText(Fld_FinTrsCode, formData.de("FINTRS_COD"),"UN10");
		addFacetDate(Fdt_StartingDate, formData.de("VALID_FROM"), "Date");
		addFacetDateWithHumanDate(Fdt_EndingDate, formData.de("VALID_TO"), "Date");
		addFacetText(Fld_FinTrsDescription, formData.de("FINTRS_DSC"),"X150");
	}

	private static String lng(String property) 
	{
		return IntlObj.createMessage("un.asyref", property);
	}
}
