/*
 * Sets up the editor for the SHD_ columns: code, office code, three names, four address lines,
 * phone, fax, e-mail and a public flag. Validity times are shown with a zone offset, and
 * VP_UNSHDTAB supplies the form page.
 */
package un.asyref.UNSHDTAB.client;

import so.i18n.IntlObj;

import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

public class VD_UNSHDTAB extends VD_AWHTE {

	private static final long serialVersionUID = 1L;

	public void defineClientEditor() {
		addColumnText("SHD_COD", lng("Code"), "UX17");
		addColumnText("CUO_COD", lng("Office Code"), "X5");
		addColumnText("SHD_NAM", lng("Name"), "X35");
		addColumnText("SHD_NAM2", lng("Name 2"), "X35");
		addColumnText("SHD_NAM3", lng("Name 3"), "X35");
		addColumnText("SHD_ADR", lng("Address 1"), "X35");
		addColumnText("SHD_AD2", lng("Address 2"), "X35");
		addColumnText("SHD_AD3", lng("Address 3"), "X35");
		addColumnText("SHD_AD4", lng("Address 4"), "X35");
		addColumnText("SHD_TEL", lng("Tel. No."), "N15");
		addColumnText("SHD_FAX", lng("Fax No."), "N15");
		addColumnText("SHD_TLX", lng("E-mail"), "X15");
		// The two arrays pair up by position: stored 0 shows No, 1 shows Yes, and the empty value
		// has a null label, which R_DoPrint prints as an empty cell.
		addColumnChoice("SHD_PUB", lng("Public"), new String[] { "0", "1", "" }, new String[] { lng("No"), lng("Yes"), null });
		setStartTimePattern("dd/MM/yyyy HH:mmZ");
		setEndTimePattern("dd/MM/yyyy HH:mmZ");
	}

	@Override
	protected VP_AWHTE getVisualPage() {
		return new VP_UNSHDTAB(this);
	}

	@Override
	public String lng(String property) {
		return IntlObj.createMessage("un.asyref", property);
	}
}
