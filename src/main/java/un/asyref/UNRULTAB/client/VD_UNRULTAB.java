/*
 * Sets up the rule editor: four columns (code, numeric priority, comments, content), validity
 * times shown with a zone offset, and VP_UNRULTAB as the form page.
 */
package un.asyref.UNRULTAB.client;

import so.i18n.IntlObj;

import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

public class VD_UNRULTAB extends VD_AWHTE {

	private static final long serialVersionUID = 1L;

	public void defineClientEditor() {
		addColumnText("RUL_COD", lng("Rule Code"), "UX17");
		addColumnNumeric("RUL_PTY", lng("Rule Priority"), "@##");
		addColumnText("RUL_DSC", lng("Rule Comments"), "X600");
		addColumnText("RUL_DEF", lng("Rule Content"), "X600");
		// R_DoPrint formats printed times with this same pattern, so printed times carry the zone
		// offset as well.
		setStartTimePattern("dd/MM/yyyy HH:mmZ");
		setEndTimePattern("dd/MM/yyyy HH:mmZ");
	}

	@Override
	protected VP_AWHTE getVisualPage() {
		return new VP_UNRULTAB(this);
	}

	@Override
	public String lng(String property) {
		return IntlObj.createMessage("un.asyref", property);
	}
}
