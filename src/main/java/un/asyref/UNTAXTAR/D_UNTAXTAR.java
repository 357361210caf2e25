/*
 * Editor document for the UN_TAX_TAR table; its behaviour is inherited from D_AWHTE.
 */
package un.asyref.UNTAXTAR;

import un.asyref.core.D_AWHTE;

public class D_UNTAXTAR extends D_AWHTE {

	public D_UNTAXTAR() {
		super("UN_TAX_TAR");
	}
}
