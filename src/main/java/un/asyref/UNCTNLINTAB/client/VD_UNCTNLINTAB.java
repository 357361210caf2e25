package un.asyref.UNCTNLINTAB.client;

import so.i18n.IntlObj;

import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

/**
 * Defines the client editor for container liner records: code and name text columns and the start
 * and end time patterns, plus the visual page to show them.
 */
public class VD_UNCTNLINTAB extends VD_AWHTE {
  
  private static final long serialVersionUID = 1L;
  
  protected void defineClientEditor() {
    addColumnText("LINER_COD", lng("Container liner code"), "UX50");
    addColumnText("LINER_NAM", lng("Container liner name"), "UX300");
    setStartTimePattern("dd/MM/yyyy");
    setEndTimePattern("dd/MM/yyyy");
  }
  
  protected VP_AWHTE getVisualPage() {
    return new VP_UNCTNLINTAB(this);
  }
  
  /**
   * Resolves the property through IntlObj under "un.asyfmc"; the page class uses "un.asyref"
   * instead.
   */
  public String lng(String property) {
    return IntlObj.createMessage("un.asyfmc", property);
  }
  
}
