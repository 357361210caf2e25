/*
 * Client document for UNFINTAB that adds a single print rule for the table's report.
 */
package un.asyref.UNFINTAB.client;

import so.kernel.client.ClientDocument;

import un.asyref.UNFINTAB.C_UNFINTAB;
import un.asyref.UNFINTAB.D_UNFINTAB;
import un.asyref.reports.client.rules.R_DoPrint;

public class DC_UNFINTAB extends ClientDocument implements C_UNFINTAB
{
	
	void initRules(D_UNFINTAB doc, VD_UNFINTAB vd)
	{
		// The rule carries the report title and the view, so printing can reach the list data; 5
		// and 1034 are passed through to R_DoPrint and addRule unchanged.
		doc.addRule(new R_DoPrint("Reference database - Table of Material Acts", 5, vd), 1034);	  
	}
}
