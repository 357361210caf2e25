package un.asyref.UNDECEXO.client;

import so.i18n.IntlObj;

import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

/**
 * Visual document of the declarant exemption list.
 */
public class VD_UNDECEXO extends VD_AWHTE {

    private static final long serialVersionUID = 1L;

    /**
     * Defines the list columns and the validity date patterns.
     */
    public void defineClientEditor() {
    	addColumnText("DEC_COD", lng("Declarant Code"), "DecCod");
    	addColumnText("EXO_INF", lng("Comment"), "X55");
    	// Both patterns carry hours, minutes and a zone offset, so validity is edited to the
    	// minute and not just to the day.
    	setStartTimePattern("dd/MM/yyyy HH:mmZ");
    	setEndTimePattern("dd/MM/yyyy HH:mmZ");
    }

    @Override
    protected VP_AWHTE getVisualPage() {
        return new VP_UNDECEXO(this);
    }

    @Override
    public String lng(String property) {
        // Uses the same un.asyref bundle as the page's own lng helper.
        return IntlObj.createMessage("un.asyref", property);
    }

}
