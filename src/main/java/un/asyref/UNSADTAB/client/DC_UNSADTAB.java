/*
 * Extends ClientDocument with an initRules hook whose body adds no rules.
 */
package un.asyref.UNSADTAB.client;

import so.kernel.client.ClientDocument;

import un.asyref.UNSADTAB.D_UNSADTAB;

public class DC_UNSADTAB extends ClientDocument {   
    
    void initRules (D_UNSADTAB doc, VD_UNSADTAB vd){
    }
    
  }
