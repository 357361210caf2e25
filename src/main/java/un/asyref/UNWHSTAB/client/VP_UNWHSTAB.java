/*
 * Builds the warehouse edit page. The constructor sizes and localizes the page, initVisualControls
 * places captions and input widgets at fixed pixel positions, and initFacets binds each widget to
 * an element of the document's "Form" dataset with a format string. Both methods share the widget
 * fields, so adding a field means declaring it here, placing it and binding it. Every caption
 * passes through lng, which reads the un.asyref bundle.
 */
package un.asyref.UNWHSTAB.client;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.client.facets.VisualFacetJComboBox;
import so.swing.KComboBox;
import so.swing.KPopupBox;
import so.swing.KTextField;

import un.asyref.UNWHSTAB.D_UNWHSTAB;
import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

/**
 * VP_UNWHSTAB java document view page
 * @see D_UNWHSTAB
 * @see DC_UNWHSTAB
 * @see VD_UNWHSTAB
 */

public class VP_UNWHSTAB extends VP_AWHTE {

    private static final long serialVersionUID = 1L;

    /**
     * Widget fields are transient, so Java serialization of the page skips them.
     */
    private transient KTextField Fld_WhsCode     = new KTextField();

    private transient KTextField Fld_WhsName     = new KTextField();

    private transient KTextField Fld_WhsName2    = new KTextField();

    private transient KTextField Fld_WhsName3    = new KTextField();

    private transient KTextField Fld_WhsAddress  = new KTextField();

    private transient KTextField Fld_WhsAddress2  = new KTextField();

    private transient KTextField Fld_WhsAddress3  = new KTextField();

    private transient KTextField Fld_WhsAddress4  = new KTextField();

    private transient KTextField Fld_WhsTel      = new KTextField();

    private transient KTextField Fld_WhsFax      = new KTextField();

    /**
     * Despite its name, this field sits under the "E-mail" caption and is bound to WHS_TLX with
     * format X15.
     */
    private transient KTextField Fld_WhsTelex    = new KTextField();

    /**
     * Its choices come from the combo box facet built in initFacets.
     */
    private transient KComboBox Fld_WhsPublic  = new KComboBox();

    /**
     * Start validity
     */
    private transient KPopupBox Fdt_StartingDate  = new KPopupBox();

    /**
     * End validity
     */
    private transient KPopupBox Fdt_EndingDate  = new KPopupBox();

    /**
     * Default constructor
     *
     * @param vd
     *            is vd parent
     */
    public VP_UNWHSTAB(VD_AWHTE vd) {
        // The 650 by 630 size fits the layout: the title stripe spans 650 pixels, and the lowest
        // row, at y 600 with height 20, ends at 620.
        super(650,630, vd);
        initVisualControlsI18n();
    }

