/*
 * Editor document for the UN_SADSEG_TAB table; its behaviour is inherited from D_AWHTE.
 */
package un.asyref.UNSADSEGTAB;

import un.asyref.core.D_AWHTE;

public class D_UNSADSEGTAB extends D_AWHTE {

	public D_UNSADSEGTAB() {
		super("UN_SADSEG_TAB");
	}
}
