/*
 * Sets up the tax editor with a code, three descriptions, a budget code and a budgetary line,
 * validity times with a zone offset, and VP_UNTAXTAB as the form page.
 */
package un.asyref.UNTAXTAB.client;

import so.i18n.IntlObj;

import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

public class VD_UNTAXTAB extends VD_AWHTE {

	private static final long serialVersionUID = 1L;

	public void defineClientEditor() {
		addColumnText("TAX_COD", lng("Code"), "UN3");
		addColumnText("TAX_DSC", lng("Description"), "X35");
		addColumnText("TAX_DSC2", lng("Description 2"), "X35");
		addColumnText("TAX_DSC3", lng("Description 3"), "X35");
		addColumnText("BUD_COD", lng("Budget Code"), "UN17");
		addColumnText("TAX_LIN", lng("Budgetary line"), "UX17");
		setStartTimePattern("dd/MM/yyyy HH:mmZ");
		setEndTimePattern("dd/MM/yyyy HH:mmZ");
	}

	@Override
	protected VP_AWHTE getVisualPage() {
		return new VP_UNTAXTAB(this);
	}

	@Override
	public String lng(String property) {
		return IntlObj.createMessage("un.asyref", property);
	}
}
