/*
 * Edit page for one declarant record, laid out on a 650 by 570 pixel page. It holds the code,
 * validity period, name, four address lines, phone, fax, e-mail, status, broker flag and company
 * code. The constructor builds the controls. initFacets binds each control to an element of the
 * document's Form data set: text fields get a format name, and the two yes/no choices use combo
 * box facets. Captions sit at y = 40 + 60k, each control 20 pixels below its caption, in columns
 * at x = 30, 270 and 430.
 */
package un.asyref.UNDECTAB.client;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.client.facets.VisualFacetJComboBox;
import so.swing.KComboBox;
import so.swing.KPopupBox;
import so.swing.KTextField;

import un.asyref.UNDECTAB.D_UNDECTAB;
import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

/**
 * The VP is used to define visual components and facets associated to the document.
 */
public class VP_UNDECTAB extends VP_AWHTE {

	private static final long serialVersionUID = 1L;

	/** Declarant code. */
	private transient KTextField Fld_DecCode = new KTextField();

	/** Declarant name. */
	private transient KTextField Fld_DecName = new KTextField();

	/** Declarant's company code. */
	private transient KTextField Fld_DecCmp = new KTextField();

	/** Declarant status. */
	private transient KComboBox Fld_DecActive = new KComboBox();

	/** Declarant address first line. */
	private transient KTextField Fld_DecAddress = new KTextField();

	/** Declarant address second line. */
	private transient KTextField Fld_DecAddress2 = new KTextField();

	/** Declarant address third line. */
	private transient KTextField Fld_DecAddress3 = new KTextField();

	/** Declarant address fourth line. */
	private transient KTextField Fld_DecAddress4 = new KTextField();

	/** Declarant telephone. */
	private transient KTextField Fld_DecTel = new KTextField();

	/** Declarant fax. */
	private transient KTextField Fld_DecFax = new KTextField();
	
	/** Declarant e-mail, bound to the telex element. */
	private transient KTextField Fld_DecTelex = new KTextField();

	/** Declarant Broker flag. */
	private transient KComboBox Fld_DecBrk = new KComboBox();
	
	/** Validity starting date. */
	private transient KPopupBox Fdt_StartingDate = new KPopupBox();

	/** Validity ending date. */
	private transient KPopupBox Fdt_EndingDate = new KPopupBox();

    public VP_UNDECTAB(VD_AWHTE vd) {
        super(650, 570, vd);
        // The field initializers have already run here, so every control field is set before the
        // controls are placed.
        initVisualControlsI18n();
    }

    /**
     * Fills the page with the labels and the field controls.
     */
    public void initVisualControls() {
		addTitleStripe(0, 0, 650, 25, lng("Declarant"));

        // All captions are added first, and each row's control is added later with the same x and
        // a y 20 higher. For example, the Code caption is at (30, 40) and its field at (30, 60).
        // The last row ends at 540 + 20 = 560, inside the 570 pixel height.
        add(30, 40, 140, 20, lng("Code"));
        add(30, 100, 380, 20, lng("Name"));
        add(270, 40, 150, 20, lng("Valid From (Included)"));
        // The end date caption switches between included and excluded with isHumanDateEnable(),
        // and the end date control caption uses the same test.
        add(430, 40, 150, 20, isHumanDateEnable() ? lng("Valid To (Included)") : lng("Valid To (Excluded)"));
        add(30, 160, 380, 20, lng("Address 1"));
        add(30, 220, 380, 20, lng("Address 2"));
        add(30, 280, 380, 20, lng("Address 3"));
        add(30, 340, 380, 20, lng("Address 4"));
        add(30, 400, 140, 20, lng("Tel. No."));
        add(270, 400, 140, 20, lng("Fax No."));
        add(30, 460, 140, 20, lng("E-mail"));
        add(270, 460, 140, 20, lng("Active"));
        add(30, 520, 140, 20, lng("Broker"));
        add(270, 520, 140, 20, lng("Company"));

        add(30, 60, 140, 20, Fld_DecCode, lng("Declarant, code"));
        add(270, 60, 140, 20, Fdt_StartingDate, lng("Valid From (Included)"));
        add(430, 60, 140, 20, Fdt_EndingDate, isHumanDateEnable() ? lng("Valid To (Included)") : lng("Valid To (Excluded)"));
        add(30, 120, 380, 20, Fld_DecName, lng("Declarant, name"));
        add(30, 180, 380, 20, Fld_DecAddress, lng("Address 1"));
        add(30, 240, 380, 20, Fld_DecAddress2, lng("Address 2"));
        add(30, 300, 380, 20, Fld_DecAddress3, lng("Address 3"));
        add(30, 360, 380, 20, Fld_DecAddress4, lng("Address 4"));
        add(30, 420, 140, 20, Fld_DecTel, lng("Declarant, Phone"));
        add(270, 420, 140, 20, Fld_DecFax, lng("Declarant, Fax"));
        // The e-mail value is held in the Fld_DecTelex control and is bound later to DEC_TLX with
        // format X15.
        add(30, 480, 140, 20, Fld_DecTelex, lng("Declarant, E-mail"));
        add(270, 480, 140, 20, Fld_DecActive, lng("Active/Suspended"));
        add(30, 540, 140, 20, Fld_DecBrk, lng("Broker Flag"));
        add(270, 540, 140, 20, Fld_DecCmp, lng("Company code"));
    }

