/*
 * Editor document for the UN_SAD_TAB table; its behaviour is inherited from D_AWHTE.
 */
package un.asyref.UNSADTAB;

import un.asyref.core.D_AWHTE;

public class D_UNSADTAB extends D_AWHTE {

	public D_UNSADTAB() {
		super("UN_SAD_TAB");
	}
}
