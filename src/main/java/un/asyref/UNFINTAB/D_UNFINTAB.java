/*
 * Editor document for the UN_FIN_TAB table; its behaviour is inherited from D_AWHTE.
 */
package un.asyref.UNFINTAB;

import un.asyref.core.D_AWHTE;

public class D_UNFINTAB extends D_AWHTE implements C_UNFINTAB {

	public D_UNFINTAB() {
		super("UN_FIN_TAB");
	}
}
