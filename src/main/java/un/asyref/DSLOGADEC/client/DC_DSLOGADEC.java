/*
 * Registers the client-side print rule for the decision document: an R_DoPrint built from a report
 * title, 1 and the visual definition, added under key 1034.
 */
package un.asyref.DSLOGADEC.client;

import so.kernel.client.ClientDocument;

import un.asyref.DSLOGADEC.C_DSLOGADEC;
import un.asyref.DSLOGADEC.D_DSLOGADEC;
import un.asyref.reports.client.rules.R_DoPrint;

public class DC_DSLOGADEC extends ClientDocument implements C_DSLOGADEC
{
	void initRules (D_DSLOGADEC doc, VD_DSLOGADEC vd)
	{
		//--------------------------------------------------------- requesting PRINT
		doc.addRule (new R_DoPrint("Reference database - Other Government Agencies Decision", 1, vd), 1034);	
	}

}
