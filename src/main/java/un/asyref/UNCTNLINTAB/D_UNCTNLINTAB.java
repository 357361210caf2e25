/*
 * Editor document for the UN_CTNLIN_TAB table; its behaviour is inherited from D_AWHTE.
 */
package un.asyref.UNCTNLINTAB;

import un.asyref.core.D_AWHTE;

public class D_UNCTNLINTAB extends D_AWHTE {

	public D_UNCTNLINTAB() {
		super("UN_CTNLIN_TAB");
	}
}
