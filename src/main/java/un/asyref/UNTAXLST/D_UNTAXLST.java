/*
 * Editor document for the UN_TAX_LST table; its behaviour is inherited from D_AWHTE.
 */
package un.asyref.UNTAXLST;

import un.asyref.core.D_AWHTE;

public class D_UNTAXLST extends D_AWHTE {

	public D_UNTAXLST() {
		super("UN_TAX_LST");
	}
}
