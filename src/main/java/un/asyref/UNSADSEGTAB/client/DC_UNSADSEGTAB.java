/*
 * Client document for the SAD segment table; its initRules hook does nothing.
 */
package un.asyref.UNSADSEGTAB.client;

import so.kernel.client.ClientDocument;

import un.asyref.UNSADSEGTAB.D_UNSADSEGTAB;

public class DC_UNSADSEGTAB extends ClientDocument {


    void initRules(D_UNSADSEGTAB doc, VD_UNSADSEGTAB vd) {
      
    }
}
