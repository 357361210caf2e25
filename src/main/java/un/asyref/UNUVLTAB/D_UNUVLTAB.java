/*
 * Editor document for the UN_UVL_TAB table; its behaviour is inherited from D_AWHTE.
 */
package un.asyref.UNUVLTAB;

import un.asyref.core.D_AWHTE;

public class D_UNUVLTAB extends D_AWHTE implements C_UNUVLTAB {

	public D_UNUVLTAB() {
		super("UN_UVL_TAB");
	}
}
