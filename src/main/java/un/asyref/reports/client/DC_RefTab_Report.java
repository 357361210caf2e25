/*
 * Registers R_BuildReport on the report's PAR data set for event 3024, which R_DoPrint fires after
 * handing over the table.
 */
package un.asyref.reports.client;

import so.kernel.client.ClientDocument;

import un.asyref.reports.D_RefTab_Report;
import un.asyref.reports.client.rules.R_BuildReport;

public class DC_RefTab_Report extends ClientDocument {

	void initRules(D_RefTab_Report doc, VD_RefTab_Report vd) {
		//- Build and show the report
		doc.ds("PAR").addRule(new R_BuildReport(doc, vd), 3024);
	}
}
