package un.asyref.UNDECEXO.client;

import so.kernel.client.ClientDocument;

import un.asyref.UNDECEXO.D_UNDECEXO;

/**
 * Client document of the declarant exemption list; it defines no rules of its own.
 */
public class DC_UNDECEXO extends ClientDocument {
    /**
     * Takes the document and its visual document but uses neither of them.
     */
    void initRules(D_UNDECEXO doc, VD_UNDECEXO vd) {
    }
}
