/*
 * Client document for UNFINTRSTAB that adds a single print rule for the transactional fines
 * report.
 */
package un.asyref.UNFINTRSTAB.client;

import so.kernel.client.ClientDocument;

import un.asyref.UNFINTRSTAB.C_UNFINTRSTAB;
import un.asyref.UNFINTRSTAB.D_UNFINTRSTAB;
import un.asyref.reports.client.rules.R_DoPrint;

public class DC_UNFINTRSTAB extends ClientDocument implements C_UNFINTRSTAB
{
	
	void initRules(D_UNFINTRSTAB doc, VD_UNFINTRSTAB vd)
	{
		// The rule carries the report title and the view; 5 and 1034 are passed through to
		// R_DoPrint and addRule unchanged.
		doc.addRule(new R_DoPrint("Reference database - Table of transactional fines", 5, vd), 1034);	  
	}
}
