/*
 * Declares the declarant editor's columns in display order, each with a column id, a translated
 * label and a format. The active and broker flags are choices stored as 0 or 1 and shown as No or
 * Yes. It also sets both date patterns, builds the declarant form and resolves labels from the
 * un.asyref messages.
 */
package un.asyref.UNDECTAB.client;

import so.i18n.IntlObj;

import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

public class VD_UNDECTAB extends VD_AWHTE {

	private static final long serialVersionUID = 1L;

	public void defineClientEditor() {
		addColumnText("DEC_COD", lng("Code"), "DecCod");
		addColumnText("DEC_NAM", lng("Name"), "X140");
		addColumnText("DEC_ADR", lng("Address 1"), "X35");
		addColumnText("DEC_AD2", lng("Address 2"), "X35");
		addColumnText("DEC_AD3", lng("Address 3"), "X35");
		addColumnText("DEC_AD4", lng("Address 4"), "X35");
		addColumnText("DEC_TEL", lng("Tel. No."), "N15");
		addColumnText("DEC_FAX", lng("Fax No."), "N15");
		addColumnText("DEC_TLX", lng("E-mail"), "X15");
		addColumnChoice("DEC_STA", lng("Active"), new Object[] { 0, 1 }, new String[] { lng("No"), lng("Yes") });
		addColumnChoice("DEC_BRK", lng("Broker"), new Object[] { 0, 1 }, new String[] { lng("No"), lng("Yes") });
		addColumnText("CMP_COD", lng("Company"), "CmpCod");
		setStartTimePattern("dd/MM/yyyy HH:mmZ");
		setEndTimePattern("dd/MM/yyyy HH:mmZ");
	}

	@Override
	protected VP_AWHTE getVisualPage() {
		return new VP_UNDECTAB(this);
	}

	@Override
	public String lng(String property) {
		return IntlObj.createMessage("un.asyref", property);
	}
}
