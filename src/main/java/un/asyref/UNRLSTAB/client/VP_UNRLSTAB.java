/*
 * Lays out the release-order message page on a 650×395 canvas and binds its controls to the
 * document's Form data set. initVisualControls places captions and controls at fixed coordinates,
 * with the release text in a scrollable JTextPane. initFacets binds code, validity dates and
 * description with format names and ties RLS_TXT to the text pane with a hand-built facet.
 */
package un.asyref.UNRLSTAB.client;

import javax.swing.JScrollPane;
import javax.swing.JTextPane;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.Document;
import so.kernel.core.VisualFacet;
import so.kernel.core.client.facets.VisualFacetJTextComponent;
import so.swing.KPopupBox;
import so.swing.KTextField;

import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

/**
 * Visual Page of document Release order message
 *
 */
public class VP_UNRLSTAB extends VP_AWHTE {
	/**
	 * Serial version id
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Fields
	 */
	private transient KTextField	    Fld_RlsCode 			 = new KTextField();
	private transient KTextField     	Fld_RlsDescription	 = new KTextField();
	/**
	 * Holds the multi-line release text; it is shown inside a scroll pane rather than added
	 * directly.
	 */
	private transient JTextPane         Fld_RlsText        = new JTextPane();
	private transient KPopupBox         Fdt_StartingDate   = new KPopupBox();
	private transient KPopupBox         Fdt_EndingDate     = new KPopupBox();

	public VP_UNRLSTAB(VD_AWHTE vd)
	{
		super(650, 395, vd);
		initVisualControlsI18n();
	}

	/**
	 * Method initVisualControls
	 *
	 */
	public void initVisualControls() {

		addTitleStripe(0, 0, 650, 25, lng("Releas order message"));

		
		add     ( 30,  40,  130,  20, lng("Code")); 
		add     ( 30, 100,  380,  20, lng("Name"));  
		add     ( 30, 160,  380,  20, lng("Description"));
		add		(270, 40, 150, 20, lng("Valid From (Included)")); 
		// isHumanDateEnable picks the end-date wording, and the same test is repeated for the
		// caption passed with the end-date control.
		add     (430, 40, 150, 20, isHumanDateEnable()?lng("Valid To (Included)"):lng("Valid To (Excluded)")); 
		
		

		add(30,  60, 130, 20, Fld_RlsCode, lng("Fraud, code"));
		add(270, 60, 140, 20, Fdt_StartingDate, lng("Valid From (Included)"));
		add(430, 60, 140, 20, Fdt_EndingDate, isHumanDateEnable()?lng("Valid To (Included)"):lng("Valid To (Excluded)"));
		add(30, 120, 540, 20, Fld_RlsDescription, lng("Release order, name"));
	
		// The scroll pane is what gets sized and added, and it is kept unfocusable so focus goes
		// to the text pane inside it.
		JScrollPane spRlsText = new JScrollPane(Fld_RlsText);
		spRlsText.setBounds(30, 180, 540, 205);
		spRlsText.setFocusable(false);
		// The tooltip goes on the text pane because the scroll pane is added without a caption
		// argument.
		Fld_RlsText.setToolTipText(lng("Release order, description"));
		add(spRlsText);
	}

	/**
	 * Method initFacets
	 * 
	 * binds the visual controls to the form data elements
	 */
	@Override
	public void initFacets() {
		super.initFacets();
		
		// The document is not cast to a specific type; only a Form data set with these elements is
		// needed.
		Document doc = getDocument();
		DataSet formDs = doc.ds("Form");
		
		addFacetText(Fld_RlsCode, formDs.de("RLS_COD"), "UN5");
		addFacetDate(Fdt_StartingDate, formDs.de("VALID_FROM"), "Date");
		// Only the end date uses the human-date facet, in line with the Included or Excluded
		// caption.
		addFacetDateWithHumanDate(Fdt_EndingDate, formDs.de("VALID_TO"), "Date");
		addFacetText(Fld_RlsDescription, formDs.de("RLS_DSC"), "X600");
		
		// The text pane takes no format name, so its facet is built by hand and registered with
		// addVisualFacet.
		VisualFacet vs;
		vs = new VisualFacetJTextComponent(formDs.de("RLS_TXT"), Fld_RlsText);
		addVisualFacet(vs);
		 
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
