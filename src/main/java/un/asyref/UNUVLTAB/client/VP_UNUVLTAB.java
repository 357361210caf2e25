package un.asyref.UNUVLTAB.client;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.swing.KPopupBox;
import so.swing.KTextField;

import un.asyref.UNUVLTAB.D_UNUVLTAB;
import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

/**
 * VP_UNUVLTAB java document view page
 * @see C_UNUVLTAB
 * @see D_UNUVLTAB
 * @see DC_UNUVLTAB
 * @see VD_UNUVLTAB
 */
public class VP_UNUVLTAB extends VP_AWHTE {

    private static final long serialVersionUID = 1L;

    private transient KTextField Fld_UvlCode     = new KTextField();

    private transient KTextField Fld_UvlQty      = new KTextField();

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
    public VP_UNUVLTAB(VD_AWHTE vd) {
        // A height of 270 leaves room below the last control, the quantity field, which ends at
        // y=140 (120+20).
        super(650,270, vd);
        // This runs after the field initializers, which Java executes once super returns, so every
        // control exists before labels are applied.
        initVisualControlsI18n();
    }

	public void initVisualControls() {

        addTitleStripe(0, 0, 650, 25, lng("Unit volume"));

        // Each caption sits 20 px above its control: captions at y=40 and 100, fields at y=60 and
        // 120.
        add(30, 40, 140, 20, lng("Code"));
        add(30 ,100, 380,  20,lng("Quantity"));

        add(270, 40, 150, 20, lng("Valid From (Included)"));
        // This caption must follow the same isHumanDateEnable test as the end-date field below, so
        // that caption and tooltip agree on whether the end date is included.
        add(430, 40, 150, 20, isHumanDateEnable() ? lng("Valid To (Included)") : lng("Valid To (Excluded)"));


        add(30, 60, 140, 20, Fld_UvlCode, lng("Unit volume code"));

        add(270, 60, 140, 20, Fdt_StartingDate, lng("Valid From (Included)"));
        add(430, 60, 140, 20, Fdt_EndingDate, isHumanDateEnable() ? lng("Valid To (Included)") : lng("Valid To (Excluded)"));

        add(30, 120, 140, 20, Fld_UvlQty, lng("Unit volume quantity"));

    }

    @Override
	public void initFacets() {
        // The inherited facets are set up first, then this page's own bindings are added.
        super.initFacets();
        // Fetch the document from the view page
        D_UNUVLTAB doc = (D_UNUVLTAB) getDocument();

        final DataSet formData = doc.ds("Form");

        addFacetText(Fld_UvlCode, formData.de("UVL_COD") , "X10");

        addFacetDate(Fdt_StartingDate, formData.de("VALID_FROM"), "Date");

        // Only the end date goes through the human-date facet; the start date is always taken as
        // included.
        addFacetDateWithHumanDate(Fdt_EndingDate, formData.de("VALID_TO"), "Date");

        addFacetNumeric(Fld_UvlQty, formData.de("UVL_VLQ"), "NMU");

    }

	/**
	 * Returns a localized string from the un.asyref bundle
	 *
	 * @param property is a property dictionary string
	 */
	private static String lng (String property) {
		return IntlObj.createMessage("un.asyref", property);
	}

}
