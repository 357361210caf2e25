/*
 * Editor document for UN_DEC_TAB, the table D_UNDECTABView looks declarants up in.
 */
package un.asyref.UNDECTAB;

import un.asyref.core.D_AWHTE;

public class D_UNDECTAB extends D_AWHTE {

	public D_UNDECTAB() {
		super("UN_DEC_TAB");
	}
}
