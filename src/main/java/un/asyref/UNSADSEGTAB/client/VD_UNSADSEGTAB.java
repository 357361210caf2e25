/*
 * Defines the table editor for SAD segments: a code column and an enabled choice column stored as
 * "0" or "1", with dates shown as day/month/year. It supplies VP_SadSeg as the detail page and
 * resolves labels from "un.asyfmc".
 */
package un.asyref.UNSADSEGTAB.client;

import so.i18n.IntlObj;

import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

@SuppressWarnings("serial")
public class VD_UNSADSEGTAB extends VD_AWHTE {

    private static final long serialVersionUID = 1L;

    protected void defineClientEditor() {

        addColumnText("SEGMENT_COD" , lng("Segment Code"), "X50"); //$NON-NLS-1$ //$NON-NLS-2$
        // The null value is displayed as a blank, and "0" and "1" as localized No and Yes.
        addColumnChoice("SEGMENT_ACTIVE" , lng("Control Enabled"), new String[] {null, "0", "1"}, new String[] { " ", lng("No"), lng("Yes") }); //$NON-NLS-1$

        setStartTimePattern("dd/MM/yyyy");
        setEndTimePattern("dd/MM/yyyy");
    }

    @Override
    protected VP_AWHTE getVisualPage() {
        return new VP_SadSeg(this);
    }

    @Override
    public String lng(String s) {
        return IntlObj.createMessage("un.asyfmc", s); //$NON-NLS-1$
    }



}
