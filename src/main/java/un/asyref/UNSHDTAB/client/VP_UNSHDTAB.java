/*
 * Lays out and binds the transit shed form. initVisualControls places captions and inputs in a
 * two-column grid, and initFacets ties each input to an element of the Form data set. The end
 * date's caption depends on isHumanDateEnable, and the office code uses a lookup model from the
 * document instead of a plain text facet.
 */
package un.asyref.UNSHDTAB.client;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.client.facets.VisualFacetJComboBox;
import so.swing.KComboBox;
import so.swing.KPopupBox;
import so.swing.KTextField;

import un.asyref.UNSHDTAB.D_UNSHDTAB;
import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

public class VP_UNSHDTAB extends VP_AWHTE {
    public VP_UNSHDTAB(VD_AWHTE vd) {
        super(650, 630, vd);
        initVisualControlsI18n();
    }
    
    public void initVisualControls() {
        addTitleStripe(0, 0, 650, 25, lng("Transit sheds"));
        add(30, 40, 140, 20, lng("Code"));
        add(30, 100, 100, 20, lng("Office Code"));
        add(270, 100, 380, 20, lng("Name"));
        add(270, 40, 150, 20, lng("Valid From (Included)"));
        // When human dates are enabled, the end date reads as inclusive; otherwise it reads as
        // exclusive. The end-date control's own text uses the same test.
        add(430, 40, 150, 20, isHumanDateEnable()?lng("Valid To (Included)"):lng("Valid To (Excluded)"));
        add(30, 160, 380, 20, lng("Name 2"));
        add(30, 220, 380, 20, lng("Name 3"));
        add(30, 280, 380, 20, lng("Address 1"));
        add(30, 340, 380, 20, lng("Address 2"));
        add(30, 400, 380, 20, lng("Address 3"));
        add(30, 460, 380, 20, lng("Address 4"));
        add(30, 520, 140, 20, lng("Tel. No."));
        add(270, 520, 140, 20, lng("Fax No."));
        add(30, 580, 140, 20, lng("E-mail"));
        add(270, 580, 140, 20, lng("Public"));
        // Each control sits 20 below its caption at the same first number, for example caption
        // 30,100 and field 30,120, so inputs fall directly under their captions in rows 60 apart.
        add(30, 60, 140, 20, Fld_ShdCode, lng("Transit shed code"));
        add(30, 120, 100, 20, Fld_ShdCuoCode, lng("Office Code"));
        add(270, 60, 140, 20, Fdt_StartingDate, lng("Valid From (Included)"));
        add(430, 60, 140, 20, Fdt_EndingDate, isHumanDateEnable()?lng("Valid To (Included)"):lng("Valid To (Excluded)"));
        add(270, 120, 380, 20, Fld_ShdName, lng("Transit shed name"));
        add(30, 180, 380, 20, Fld_ShdName2, lng("Transit shed name 2"));
        add(30, 240, 380, 20, Fld_ShdName3, lng("Transit shed name 3"));
        add(30, 300, 380, 20, Fld_ShdAddress, lng("Address 1"));
        add(30, 360, 380, 20, Fld_ShdAddress2, lng("Address 2"));
        add(30, 420, 380, 20, Fld_ShdAddress3, lng("Address 3"));
        add(30, 480, 380, 20, Fld_ShdAddress4, lng("Address 4"));
        add(30, 540, 140, 20, Fld_ShdTel, lng("Transit shed, Phone"));
        add(270, 540, 140, 20, Fld_ShdFax, lng("Transit shed, Fax"));
        add(30, 600, 140, 20, Fld_ShdTelex, lng("Transit shed, E-mail"));
        add(270, 600, 140, 20, Fld_ShdPub, lng("Transit shed, Public"));
    }
    
    public void initFacets() {
        super.initFacets();
        // The cast throws ClassCastException if the page's document is not a D_UNSHDTAB.
        D_UNSHDTAB doc = (D_UNSHDTAB) getDocument();
        DataSet data = doc.ds("Form");
        // The shed code uses the UX17 format, unlike the X35 name and address fields.
        addFacetText(Fld_ShdCode, data.de("SHD_COD"), "UX17");
        // The office combo is fed by doc.htModel("UN_CUO_TAB", 0), with CUO_CODNAM passed as the
        // last argument.
        addFacetHistorize(Fld_ShdCuoCode, data.de("CUO_COD"), doc.htModel("UN_CUO_TAB", 0), "CUO_CODNAM");
        addFacetDate(Fdt_StartingDate, data.de("VALID_FROM"), "Date");
             // As in VP_Sad, only the end date uses the human-date facet.
             addFacetDateWithHumanDate(Fdt_EndingDate, data.de("VALID_TO"), "Date");
        
        addFacetText(Fld_ShdName, data.de("SHD_NAM"), "X35");
        addFacetText(Fld_ShdName2, data.de("SHD_NAM2"), "X35");
        addFacetText(Fld_ShdName3, data.de("SHD_NAM3"), "X35");
        addFacetText(Fld_ShdAddress, data.de("SHD_ADR"), "X35");
        addFacetText(Fld_ShdAddress2, data.de("SHD_AD2"), "X35");
        addFacetText(Fld_ShdAddress3, data.de("SHD_AD3"), "X35");
        addFacetText(Fld_ShdAddress4, data.de("SHD_AD4"), "X35");
        // Phone and fax take N15, while SHD_TLX, which backs the E-mail control, takes X15.
        addFacetText(Fld_ShdTel, data.de("SHD_TEL"), "N15");
        addFacetText(Fld_ShdFax, data.de("SHD_FAX"), "N15");
        addFacetText(Fld_ShdTelex, data.de("SHD_TLX"), "X15");
        // Here the value array lists "0", "1" and "", with labels No, Yes and null. An empty
        // stored value therefore pairs with a null label as the last entry, rather than with a
        // blank first entry.
        VisualFacetJComboBox cbx =
                new VisualFacetJComboBox(
                data.de("SHD_PUB"), Fld_ShdPub,
                new String[]{"0", "1", ""},
                new String[]{lng("No"), lng("Yes"), null}
                );
        addVisualFacet(cbx);
    }
    
    private static String lng(String s) {
        return IntlObj.createMessage("un.asyref", s);
    }
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Transient widgets are skipped by serialization; Fld_ShdCuoCode is a combo because its
     * entries come from the office lookup model.
     */
    private transient KTextField Fld_ShdCode = new KTextField();
    private transient KComboBox Fld_ShdCuoCode = new KComboBox();
    private transient KTextField Fld_ShdName = new KTextField();
    private transient KTextField Fld_ShdName2 = new KTextField();
    private transient KTextField Fld_ShdName3 = new KTextField();
    private transient KTextField Fld_ShdAddress = new KTextField();
    private transient KTextField Fld_ShdAddress2 = new KTextField();
    private transient KTextField Fld_ShdAddress3 = new KTextField();
    private transient KTextField Fld_ShdAddress4 = new KTextField();
    private transient KTextField Fld_ShdTel = new KTextField();
    private transient KTextField Fld_ShdFax = new KTextField();
    private transient KPopupBox Fdt_StartingDate = new KPopupBox();
    private transient KPopupBox Fdt_EndingDate = new KPopupBox();
    private transient KTextField Fld_ShdTelex = new KTextField();
    private transient KComboBox Fld_ShdPub = new KComboBox();
}
