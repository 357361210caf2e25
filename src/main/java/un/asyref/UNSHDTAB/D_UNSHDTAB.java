/*
 * Editor document for the UN_SHD_TAB table; its behaviour is inherited from D_AWHTE.
 */
package un.asyref.UNSHDTAB;

import un.asyref.core.D_AWHTE;

public class D_UNSHDTAB extends D_AWHTE {

	public D_UNSHDTAB() {
		super("UN_SHD_TAB");
	}
}
