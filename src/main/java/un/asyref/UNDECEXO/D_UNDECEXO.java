/*
 * Editor document for the UN_DEC_EXO table; its behaviour is inherited from D_AWHTE.
 */
package un.asyref.UNDECEXO;

import un.asyref.core.D_AWHTE;

public class D_UNDECEXO extends D_AWHTE {

	public D_UNDECEXO() {
		super("UN_DEC_EXO");
	}
}
