/*
 * Client document for the SAD field table; its initRules hook does nothing.
 */
package un.asyref.UNSADFLDTAB.client;

import so.kernel.client.ClientDocument;

import un.asyref.UNSADFLDTAB.D_UNSADFLDTAB;

public class DC_UNSADFLDTAB extends ClientDocument {
    void initRules(D_UNSADFLDTAB doc, VD_UNSADFLDTAB vd) {

    }

}
