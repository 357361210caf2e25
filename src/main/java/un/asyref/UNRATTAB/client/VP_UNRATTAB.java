/*
 * Lays out the exchange-rate page on a 650×210 canvas and binds its controls to the Form data set
 * of a D_UNRATTAB document. The constructor hands size and editor to VP_AWHTE before calling
 * initVisualControlsI18n. initVisualControls places captions and controls at fixed x, y, width and
 * height. initFacets then links each control to a data element with a format.
 */
package un.asyref.UNRATTAB.client;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.swing.KComboBox;
import so.swing.KPopupBox;
import so.swing.KTextField;

import un.asyref.UNRATTAB.D_UNRATTAB;
import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

/**
 * Visual Page of document Currency
 *
 */
public class VP_UNRATTAB extends VP_AWHTE {
	/**
	 * Serial version id
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Fields
	 */
	private transient KComboBox         Fld_CurCode     = new KComboBox();
	private transient KTextField		    Fld_RefUnit     = new KTextField(); 
	private transient KTextField		    Fld_Exrate   = new KTextField(); 
	private transient KTextField		    Fld_BuyExrate   = new KTextField(); 
	/**
	 * Date pickers for the validity window, bound to VALID_FROM and VALID_TO in initFacets.
	 */
	private transient KPopupBox         Fdt_StartingDate= new KPopupBox();
	private transient KPopupBox         Fdt_EndingDate  = new KPopupBox();

	public VP_UNRATTAB(VD_AWHTE vd)
	{
		super(650, 210, vd);
		initVisualControlsI18n();
	}

	/**
	 * Method initVisualControls
	 *
	 */
	public void initVisualControls() {

		addTitleStripe(0, 0, 650, 25, lng("Exchange Rates"));

		
		add     ( 30,  40,  130,  20, lng("Code"));
		add     ( 30, 100,  130,  20, lng("Reference unit"));
		add		(270, 40,  150,  20, lng("Valid From (Included)"));
		// isHumanDateEnable picks whether the end date reads as included or excluded, and the same
		// test picks the caption given with the end-date control, so both must change together.
		add		(430, 40,  150,  20, isHumanDateEnable()?lng("Valid To (Included)"):lng("Valid To (Excluded)"));
		add     ( 30, 160,  130,  20, lng("Exchange rate"));

	
		
		add(30,  60, 130, 20, Fld_CurCode, lng("Currency code"));
		add(270, 60, 140, 20, Fdt_StartingDate, lng("Valid From (Included)"));
		add(430, 60, 140, 20, Fdt_EndingDate, isHumanDateEnable()?lng("Valid To (Included)"):lng("Valid To (Excluded)"));
		
	
		add(30,  120, 130, 20, Fld_RefUnit, lng("Reference unit"));
		add(30,  180, 130, 20, Fld_Exrate, lng("Exchange rate"));
		add     (270,  160,  200,  20, lng("Buying Exchange rate"));
		add(270,  180, 130, 20, Fld_BuyExrate, lng("Buying Exchange rate"));
		
		
	}

	/**
	 * Method initFacets
	 * 
	 * binds the visual controls to the form data elements
	 */
	@Override
	public void initFacets() {
		// Inherited facets are set up before this page adds its own bindings.
		super.initFacets();
		
		// The cast requires the editor's document to be a D_UNRATTAB, otherwise a
		// ClassCastException is thrown.
		D_UNRATTAB doc = (D_UNRATTAB) getDocument();
		
		DataSet formDs = doc.ds("Form");
		
		// CUR_COD is bound through a historizing facet over the document's UN_CUR_TAB model, with
		// CUR_CODNAM passed along.
		addFacetHistorize(Fld_CurCode, formDs.de("CUR_COD"), doc.htModel("UN_CUR_TAB", 0), "CUR_CODNAM");
		
		addFacetDate(Fdt_StartingDate, formDs.de("VALID_FROM"), "Date");
		// Only the end date uses the human-date facet, matching the Included or Excluded caption.
		addFacetDateWithHumanDate(Fdt_EndingDate, formDs.de("VALID_TO"), "Date");
		// Both rates use the RAT format, the same name VD_UNRATTAB gives those columns.
		addFacetNumeric(Fld_RefUnit, formDs.de("CUR_REF"), "~00000");

		addFacetNumeric(Fld_Exrate, formDs.de("RAT_EXC"), "RAT");	
		addFacetNumeric(Fld_BuyExrate, formDs.de("BUY_RAT_EXC"), "RAT");	
		}

	/**
	 * Method LNG
	 *
	 * @param property
	 *
	 * @return the localized message
	 */
	private static String lng(String property) {
		return IntlObj.createMessage("un.asyref", property);
	}
}
