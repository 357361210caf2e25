/*
 * Defines the list editor for UNDOCNOT records and returns VP_UNDOCNOT as the edit page. Its
 * columns are office code, user login, a document type choice and an active flag. Start and end
 * times use a day/month/year pattern with a zone offset.
 */
package un.asyref.UNDOCNOT.client;

import so.i18n.IntlObj;

import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

public class VD_UNDOCNOT extends VD_AWHTE
{
	private static final long serialVersionUID = 1L;

	public void defineClientEditor() {
		addColumnText("CUO_COD", lng("Office code"), "X5");
		addColumnText("USR_COD", lng("User login"), "X35");
		addColumnChoice("DOC_TYP", lng("Document"), new String[] { "CargoAmend", "ChangeOwner" }, new String[] { lng("CargoAmend"), lng("ChangeOwner") });
		// The stored values "0" and "1" display as No and Yes.
		addColumnChoice("USR_STA", lng("Active"), new String[] { "0", "1" }, new String[] { lng("No"), lng("Yes") });
		setStartTimePattern("dd/MM/yyyy HH:mmZ");
		setEndTimePattern("dd/MM/yyyy HH:mmZ");
	}

	protected VP_AWHTE getVisualPage() {
		return new VP_UNDOCNOT(this);
	}

	public String lng(String property) {
		return IntlObj.createMessage("un.asyref", property);
	}
}
