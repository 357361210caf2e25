/*
 * Client document whose initRules hook has an empty body, so it adds no rules.
 */
package un.asyref.UNCTNLINTAB.client;

import so.kernel.client.ClientDocument;

import un.asyref.UNCTNLINTAB.D_UNCTNLINTAB;

public class DC_UNCTNLINTAB extends ClientDocument {

  void initRules(D_UNCTNLINTAB doc, VD_UNCTNLINTAB vd) {
  }

}