	/**
	 * Each caption sits 20 pixels above its widget, and rows repeat every 60 pixels; for example,
	 * the "Name" caption is at y 100 and its field at y 120. Columns start at x 30, 270 and 430.
	 */
	public void initVisualControls() {

        addTitleStripe(0, 0, 650, 25, lng("Warehouse"));

        add(30, 40, 140, 20, lng("Code"));
        add(30 ,100, 380,  20,lng("Name"));

        add(270, 40, 150, 20, lng("Valid From (Included)"));
        // The end-date caption reads "Included" or "Excluded" depending on isHumanDateEnable, and
        // the same test picks the field label below, so both agree.
        add(430, 40, 150, 20, isHumanDateEnable() ? lng("Valid To (Included)") : lng("Valid To (Excluded)"));

        add(30 ,160, 380, 20,lng("Name 2"));
        add(30 ,220, 380,  20,lng("Name 3"));

        add(30 ,280, 380,  20,lng("Address 1"));
        add(30 ,340, 380,  20,lng("Address 2"));
        add(30 ,400, 380,  20,lng("Address 3"));
        add(30 ,460, 380,  20,lng("Address 4"));

        add(30 ,520, 140,  20,lng("Tel. No."));
        add(270 ,520, 140,  20,lng("Fax No."));
        
        add(30 ,580, 140,  20,lng("E-mail"));
        add(270 ,580, 140,  20,lng("Public"));


        add(30, 60, 140, 20, Fld_WhsCode, lng("Warehouse, code"));

        add(270, 60, 140, 20, Fdt_StartingDate, lng("Valid From (Included)"));
        add(430, 60, 140, 20, Fdt_EndingDate, isHumanDateEnable() ? lng("Valid To (Included)") : lng("Valid To (Excluded)"));

        add(30, 120, 380, 20, Fld_WhsName, lng("Warehouse, name"));

        add(30, 180, 380, 20, Fld_WhsName2, lng("Warehouse, name 2"));

        add(30, 240, 380, 20, Fld_WhsName3, lng("Warehouse, name 3"));

        add(30, 300, 380, 20, Fld_WhsAddress, lng("Address 1"));

        add(30, 360, 380, 20, Fld_WhsAddress2, lng("Address 2"));

        add(30, 420, 380, 20, Fld_WhsAddress3, lng("Address 3"));

        add(30, 480, 380, 20, Fld_WhsAddress4, lng("Address 4"));

        add(30, 540, 140, 20, Fld_WhsTel, lng("Warehouse, Phone"));

        add(270, 540, 140, 20, Fld_WhsFax, lng("Warehouse, Fax"));

        add(30, 600, 140, 20, Fld_WhsTelex, lng("Warehouse, E-mail"));

        add(270, 600, 140, 20, Fld_WhsPublic, lng("Warehouse, Public"));

    }

    @Override
	public void initFacets() {
        // The base facets are set up first, before this page adds its own bindings.
        super.initFacets();
        // Fetch the document from the view page
        D_UNWHSTAB doc = (D_UNWHSTAB) getDocument();

        // Every binding below reads from this one dataset, keyed by element names such as WHS_COD.
        final DataSet formData = doc.ds("Form");

        addFacetText(Fld_WhsCode,formData.de("WHS_COD") , "UX17");

        addFacetDate(Fdt_StartingDate, formData.de("VALID_FROM"), "Date");

        // Only the end date uses the human-date facet, which matches the Included/Excluded caption
        // switch in initVisualControls.
        addFacetDateWithHumanDate(Fdt_EndingDate, formData.de("VALID_TO"), "Date");

        addFacetText(Fld_WhsName, formData.de("WHS_NAM"), "X35");

        addFacetText(Fld_WhsName2, formData.de("WHS_NAM2"), "X35");

        addFacetText(Fld_WhsName3, formData.de("WHS_NAM3"), "X35");

        addFacetText(Fld_WhsAddress, formData.de("WHS_ADR"), "X35");

        addFacetText(Fld_WhsAddress2, formData.de("WHS_AD2"), "X35");

        addFacetText(Fld_WhsAddress3, formData.de("WHS_AD3"), "X35");

        addFacetText(Fld_WhsAddress4, formData.de("WHS_AD4"), "X35");

        // Phone and fax use N15, unlike the X formats of the other text fields.
        addFacetText(Fld_WhsTel, formData.de("WHS_TEL"), "N15");

        addFacetText(Fld_WhsFax, formData.de("WHS_FAX"), "N15");

        addFacetText(Fld_WhsTelex, formData.de("WHS_TLX"), "X15");

		// The two arrays are parallel: stored "0" shows as No, "1" as Yes, and an empty string
		// pairs with a null label, so both arrays must keep the same length and order.
		final VisualFacetJComboBox<KComboBox> cbx = new VisualFacetJComboBox(formData.de("WHS_PUB"),Fld_WhsPublic,
				new String[] {"0","1",""},
				new String[] {lng("No"), lng("Yes"),null});
		addVisualFacet(cbx);
    }

	/**
	 * Returns a localized string from the un.asyref bundle
	 *
	 * @param property is a property dictionary string
	 */
	private static String lng (String property) {
		// This is the same bundle as the document view's lng, so page captions and column captions
		// resolve alike.
		return IntlObj.createMessage("un.asyref", property);
	}

}
