/*
 * Editor document for the UN_RUL_TAB table; its behaviour is inherited from D_AWHTE.
 */
package un.asyref.UNRULTAB;

import un.asyref.core.D_AWHTE;

public class D_UNRULTAB extends D_AWHTE {

	public D_UNRULTAB() {
		super("UN_RUL_TAB");
	}
}
