/*
 * Declarant display page, laid out at 500 by 600 pixels. The constructor first sets the page look
 * through initVisualPage: size, a localized background image, and default fonts, colours and
 * borders for captions, the title stripe and text fields in their normal, error, warning and
 * focused states. It then calls initVisualControlsI18n. initVisualControls places captions and
 * ElfField controls at absolute positions. initFacets binds the fields to elements reached through
 * de on the page itself, with the two validity dates taken from the DAT data set. The page defines
 * no rules.
 */
package un.asyref.UNDECTABView.client;

import java.awt.Color;
import java.awt.Font;

import javax.swing.border.Border;

import so.i18n.IntlObj;
import so.kernel.client.elf.ElfField;
import so.kernel.client.elf.ElfVisualPage;
import so.swing.IconResourcer;

import un.adtcommons.client.visual.AWVisualTemplate;
import un.asyref.UNDECTABView.C_UNDECTABView;

public class VP_UNDECTABView extends ElfVisualPage implements C_UNDECTABView
{
    public VP_UNDECTABView()
    {
        // This runs before the controls are placed. The field initializers declared at the end of
        // the class have already run once this body starts.
        initVisualPage();
        initVisualControlsI18n();
    }
    
	public void initVisualPage()
    {
        setSize(500, 600);
        // The image path is itself passed through lng as a message key before IconResourcer loads
        // it.
        setBackgroundImage(IconResourcer.getLngIcon(lng("img/backgrounds/ref_Dec_tabview_Bg.jpg")), 2);
        setOpaque(true);
        setBackgroundFilter(new Color(204, 204, 204, 255), false);
        setDefaultKTitleStripeFont(new Font("Arial Black", Font.PLAIN, 15));
        setDefaultJLabelFont(new Font("Arial", Font.PLAIN, 14));
        setDefaultJLabelColor(new Color(0, 0, 0, 255), new Color(0, 0, 0, 255), false);
        // Borders are taken by index from AWVisualTemplate.borders: 0 for captions, 7 for the
        // title stripe, and 6 for text fields in every state.
        setDefaultJLabelBorder((Border)AWVisualTemplate.borders.get(0));
        setDefaultKTitleStripeColor(new Color(0, 0, 0, 255), new Color(174, 168, 203, 255), true);
        setDefaultKTitleStripeBorder((Border)AWVisualTemplate.borders.get(7));
        setDefaultJTextFieldFont(new Font("Arial", Font.BOLD, 12));
        setDefaultJTextFieldColor(new Color(0, 0, 51, 255), new Color(235, 233, 237, 255), true);
        setDefaultJTextFieldBorder((Border)AWVisualTemplate.borders.get(6));
        // Text fields keep the dark (0, 0, 51) text in every state and change only the background.
        // It is light red (255, 159, 159) on error, yellow (255, 255, 153) on warning, pale blue
        // (222, 222, 253) when focused, and the same pink (247, 210, 247) for both focused error
        // and focused warning.
        setDefaultErrorJTextFieldColor(new Color(0, 0, 51, 255), new Color(255, 159, 159, 255), true);
        setDefaultErrorJTextFieldBorder((Border)AWVisualTemplate.borders.get(6));
        setDefaultWarningJTextFieldColor(new Color(0, 0, 51, 255), new Color(255, 255, 153, 255), true);
        setDefaultWarningJTextFieldBorder((Border)AWVisualTemplate.borders.get(6));
        setDefaultFocusedJTextFieldColor(new Color(0, 0, 51, 255), new Color(222, 222, 253, 255), true);
        setDefaultFocusedJTextFieldBorder((Border)AWVisualTemplate.borders.get(6));
        setDefaultFocusedErrorJTextFieldColor(new Color(0, 0, 51, 255), new Color(247, 210, 247, 255), true);
        setDefaultFocusedErrorJTextFieldBorder((Border)AWVisualTemplate.borders.get(6));
        setDefaultFocusedWarningJTextFieldColor(new Color(0, 0, 51, 255), new Color(247, 210, 247, 255), true);
        setDefaultFocusedWarningJTextFieldBorder((Border)AWVisualTemplate.borders.get(6));
    }
    
