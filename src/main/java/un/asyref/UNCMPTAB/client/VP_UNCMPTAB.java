/*
 * Builds the company detail form used by VD_UNCMPTAB. The constructor sizes the page and triggers
 * localized control setup. initVisualControls then places each label and input at fixed pixel
 * positions, and initFacets binds each input to a data element of the document's Form dataset with
 * a format code. The validity dates are the only fields whose label text depends on
 * isHumanDateEnable, so their labels and the end-date facet must stay in step.
 */
package un.asyref.UNCMPTAB.client;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.client.facets.VisualFacetJComboBox;
import so.swing.KComboBox;
import so.swing.KPopupBox;
import so.swing.KTextField;

import un.asyref.UNCMPTAB.D_UNCMPTAB;
import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

public class VP_UNCMPTAB extends VP_AWHTE {


    private static final long serialVersionUID = 1L;

    private transient KTextField Fld_CmpCode = new KTextField();
    private transient KTextField Fld_CmpName = new KTextField();
    private transient KTextField Fld_CmpAddress1 = new KTextField();
    private transient KTextField Fld_CmpAddress2 = new KTextField();
    private transient KTextField Fld_CmpAddress3 = new KTextField();
    private transient KTextField Fld_CmpAddress4 = new KTextField();
    private transient KTextField Fld_CmpTel = new KTextField();
    private transient KTextField Fld_CmpFax = new KTextField();
    private transient KTextField Fld_CmpTelex = new KTextField();
    private transient KComboBox Fld_CmpActive = new KComboBox ();
    private transient KTextField Fld_CmpDly = new KTextField();
    private transient KPopupBox Fdt_StartingDate = new KPopupBox();
    private transient KPopupBox Fdt_EndingDate = new KPopupBox();

    public VP_UNCMPTAB(VD_AWHTE vd) {
        // The page is 650 by 510 pixels, and the controls placed in initVisualControls are laid
        // out inside that area.
        super(650, 510, vd);
        initVisualControlsI18n();
    }

    public void initVisualControls() {
        addTitleStripe(0, 0, 650, 25, lng("Companies"));

        add(30, 40, 140, 20, lng("Code"));
        add(30, 100, 380, 20, lng("Name"));
        add(270, 40, 150, 20, lng("Valid From (Included)"));
        // When human dates are on, the end date is shown as inclusive; otherwise it reads as
        // exclusive. The caption of the end-date field below makes the same choice.
        add(430, 40, 150, 20, isHumanDateEnable() ? lng("Valid To (Included)") : lng("Valid To (Excluded)"));

        add(30, 160, 380, 20, lng("Address 1"));
        add(30, 220, 380, 20, lng("Address 2"));
        add(30, 280, 380, 20, lng("Address 3"));
        add(30, 340, 380, 20, lng("Address 4"));

        add(30, 400, 140, 20, lng("Tel. No."));
        add(270, 400, 140, 20, lng("Fax No."));
        add(30, 460, 140, 20, lng("E-mail"));
        add(270, 460, 130, 20, lng("Active"));

        // Each input is placed with its bounds and a second localized text that describes the
        // field, separate from the caption label placed above it.
        add(30, 60, 140, 20, Fld_CmpCode, lng("Company code")); // NORES_CMPCOD
        add(270, 60, 140, 20, Fdt_StartingDate, lng("Valid From (Included)")); // NORES_BEGDAT
        add(430, 60, 140, 20, Fdt_EndingDate, isHumanDateEnable() ? lng("Valid To (Included)") : lng("Valid To (Excluded)")); // NORES_ENDDAT

        add(30, 120, 380, 20, Fld_CmpName, lng("Company name")); // NORES_CMPNAM
        add(30, 180, 380, 20, Fld_CmpAddress1, lng("Address 1")); // NORES_CMPADR
        add(30, 240, 380, 20, Fld_CmpAddress2, lng("Address 2")); // NORES_CMPAD2
        add(30, 300, 380, 20, Fld_CmpAddress3, lng("Address 3")); // NORES_CMPAD3
        add(30, 360, 380, 20, Fld_CmpAddress4, lng("Address 4")); // NORES_CMPAD4
        add(30, 420, 140, 20, Fld_CmpTel, lng("Company, Phone")); // NORES_CMPTEL
        add(270, 420, 140, 20, Fld_CmpFax, lng("Company, Fax")); // NORES_CMPFAX
        add(30, 480, 140, 20, Fld_CmpTelex, lng("Company, E-mail")); // NORES_CMPTLX
        add(270, 480, 140, 20, Fld_CmpActive, lng("Active/Suspended")); // NORES_CMPSTA
        add(430, 460, 130, 20, lng("Delay")); // NORES_CMPDLY
        // The Delay caption and its field share one column, to the right of Active.
        add(430, 480, 140, 20, Fld_CmpDly, lng("Delay for payment")); // NORES_CMPDLY
    }


    @Override
    public void initFacets() {
        super.initFacets();

        // The cast requires the page's document to be a D_UNCMPTAB, or it throws
        // ClassCastException.
        D_UNCMPTAB doc = (D_UNCMPTAB) this.getDocument();

        // Every facet below reads and writes elements of this one Form dataset.
        DataSet formData = doc.ds("Form");

        addFacetText(Fld_CmpCode, formData.de("CMP_COD"), "CmpCod");

        addFacetDate(Fdt_StartingDate, formData.de("VALID_FROM"), "Date");
        // Only the end date uses the human-date facet, which matches the inclusive/exclusive label
        // choice made in initVisualControls.
        addFacetDateWithHumanDate(Fdt_EndingDate, formData.de("VALID_TO"), "Date");

        addFacetText(Fld_CmpName, formData.de("CMP_NAM"), "X140");
        addFacetText(Fld_CmpAddress1, formData.de("CMP_ADR"), "X35");
        addFacetText(Fld_CmpAddress2, formData.de("CMP_AD2"), "X35");
        addFacetText(Fld_CmpAddress3, formData.de("CMP_AD3"), "X35");
        addFacetText(Fld_CmpAddress4, formData.de("CMP_AD4"), "X35");

        addFacetText(Fld_CmpTel, formData.de("CMP_TEL"), "N15");
        addFacetText(Fld_CmpFax, formData.de("CMP_FAX"), "N15");
        addFacetText(Fld_CmpTelex, formData.de("CMP_TLX"), "X15");
        // The combo box maps values 0 and 1 to No and Yes, in the same order as the CMP_STA choice
        // column defined by VD_UNCMPTAB.
        VisualFacetJComboBox<KComboBox> cbx = new VisualFacetJComboBox<KComboBox>(formData.de("CMP_STA"),
                                                                                  Fld_CmpActive,
                                                                                  new Object[]{0, 1},
                                                                                  new String[]{lng("No"),
                                                                                               lng("Yes")});
        addVisualFacet(cbx);
        addFacetNumeric(Fld_CmpDly, formData.de("CMP_DLY"), "Pack_Nbr");
    }

    private static String lng(String property) {
        return IntlObj.createMessage("un.asyref", property);
    }

}
