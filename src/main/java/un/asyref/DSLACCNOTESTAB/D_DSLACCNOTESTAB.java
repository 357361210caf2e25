/*
 * Editor document for the DS_LACCNOTES_TAB table; its behaviour is inherited from D_AWHTE.
 */
package un.asyref.DSLACCNOTESTAB;

import un.asyref.core.D_AWHTE;

public class D_DSLACCNOTESTAB extends D_AWHTE implements C_DSLACCNOTESTAB {

	public D_DSLACCNOTESTAB() {
		super("DS_LACCNOTES_TAB");
	}
}
