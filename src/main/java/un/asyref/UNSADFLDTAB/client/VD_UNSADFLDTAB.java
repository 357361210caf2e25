/*
 * Defines the table editor for SAD field records: text columns for code, description and DOM
 * reference, plus choice columns for the segment and the enabled flag. It sets the date patterns
 * and supplies VP_SadFld as the detail page.
 */
package un.asyref.UNSADFLDTAB.client;

import so.i18n.IntlObj;

import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

@SuppressWarnings("serial")
public class VD_UNSADFLDTAB extends VD_AWHTE {

    private static final long serialVersionUID = 1L;

    /**
     * Stored values are paired by index with the display strings below. The null entry is shown as
     * a single blank.
     */
    Object[] sadSegmentObjects = { null, "General segment", "Item segment",
            "Value note-general segment", "Value note-item segment", "Information page", "Attachment segment",
            "Container segment", "Vehicle segment" };

    String[] sadSegmentStrings = { " ", "General segment", "Item segment",
            "Value note-general segment", "Value note-item segment", "Information page", "Attachment segment",
            "Container segment", "Vehicle segment" };

    protected void defineClientEditor() {

        addColumnText("FIELD_COD" , lng("Field Code"), "X20"); //$NON-NLS-1$ //$NON-NLS-2$
        addColumnText("FIELD_DSC" , lng("Field Description"), "X200"); //$NON-NLS-1$ //$NON-NLS-2$
        addColumnChoice("SEGMENT_COD" , lng("Field Location"), sadSegmentObjects, sadSegmentStrings); //$NON-NLS-1$
        addColumnText("FIELD_DOM" , lng("DOM Reference"), "X200"); //$NON-NLS-1$ //$NON-NLS-2$
        // The enabled flag is stored as "0" or "1" and displayed as localized No or Yes, with null
        // shown blank.
        addColumnChoice("FIELD_ACTIVE" , lng("Control Enabled"), new String[] {null, "0", "1"}, new String[] { " ", lng("No"), lng("Yes") }); //$NON-NLS-1$

        // Start and end times are shown as day/month/four-digit year.
        setStartTimePattern("dd/MM/yyyy");
        setEndTimePattern("dd/MM/yyyy");
    }

    @Override
    protected VP_AWHTE getVisualPage() {
        return new VP_SadFld(this);
    }

    @Override
    public String lng(String s) {
        return IntlObj.createMessage("un.asyref", s); //$NON-NLS-1$
    }

}
