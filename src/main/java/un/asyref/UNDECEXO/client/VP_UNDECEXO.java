/*
 * Edit page for one entry of the declarant exemption list, laid out on a 650 by 150 pixel page
 * with a declarant code, a validity period and a comment. The constructor builds the page, and
 * initFacets binds each control to an element of the document's Form data set: DEC_COD,
 * VALID_FROM, VALID_TO and EXO_INF.
 */
package un.asyref.UNDECEXO.client;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.swing.KPopupBox;
import so.swing.KTextField;

import un.asyref.UNDECEXO.D_UNDECEXO;
import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

/**
 * The VP is used to define visual components and facets associated to the document.
 */
public class VP_UNDECEXO extends VP_AWHTE {

	private static final long serialVersionUID = 1L;


	/** Declarant code. */
	private transient KTextField Fld_DecCode = new KTextField();

	/** Exemption comment. */
	private transient KTextField Fld_ExoInfo= new KTextField();

	/** Validity starting date. */
	private transient KPopupBox Fdt_StartingDate = new KPopupBox();

	/** Validity ending date. */
	private transient KPopupBox Fdt_EndingDate = new KPopupBox();

    public VP_UNDECEXO(VD_AWHTE vd) {
        super(650, 150, vd);
        // The field initializers run before this constructor body, so the four controls already
        // exist when this call is made.
        initVisualControlsI18n();
    }

    public void initVisualControls() {
    	addTitleStripe(0, 0, 650, 25, lng("Brokers Payment Delay Exempt list"));

        add(30, 40, 140, 20, lng("Declarant code"));
        add(270, 40, 150, 20, lng("Valid From (Included)"));
        // The end date caption reads included or excluded depending on isHumanDateEnable(), while
        // the start date is always shown as included.
        add(430, 40, 150, 20, isHumanDateEnable() ? lng("Valid To (Included)") : lng("Valid To (Excluded)"));
        add(30, 100, 140, 20, lng("Comment"));

        add(30, 60, 140, 20, Fld_DecCode, lng("Declarant code"));
        add(270, 60, 140, 20, Fdt_StartingDate, lng("Valid From (Included)"));
        add(430, 60, 140, 20, Fdt_EndingDate, isHumanDateEnable() ? lng("Valid To (Included)") : lng("Valid To (Excluded)"));
        add(30, 120, 140, 20, Fld_ExoInfo, lng("Comment"));
    }

    @Override
    public void initFacets() {
        super.initFacets();
		// This cast throws ClassCastException if the page is attached to a document that is not a
		// D_UNDECEXO.
		D_UNDECEXO doc = (D_UNDECEXO) getDocument();
		DataSet formData = doc.ds("Form");

		addFacetText(Fld_DecCode, formData.de("DEC_COD"), "DecCod");
		addFacetDate(Fdt_StartingDate, formData.de("VALID_FROM"), "Date");
		addFacetDateWithHumanDate(Fdt_EndingDate, formData.de("VALID_TO"), "Date");
		addFacetText(Fld_ExoInfo, formData.de("EXO_INF"), "X55");
    }

    private static String lng(String property) {
        return IntlObj.createMessage("un.asyref", property);
    }

}
