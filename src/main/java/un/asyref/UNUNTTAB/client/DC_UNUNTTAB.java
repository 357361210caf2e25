/*
 * Client document for unit types; its package-private initRules adds one print rule to the
 * document, built with a report title and the given VD_UNUNTTAB.
 */
package un.asyref.UNUNTTAB.client;

import so.kernel.client.ClientDocument;

import un.asyref.UNUNTTAB.C_UNUNTTAB;
import un.asyref.UNUNTTAB.D_UNUNTTAB;
import un.asyref.reports.client.rules.R_DoPrint;

public class DC_UNUNTTAB extends ClientDocument implements C_UNUNTTAB
{
    void initRules(D_UNUNTTAB pDoc, VD_UNUNTTAB pVd)
    {
        //- Print
        pDoc.addRule(new R_DoPrint("Reference database - Unit type", 65, pVd),
                     1034);
    }

}
