/*
 * Builds the detail form for one SAD field record and binds its widgets to the "Form" data set:
 * code, validity dates, description, segment location, enabled flag and DOM reference. initRules
 * adds a cell verifier that locks the code field and the starting date once the row's stored field
 * code is non-empty, and unlocks them otherwise.
 */
package un.asyref.UNSADFLDTAB.client;

import javax.swing.border.Border;

import so.hte.CellVerifierRule;
import so.hte.RestrictedDataPage;
import so.hte.TableRow;
import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.Document;
import so.kernel.core.client.facets.VisualFacetJComboBox;
import so.swing.KComboBox;
import so.swing.KPopupBox;
import so.swing.KTextField;

import un.asyref.UNSADFLDTAB.D_UNSADFLDTAB;
import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

@SuppressWarnings("serial")
public class VP_SadFld extends VP_AWHTE {
    private transient KTextField   Fld_FieldCode        = new KTextField();
    private transient KTextField   Fld_FieldDescription = new KTextField();
    private transient KTextField   Fld_FieldDOM         = new KTextField();
    private transient KPopupBox    Fdt_StartingDate     = new KPopupBox();
    private transient KPopupBox    Fdt_EndingDate       = new KPopupBox();
    private transient KComboBox    Fld_FieldLocation    = new KComboBox();
    private transient KComboBox    Fld_FieldActive      = new KComboBox();

    private static final long      serialVersionUID     = 1L;

    /**
     * Each stored value is paired by index with the display string below, so the two arrays must
     * keep the same length and order.
     */
    Object[]                       sadSegmentObjects    = { null, "General segment",
            "Item segment", "Value note-general segment",
            "Value note-item segment", "Information page",
            "Attachment segment", "Container segment",
            "Vehicle segment" };

    String[]                       sadSegmentStrings    = { " ", "General segment",
            "Item segment", "Value note-general segment",
            "Value note-item segment", "Information page",
            "Attachment segment", "Container segment",
            "Vehicle segment" };

    public VP_SadFld(VD_AWHTE vd) {
        super(650, 220, vd);
        initVisualControlsI18n();
    }

    public void initVisualControls() {
        addTitleStripe(0, 4, 400, 24, lng("SAD Fields")); //$NON-NLS-1$

        add(20, 40, 100, 20, lng("Code")); //$NON-NLS-1$
        add(150, 40, 100, 20, lng("Starting date")); //$NON-NLS-1$
        add(260, 40, 100, 20, lng("Ending date")); //$NON-NLS-1$

        add(20, 100, 84, 20, lng("Description"));
        add(20, 160, 125, 20, lng("Field Location"));
        add(150, 160, 150, 20, lng("Control Enabled"));
        add(320, 160, 150, 20, lng("DOM Reference"));//$NON-NLS-1$

        add(20, 70, 100, 20, Fld_FieldCode, lng("Field, code")); //$NON-NLS-1$
        add(150, 70, 100, 20, Fdt_StartingDate, lng("Starting date")); //$NON-NLS-1$
        add(260, 70, 100, 20, Fdt_EndingDate, lng("Ending date")); //$NON-NLS-1$

        add(20, 130, 350, 20, Fld_FieldDescription, lng("Field, description")); //$NON-NLS-1$ //$NON-NLS-2$
        add(20, 190, 100, 20, Fld_FieldLocation, lng("Field Location"));
        add(150, 190, 50, 20, Fld_FieldActive, lng("Control Enabled"));
        add(320, 190, 150, 20, Fld_FieldDOM, lng("DOM reference"));//$NON-NLS-1$
    }

    @Override
    public void initFacets() {
        super.initFacets();
        Document doc = getDocument();
        DataSet dsForm = doc.ds("Form"); //$NON-NLS-1$
        addFacetText(Fld_FieldCode, dsForm.de("FIELD_COD"), "X20"); //$NON-NLS-1$ //$NON-NLS-2$

        addFacetDate(Fdt_StartingDate, dsForm.de("VALID_FROM"), "Date"); //$NON-NLS-1$
        addFacetDateWithHumanDate(Fdt_EndingDate, dsForm.de("VALID_TO"), "Date");//$NON-NLS-1$
        addFacetText(Fld_FieldDescription, dsForm.de("FIELD_DSC"), "X200"); //$NON-NLS-1$
        VisualFacetJComboBox cbx_location = new VisualFacetJComboBox(dsForm.de("SEGMENT_COD"), Fld_FieldLocation, //$NON-NLS-1$
                sadSegmentObjects, sadSegmentStrings);
        addVisualFacet(cbx_location);
        VisualFacetJComboBox cbx_active = new VisualFacetJComboBox(dsForm.de("FIELD_ACTIVE"), Fld_FieldActive, //$NON-NLS-1$
                new Object[] { null, "0", "1" }, new String[] { " ", "No", "Yes" }); //$NON-NLS-1$
        addVisualFacet(cbx_active);
        addFacetText(Fld_FieldDOM, dsForm.de("FIELD_DOM"), "X200"); //$NON-NLS-1$


    }

    @Override
    public void initRules() {

        // Code and starting date become read-only once the row has a stored field code
        CellVerifierRule chkLockFieldRule = new CellVerifierRule() {

            // The verifier checks the stored (original) FIELD_COD of the row, not proposedValue. A
            // row loaded with "F01" locks the code field and disables the starting date. A new
            // row, whose original is null or "", re-enables both and makes the code and starting
            // date editable.
            public void verify(Object proposedValue, RestrictedDataPage page, int row, int column) {
                TableRow r = page.get(row);
                D_UNSADFLDTAB doc = (D_UNSADFLDTAB) VP_SadFld.this.getDocument();
                // The lock branch disables the starting date without calling setEditable on it;
                // only the unlock branch sets it editable.
                if (r.getOriginal(doc.getColumnIndex("FIELD_COD")) != null //$NON-NLS-1$
                        && !"".equals(r.getOriginal(doc.getColumnIndex("FIELD_COD")))) { //$NON-NLS-1$
                    Fld_FieldCode.setEnabled(false);
                    Fld_FieldCode.setEditable(false);
                    Fdt_StartingDate.setEnabled(false);
                } else {
                    Fld_FieldCode.setEnabled(true);
                    Fld_FieldCode.setEditable(true);
                    Fdt_StartingDate.setEnabled(true);
                    Fdt_StartingDate.setEditable(true);
                }
            }
        };

        D_UNSADFLDTAB doc = (D_UNSADFLDTAB) getDocument();
        // The same verifier is registered on the FIELD_COD column and at the index equal to
        // getColumnCount().
        doc.addCellVerifierAtColumn(doc.getColumnIndex("FIELD_COD"), chkLockFieldRule); //$NON-NLS-1$
        doc.addCellVerifierAtColumn(doc.getColumnCount(), chkLockFieldRule);
    }

    /**
     * Labels on this page come from the "un.asyfmc" bundle, not the "un.asyref" bundle used by
     * VD_UNSADFLDTAB.
     */
    private static String lng(String s) {
        return IntlObj.createMessage("un.asyfmc", s); //$NON-NLS-1$
    }

    transient Border border = null;

}