	public void initVisualControls()
    {
        // Positions are absolute pixels. The lowest control, Fld_Sta at y 580 with height 20,
        // reaches exactly the 600 pixel page height.
        addTitleStripe(0, 4, 444, 24, lng("Identification"));
        add(16, 32, 100, 24, lng("Name"));
        add(220, 32, 90, 20, Fld_BegVal, lng("Start date"));
        add(384, 32, 90, 20, Fld_EndVal, lng("End date"));
        add(16, 76, 100, 24, lng("Code"));
        add(12, 128, 100, 24, lng("Address"));
        add(9, 292, 100, 20, lng("Telephone"));
        add(13, 342, 100, 20, lng("Fax"));
        add(13, 395, 100, 22, lng("Telex"));
        add(14, 454, 100, 20, lng("Broker flag"));
        add(13, 499, 100, 20, lng("Company"));
        add(15, 556, 100, 20, lng("Status"));
        add(56, 56, 344, 20, Fld_Name, lng("Declarant name"));
        add(56, 100, 148, 20, Fld_Code, lng("Declarant code"));
        add(57, 156, 345, 20, Fld_Adr, lng("Address"));
        // The City, Zip code and Country captions label the fields that are bound later to AD2,
        // AD3 and AD4.
        add(57, 187, 345, 20, Fld_Cit, lng("City"));
        add(57, 222, 346, 20, Fld_Zip, lng("Zip code"));
        add(57, 256, 347, 20, Fld_Cty, lng("Country"));
        add(52, 322, 100, 20, Fld_Tel, lng("Telephone"));
        add(53, 375, 260, 20, Fld_Fax, lng("Fax"));
        add(55, 423, 100, 20, Fld_Telex, lng("Telex"));
        add(55, 475, 50, 20, Fld_Flag, lng("Flag"));
        add(56, 527, 148, 23, Fld_CmpCod, lng("Company"));
        add(56, 580, 100, 20, Fld_Sta, lng("Active"));
    }
    
	public void initFacets()
    {
        addFacetText(Fld_Name, de("NAM"), "X140");
        addFacetText(Fld_Code, de("COD"), "X17");
        addFacetText(Fld_Adr, de("AD1"), "X35");
        addFacetText(Fld_Cit, de("AD2"), "X35");
        addFacetText(Fld_Zip, de("AD3"), "X35");
        addFacetText(Fld_Cty, de("AD4"), "X35");
        addFacetText(Fld_Tel, de("TEL"), "N15");
        addFacetText(Fld_Fax, de("FAX"), "N15");
        addFacetText(Fld_Telex, de("TEX"), "X15");
        addFacetText(Fld_Flag, de("FLG"), "N1");
        addFacetText(Fld_CmpCod, de("CMP"), "UN17");
        // Status is a check box on STA, while the broker flag is plain text with format N1.
        addFacetCheckBox(Fld_Sta, de("STA"));
        // Both validity dates are read from the DAT data set rather than from elements taken
        // directly through de on the page.
        addFacetDate(Fld_BegVal, ds("DAT").de("BEG"), "Date");
        addFacetDate(Fld_EndVal, ds("DAT").de("END"), "Date");
    }
    
	public void initRules()
    {
	}
    
    /**
     * Resolves the text through IntlObj.createMessage under the un.asyref name, with the English
     * caption as the key.
     */
    private static String lng(String property)
    {
        return IntlObj.createMessage("un.asyref", property);
    }
    
    /**
     * The fields are transient, so they are not written when the page is serialized. All of them
     * except Fld_Flag are obtained from elfFieldPool.
     */
    private transient ElfField Fld_Name = elfFieldPool.getElfField();
    private transient ElfField Fld_Code = elfFieldPool.getElfField();
    private transient ElfField Fld_Adr = elfFieldPool.getElfField();
    private transient ElfField Fld_Cit = elfFieldPool.getElfField();
    private transient ElfField Fld_Zip = elfFieldPool.getElfField();
    private transient ElfField Fld_Cty = elfFieldPool.getElfField();
    private transient ElfField Fld_Tel = elfFieldPool.getElfField();
    private transient ElfField Fld_Fax = elfFieldPool.getElfField();
    private transient ElfField Fld_Telex = elfFieldPool.getElfField();
    private transient ElfField Fld_Flag = new ElfField();
    private transient ElfField Fld_CmpCod = elfFieldPool.getElfField();
    private transient ElfField Fld_Sta = elfFieldPool.getElfField();
    private transient ElfField Fld_BegVal = elfFieldPool.getElfField();
    private transient ElfField Fld_EndVal = elfFieldPool.getElfField();
    transient Border border;
}
