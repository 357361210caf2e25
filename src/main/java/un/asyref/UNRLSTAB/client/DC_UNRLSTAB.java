/*
 * Attaches the reports-package print rule to the release-order document, built with a title, 38
 * and the editor, and registered under 1034.
 */
package un.asyref.UNRLSTAB.client;

import so.kernel.client.ClientDocument;

import un.asyref.UNRLSTAB.C_UNRLSTAB;
import un.asyref.UNRLSTAB.D_UNRLSTAB;
import un.asyref.reports.client.rules.R_DoPrint;

public class DC_UNRLSTAB extends ClientDocument implements C_UNRLSTAB {


	void initRules(D_UNRLSTAB doc, VD_UNRLSTAB vd) {

		doc.addRule(new R_DoPrint("Reference database - Release order message",38,vd),1034);

	} 

}
