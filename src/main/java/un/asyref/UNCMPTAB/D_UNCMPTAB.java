/*
 * Editor document for UN_CMP_TAB, the table D_UNCMPTABView looks companies up in.
 */
package un.asyref.UNCMPTAB;

import un.asyref.core.D_AWHTE;

public class D_UNCMPTAB extends D_AWHTE {

	public D_UNCMPTAB() {
		super("UN_CMP_TAB");
	}
}
