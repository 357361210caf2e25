/*
 * Defines the table editor for company records. defineClientEditor registers each stored column
 * with a localized header and a format code, sets the date-time pattern for the validity bounds,
 * and lists three tables that refer to a company through CMP_COD. getVisualPage hands this
 * descriptor to VP_UNCMPTAB, which builds the detail form. Both classes resolve their text through
 * the un.asyref bundle.
 */
package un.asyref.UNCMPTAB.client;

import so.i18n.IntlObj;

import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

public class VD_UNCMPTAB extends VD_AWHTE {

    private static final long serialVersionUID = 1L;


    public void defineClientEditor() {
        addColumnText("CMP_COD", lng("Code"), "CmpCod");
        addColumnText("CMP_NAM", lng("Name"), "X35");
        addColumnText("CMP_ADR", lng("Address line 1"), "X35");
        addColumnText("CMP_AD2", lng("Address line 2"), "X35");
        addColumnText("CMP_AD3", lng("Address line 3"), "X35");
        addColumnText("CMP_AD4", lng("Address line 4"), "X35");
        addColumnText("CMP_TEL", lng("Telephone"), "N15");
        addColumnText("CMP_FAX", lng("Fax"), "N15");
        addColumnText("CMP_TLX", lng("Telex"), "X15");
        // A stored 0 shows as No and a stored 1 as Yes; the form's combo box uses the same pairs,
        // so the two lists must change together.
        addColumnChoice("CMP_STA", lng("Active"), new Integer[]{0, 1}, new String[]{lng("No"), lng("Yes")});
        addColumnNumeric("CMP_DLY", lng("Delay"), "Pack_Nbr");

        this.setStartTimePattern("dd/MM/yyyy HH:mmZ");
        this.setEndTimePattern("dd/MM/yyyy HH:mmZ");

        // Each entry ties CMP_COD of the named table to this table's CMP_COD.
        addColumnDependency("UN_AGR_CMP", "CMP_COD", "CMP_COD");
        addColumnDependency("UN_SHD_CMP", "CMP_COD", "CMP_COD");
        addColumnDependency("UN_DEC_TAB", "CMP_COD", "CMP_COD");
    }

    @Override
    protected VP_AWHTE getVisualPage() {
        return new VP_UNCMPTAB(this);
    }

    @Override
    public String lng(String property) {
        return IntlObj.createMessage("un.asyref", property);
    }

}
