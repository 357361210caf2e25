/*
 * Client document for UNDOCNOT that registers no rules, because initRules is empty.
 */
package un.asyref.UNDOCNOT.client;

import so.kernel.client.ClientDocument;

import un.asyref.UNDOCNOT.D_UNDOCNOT;

public class DC_UNDOCNOT  extends ClientDocument
{
	void initRules(D_UNDOCNOT doc, VD_UNDOCNOT vd) {
	}
}
