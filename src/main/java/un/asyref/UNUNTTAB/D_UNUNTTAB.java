/*
 * Editor document for the UN_UNT_TAB table; its behaviour is inherited from D_AWHTE.
 */
package un.asyref.UNUNTTAB;

import un.asyref.core.D_AWHTE;

public class D_UNUNTTAB extends D_AWHTE implements C_UNUNTTAB {

	public D_UNUNTTAB() {
		super("UN_UNT_TAB");
	}
}
