/*
 * Editor document for the UN_RLS_TAB table; its behaviour is inherited from D_AWHTE.
 */
package un.asyref.UNRLSTAB;

import un.asyref.core.D_AWHTE;

public class D_UNRLSTAB extends D_AWHTE implements C_UNRLSTAB {

	public D_UNRLSTAB() {
		super("UN_RLS_TAB");
	}
}
