/*
 * Shows one company record as a read-only style view page with its own look. The constructor first
 * applies the page size, background and default fonts, colours and borders, then triggers
 * localized control setup. After that, initVisualControls positions captions and fields, and
 * initFacets binds each field to a data element, taking the two validity dates from the nested DAT
 * dataset. Fields come from the shared elfFieldPool rather than being created directly.
 */
package un.asyref.UNCMPTABView.client;

import java.awt.Color;
import java.awt.Font;

import javax.swing.border.Border;

import so.i18n.IntlObj;
import so.kernel.client.elf.ElfField;
import so.kernel.client.elf.ElfVisualPage;
import so.swing.IconResourcer;

import un.adtcommons.client.visual.AWVisualTemplate;
import un.asyref.UNCMPTABView.C_UNCMPTABView;

public class VP_UNCMPTABView extends ElfVisualPage implements C_UNCMPTABView {

    /**
     * Every field is taken from the pool when the page object is built, before the constructor
     * body runs, so the fields exist by the time initVisualControls places them.
     */
    private transient ElfField Fld_Name = VP_UNCMPTABView.elfFieldPool.getElfField();
    private transient ElfField Fld_Code = VP_UNCMPTABView.elfFieldPool.getElfField();
    private transient ElfField Fld_BegVal = VP_UNCMPTABView.elfFieldPool.getElfField();
    private transient ElfField Fld_EndVal = VP_UNCMPTABView.elfFieldPool.getElfField();
    private transient ElfField Fld_Adr = VP_UNCMPTABView.elfFieldPool.getElfField();
    private transient ElfField Fld_Cit = VP_UNCMPTABView.elfFieldPool.getElfField();
    private transient ElfField Fld_Zip = VP_UNCMPTABView.elfFieldPool.getElfField();
    private transient ElfField Fld_Cty = VP_UNCMPTABView.elfFieldPool.getElfField();
    private transient ElfField Fld_Tel = VP_UNCMPTABView.elfFieldPool.getElfField();
    private transient ElfField Fld_Fax = VP_UNCMPTABView.elfFieldPool.getElfField();
    private transient ElfField Fld_Telex = VP_UNCMPTABView.elfFieldPool.getElfField();
    private transient ElfField Fld_Sta = VP_UNCMPTABView.elfFieldPool.getElfField();
    private transient ElfField Fld_Dly = VP_UNCMPTABView.elfFieldPool.getElfField();

    public VP_UNCMPTABView() {
        // Styling is set before controls are created, so the defaults set here apply to the labels
        // and fields added afterwards.
        initVisualPage();
        initVisualControlsI18n();
    }

    public void initVisualPage() {
        setSize(500, 600);

        // The image path itself goes through lng, so each language can point to a different
        // background file.
        setBackgroundImage(IconResourcer.getLngIcon(lng("img/backgrounds/ref_Cmp_tabview_Bg.jpg")),
                           2);
        setOpaque(true);
        // The background filter is a fully opaque mid grey.
        setBackgroundFilter(new Color(204, 204, 204, 255), false);
        setDefaultKTitleStripeFont(new Font("Arial Black", Font.PLAIN, 15));
        setDefaultJLabelFont(new Font("Arial", Font.PLAIN, 14));
        setDefaultJLabelColor(new Color(0, 0, 0, 255), new Color(0, 0, 0, 255), false);
        // Labels use border 0, the title stripe uses border 7, and all text-field states use
        // border 6.
        setDefaultJLabelBorder((Border) AWVisualTemplate.borders.get(0));
        setDefaultKTitleStripeColor(new Color(0, 0, 0, 255), new Color(174, 168, 203, 255), true);
        setDefaultKTitleStripeBorder((Border) AWVisualTemplate.borders.get(7));
        setDefaultJTextFieldFont(new Font("Arial", Font.BOLD, 12));
        setDefaultJTextFieldColor(new Color(0, 0, 51, 255), new Color(235, 233, 237, 255), true);
        setDefaultJTextFieldBorder((Border) AWVisualTemplate.borders.get(6));
        // Error, warning and focused states share border 6 with normal fields, so only the
        // foreground and background colours set the states apart.
        setDefaultErrorJTextFieldColor(new Color(0, 0, 51, 255), new Color(255, 159, 159, 255), true);
        setDefaultErrorJTextFieldBorder((Border) AWVisualTemplate.borders.get(6));
        setDefaultWarningJTextFieldColor(new Color(0, 0, 51, 255), new Color(255, 255, 153, 255), true);
        setDefaultWarningJTextFieldBorder((Border) AWVisualTemplate.borders.get(6));
        setDefaultFocusedJTextFieldColor(new Color(0, 0, 51, 255), new Color(222, 222, 253, 255), true);
        setDefaultFocusedJTextFieldBorder((Border) AWVisualTemplate.borders.get(6));
        setDefaultFocusedErrorJTextFieldColor(new Color(0, 0, 51, 255), new Color(247, 210, 247, 255), true);
        setDefaultFocusedErrorJTextFieldBorder((Border) AWVisualTemplate.borders.get(6));
        // Focused warning fields use the same pink background as focused error fields, so the two
        // cannot be told apart while the field has focus.
        setDefaultFocusedWarningJTextFieldColor(new Color(0, 0, 51, 255), new Color(247, 210, 247, 255), true);
        setDefaultFocusedWarningJTextFieldBorder((Border) AWVisualTemplate.borders.get(6));
    }

