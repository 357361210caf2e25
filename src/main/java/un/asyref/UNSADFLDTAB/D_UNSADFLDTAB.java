/*
 * Editor document for the UN_SADFLD_TAB table; its behaviour is inherited from D_AWHTE.
 */
package un.asyref.UNSADFLDTAB;

import un.asyref.core.D_AWHTE;

public class D_UNSADFLDTAB extends D_AWHTE {

	public D_UNSADFLDTAB() {
		super("UN_SADFLD_TAB");
	}
}
