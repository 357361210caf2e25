/*
 * Editor document for the UN_RAT_TAB table; its behaviour is inherited from D_AWHTE.
 */
package un.asyref.UNRATTAB;

import un.asyref.core.D_AWHTE;

public class D_UNRATTAB extends D_AWHTE {

	public D_UNRATTAB() {
		super("UN_RAT_TAB");
	}
}
