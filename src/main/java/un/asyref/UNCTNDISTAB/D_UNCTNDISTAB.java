/*
 * Editor document for the UN_CTNDIS_TAB table; its behaviour is inherited from D_AWHTE.
 */
package un.asyref.UNCTNDISTAB;

import un.asyref.core.D_AWHTE;

public class D_UNCTNDISTAB extends D_AWHTE {

	public D_UNCTNDISTAB() {
		super("UN_CTNDIS_TAB");
	}
}
