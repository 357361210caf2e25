/*
 * Builds the detail form for one SAD segment record. It binds the segment code, the validity dates
 * and an enabled flag to the "Form" data set. initRules adds a cell verifier that locks the code
 * field and the starting date when the row's stored SEGMENT_COD is non-empty, and unlocks them
 * otherwise. The page size passed to the parent is 650 by 150.
 */
package un.asyref.UNSADSEGTAB.client;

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

import un.asyref.UNSADSEGTAB.D_UNSADSEGTAB;
import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

@SuppressWarnings("serial")
public class VP_SadSeg extends VP_AWHTE {
    private transient KTextField   Fld_segmentCode        = new KTextField();
    private transient KPopupBox    Fdt_StartingDate     = new KPopupBox();
    private transient KPopupBox    Fdt_EndingDate       = new KPopupBox();
    private transient KComboBox    Fld_segmentActive      = new KComboBox();

    private static final long      serialVersionUID     = 1L;

    public VP_SadSeg(VD_AWHTE vd) {
        super(650, 150, vd);
        initVisualControlsI18n();
    }


    public void initVisualControls() {
        addTitleStripe(0, 4, 400, 24, lng("SAD Fields")); //$NON-NLS-1$

        add(20, 40, 100, 20, lng("Starting date")); //$NON-NLS-1$
        add(130, 40, 100, 20, lng("Ending date")); //$NON-NLS-1$

        add(20, 100, 100, 20, lng("Segment Code"));
        add(240, 100, 150, 20, lng("Control Enabled"));

        add(20,120, 200, 20, Fld_segmentCode, lng("Segment code")); //$NON-NLS-1$
        add(240,120, 50, 20, Fld_segmentActive, lng("Control Enabled"));
        add(20, 70, 100, 20, Fdt_StartingDate, lng("Starting date")); //$NON-NLS-1$
        add(130, 70, 100, 20, Fdt_EndingDate, lng("Ending date")); //$NON-NLS-1$
    }

    @Override
    public void initFacets() {
        super.initFacets();
        Document doc = getDocument();
        DataSet dsForm = doc.ds("Form"); //$NON-NLS-1$
        addFacetText(Fld_segmentCode, dsForm.de("SEGMENT_COD"), "X50"); //$NON-NLS-1$ //$NON-NLS-2$
        addFacetDate(Fdt_StartingDate, dsForm.de("VALID_FROM"), "Date"); //$NON-NLS-1$
        addFacetDateWithHumanDate(Fdt_EndingDate, dsForm.de("VALID_TO"), "Date");//$NON-NLS-1$
        // The combo stores null, "0" or "1" and shows a blank, "No" or "Yes" in the same index
        // order.
        VisualFacetJComboBox cbx_active = new VisualFacetJComboBox(dsForm.de("SEGMENT_ACTIVE"), Fld_segmentActive, //$NON-NLS-1$
                new Object[] { null, "0", "1" }, new String[] { " ", "No", "Yes" }); //$NON-NLS-1$
        addVisualFacet(cbx_active);

    }

    @Override
    public void initRules() {

        // Code and starting date become read-only once the row has a stored segment code
        CellVerifierRule chkLockFieldRule = new CellVerifierRule() {

            // The lock decision uses the row's original SEGMENT_COD, so typing a new code does not
            // lock the row. A row loaded with "GEN" locks; a new row with a null or "" original
            // unlocks.
            public void verify(Object proposedValue, RestrictedDataPage page, int row, int column) {
                TableRow r = page.get(row);
                D_UNSADSEGTAB doc = (D_UNSADSEGTAB) VP_SadSeg.this.getDocument();
                if (r.getOriginal(doc.getColumnIndex("SEGMENT_COD")) != null //$NON-NLS-1$
                        && !"".equals(r.getOriginal(doc.getColumnIndex("SEGMENT_COD")))) { //$NON-NLS-1$
                    Fld_segmentCode.setEnabled(false);
                    Fld_segmentCode.setEditable(false);
                    // The starting date is disabled here but not made non-editable; only the else
                    // branch calls setEditable on it.
                    Fdt_StartingDate.setEnabled(false);
                } else {
                    Fld_segmentCode.setEnabled(true);
                    Fld_segmentCode.setEditable(true);
                    Fdt_StartingDate.setEnabled(true);
                    Fdt_StartingDate.setEditable(true);
                }
            }
        };

        D_UNSADSEGTAB doc = (D_UNSADSEGTAB) getDocument();
        // The verifier is registered on the SEGMENT_COD column and again at the index equal to
        // getColumnCount().
        doc.addCellVerifierAtColumn(doc.getColumnIndex("SEGMENT_COD"), chkLockFieldRule); //$NON-NLS-1$
        doc.addCellVerifierAtColumn(doc.getColumnCount(), chkLockFieldRule);
    }

    /**
     * This page resolves labels from "un.asyref", while VD_UNSADSEGTAB uses "un.asyfmc".
     */
    private static String lng(String s) {
        return IntlObj.createMessage("un.asyref", s); //$NON-NLS-1$
    }

    transient Border border = null;
}
