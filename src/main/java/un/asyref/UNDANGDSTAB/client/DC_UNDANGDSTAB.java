/*
 * Client document whose initRules hook has an empty body, so it adds no rules.
 */
package un.asyref.UNDANGDSTAB.client;

import so.kernel.client.ClientDocument;

import un.asyref.UNDANGDSTAB.D_UNDANGDSTAB;

public class DC_UNDANGDSTAB extends ClientDocument {

  void initRules(D_UNDANGDSTAB doc, VD_UNDANGDSTAB vd) {
  }

}
