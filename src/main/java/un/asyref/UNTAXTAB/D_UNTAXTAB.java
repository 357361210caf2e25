/*
 * Editor document for the UN_TAX_TAB table; its behaviour is inherited from D_AWHTE.
 */
package un.asyref.UNTAXTAB;

import un.asyref.core.D_AWHTE;

public class D_UNTAXTAB extends D_AWHTE {

	public D_UNTAXTAB() {
		super("UN_TAX_TAB");
	}
}
