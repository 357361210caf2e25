/*
 * Sets up an editor that pairs a list code with a commodity code, validity times with a zone
 * offset, and VP_UNTAXTAR as the form page.
 */
package un.asyref.UNTAXTAR.client;

import so.i18n.IntlObj;

import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

public class VD_UNTAXTAR extends VD_AWHTE {

	private static final long serialVersionUID = 1L;

	public void defineClientEditor() {
		addColumnText("LST_COD", lng("Code"), "UX17");
		addColumnText("HSC_COD", lng("Commodity code"), "ComCod");
		setStartTimePattern("dd/MM/yyyy HH:mmZ");
		setEndTimePattern("dd/MM/yyyy HH:mmZ");
	}

	@Override
	protected VP_AWHTE getVisualPage() {
		return new VP_UNTAXTAR(this);
	}

	@Override
	public String lng(String property) {
		return IntlObj.createMessage("un.asyref", property);
	}
}
