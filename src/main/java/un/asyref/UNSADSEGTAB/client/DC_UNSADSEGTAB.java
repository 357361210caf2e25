package un.asyref.UNSADSEGTAB.client;

import so.kernel.client.ClientDocument;

import un.asyref.UNSADFLDTAB.D_UNSADFLDTAB;

public class DC_UNSADSEGTAB extends ClientDocument {


    void initRules(D_UNSADFLDTAB doc, VD_UNSADSEGTAB vd) {
      
    }
}
