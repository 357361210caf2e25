/*
 * Editor document for the UN_WHS_TAB table; its behaviour is inherited from D_AWHTE.
 */
package un.asyref.UNWHSTAB;

import un.asyref.core.D_AWHTE;

public class D_UNWHSTAB extends D_AWHTE {

	public D_UNWHSTAB() {
		super("UN_WHS_TAB");
	}
}
