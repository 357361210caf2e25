/*
 * Editor document for the UN_DANGDS_TAB table; its behaviour is inherited from D_AWHTE.
 */
package un.asyref.UNDANGDSTAB;

import un.asyref.core.D_AWHTE;

public class D_UNDANGDSTAB extends D_AWHTE {

	public D_UNDANGDSTAB() {
		super("UN_DANGDS_TAB");
	}
}
