/*
 * Editor document for the UN_DOC_NOT table; its behaviour is inherited from D_AWHTE.
 */
package un.asyref.UNDOCNOT;

import un.asyref.core.D_AWHTE;

public class D_UNDOCNOT extends D_AWHTE {

	public D_UNDOCNOT() {
		super("UN_DOC_NOT");
	}
}
