/*
 * Registers a print rule titled "Reference database - Unit volume" on the unit volume document and
 * hands the rule the document view.
 */
package un.asyref.UNUVLTAB.client;

import so.kernel.client.ClientDocument;

import un.asyref.UNUVLTAB.C_UNUVLTAB;
import un.asyref.UNUVLTAB.D_UNUVLTAB;
import un.asyref.reports.client.rules.R_DoPrint;

/**
 * DC_UNUVLTAB java controller
 * @see D_UNUVLTAB
 * @see VD_UNUVLTAB
 * @see C_UNUVLTAB
 */
public class DC_UNUVLTAB extends ClientDocument implements C_UNUVLTAB {

    void initRules(D_UNUVLTAB doc, VD_UNUVLTAB vd) {

        doc.addRule(new R_DoPrint("Reference database - Unit volume",65,vd),1034);

    }
}
