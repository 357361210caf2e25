/*
 * Client document whose initRules hook has an empty body, so it adds no rules.
 */
package un.asyref.UNCTNDISTAB.client;

import so.kernel.client.ClientDocument;

import un.asyref.UNCTNDISTAB.D_UNCTNDISTAB;

public class DC_UNCTNDISTAB extends ClientDocument {

  void initRules(D_UNCTNDISTAB doc, VD_UNCTNDISTAB vd) {
  }

}
