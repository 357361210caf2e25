/*
 * Editor document for the UN_FINTRS_TAB table; its behaviour is inherited from D_AWHTE.
 */
package un.asyref.UNFINTRSTAB;

import un.asyref.core.D_AWHTE;

public class D_UNFINTRSTAB extends D_AWHTE implements C_UNFINTRSTAB {

	public D_UNFINTRSTAB() {
		super("UN_FINTRS_TAB");
	}
}