    /**
     * Binds the field controls with the elements of the form data set.
     */
    @Override
    public void initFacets() {
        super.initFacets();
		// This cast throws ClassCastException if the page is attached to a document that is not a
		// D_UNDECTAB.
		D_UNDECTAB doc = (D_UNDECTAB) getDocument();
		DataSet formData = doc.ds("Form");

		addFacetText(Fld_DecCode, formData.de("DEC_COD"), "DecCod");
		addFacetDate(Fdt_StartingDate, formData.de("VALID_FROM"), "Date");
		addFacetDateWithHumanDate(Fdt_EndingDate, formData.de("VALID_TO"), "Date");
		addFacetText(Fld_DecName, formData.de("DEC_NAM"), "X140");
		addFacetText(Fld_DecAddress, formData.de("DEC_ADR"), "X35");
		addFacetText(Fld_DecAddress2, formData.de("DEC_AD2"), "X35");
		addFacetText(Fld_DecAddress3, formData.de("DEC_AD3"), "X35");
		addFacetText(Fld_DecAddress4, formData.de("DEC_AD4"), "X35");
		addFacetText(Fld_DecTel, formData.de("DEC_TEL"), "N15");
		addFacetText(Fld_DecFax, formData.de("DEC_FAX"), "N15");
		addFacetText(Fld_DecTelex, formData.de("DEC_TLX"), "X15");

		// The stored values 0 and 1 map by position to the captions No and Yes, so DEC_STA 1 shows
		// Yes in the Active box. A stored value other than 0 or 1 has no entry in this list.
		VisualFacetJComboBox<KComboBox> cbx = new VisualFacetJComboBox<>(formData.de("DEC_STA"), Fld_DecActive, new Object[]{0, 1}, new String[]{lng("No"), lng("Yes")});
		addVisualFacet(cbx);

		// The broker flag DEC_BRK uses the same 0/1 to No/Yes mapping and is registered as a facet
		// of its own.
		VisualFacetJComboBox<KComboBox> cbx1 = new VisualFacetJComboBox<>(formData.de("DEC_BRK"), Fld_DecBrk, new Object[]{0, 1}, new String[]{lng("No"), lng("Yes")});
		addVisualFacet(cbx1);

		addFacetText(Fld_DecCmp, formData.de("CMP_COD"), "CmpCod");
    }

    /**
     * Resolves the text through IntlObj.createMessage under the un.asyref name. The captions above
     * pass their English wording as the key.
     */
    private static String lng(String property) {
        return IntlObj.createMessage("un.asyref", property);
    }

}
