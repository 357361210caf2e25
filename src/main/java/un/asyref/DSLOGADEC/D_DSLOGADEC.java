/*
 * Editor document for the DS_LOGA_DEC table; its behaviour is inherited from D_AWHTE.
 */
package un.asyref.DSLOGADEC;

import un.asyref.core.D_AWHTE;

public class D_DSLOGADEC extends D_AWHTE implements C_DSLOGADEC {

	public D_DSLOGADEC() {
		super("DS_LOGA_DEC");
	}
}