    public void initVisualControls() {
        addTitleStripe(0, 4, 444, 24, lng("Identification"));

        add(16, 32, 100, 24, lng("Name"));
        add(16, 76, 100, 24, lng("Code"));
        add(220, 76, 100, 24, lng("Start date"));
        add(384, 76, 100, 24, lng("End date"));
        add(16, 128, 100, 24, lng("Address"));
        add(16, 292, 100, 20, lng("Telephone"));
        add(16, 342, 100, 20, lng("Fax"));
        add(16, 395, 100, 22, lng("Telex"));
        add(16, 454, 100, 20, lng("Status"));

        add(56, 56, 344, 20, Fld_Name, lng("Company name"));
        add(56, 100, 148, 20, Fld_Code, lng("Company code"));
        add(220, 100, 90, 20, Fld_BegVal, lng("Start date"));
        add(384, 100, 90, 20, Fld_EndVal, lng("End date"));
        add(56, 156, 345, 20, Fld_Adr, lng("Address"));
        // These three fields are captioned City, Zip code and Country, yet initFacets binds them
        // to the generic address lines AD2, AD3 and AD4.
        add(56, 187, 345, 20, Fld_Cit, lng("City"));
        add(56, 222, 346, 20, Fld_Zip, lng("Zip code"));
        add(56, 256, 347, 20, Fld_Cty, lng("Country"));
        add(56, 322, 100, 20, Fld_Tel, lng("Telephone"));
        add(56, 375, 260, 20, Fld_Fax, lng("Fax"));
        add(56, 423, 100, 20, Fld_Telex, lng("Telex"));
        add(56, 475, 100, 20, Fld_Sta, lng("Active"));
        add(16, 513, 100, 20, lng("Delay"));
        add(56, 534, 100, 20, Fld_Dly, lng("Delay"));
    }

    public void initFacets() {

        // Data elements are read from the page's own data set by short codes, unlike VP_UNCMPTAB,
        // which reads CMP_-prefixed elements from a Form dataset.
        addFacetText(Fld_Name, de("NAM"), "X140");
        addFacetText(Fld_Code, de("COD"), "UN17");
        // Both validity dates come from the nested DAT dataset, as BEG and END.
        addFacetDate(Fld_BegVal, ds("DAT").de("BEG"), "Date");
        addFacetDate(Fld_EndVal, ds("DAT").de("END"), "Date");
        addFacetText(Fld_Adr, de("AD1"), "X35");
        addFacetText(Fld_Cit, de("AD2"), "X35");
        addFacetText(Fld_Zip, de("AD3"), "X35");
        addFacetText(Fld_Cty, de("AD4"), "X35");
        addFacetText(Fld_Tel, de("TEL"), "N15");
        addFacetText(Fld_Fax, de("FAX"), "N15");
        addFacetText(Fld_Telex, de("TEX"), "X15");
        // Status is bound as a check box, not as the No/Yes combo box used on the edit form.
        addFacetCheckBox(Fld_Sta, de("STA"));
        addFacetNumeric(Fld_Dly, de("DLY"), "Pack_Nbr");
    }

    /**
     * No rules are declared, so this page adds no checks between fields.
     */
    public void initRules() {

    }


    // --------------------------------------------------------------------------
    // ------------------------------ Methods -----------------------------------
    // --------------------------------------------------------------------------

    private static String lng(String property) {
        // Page text and the background image path are both looked up in the un.asyref bundle.
        return IntlObj.createMessage("un.asyref", property);
    }

    transient Border border = null;

}
