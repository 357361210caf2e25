package un.asyref.UNCTNDISTAB.client;

import so.i18n.IntlObj;

import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

/**
 * Defines the client editor for container disposition records: two text columns plus start and end
 * time patterns, with a matching visual page supplied on request.
 */
public class VD_UNCTNDISTAB extends VD_AWHTE {
  
  private static final long serialVersionUID = 1L;
  
  protected void defineClientEditor() {
    addColumnText("DISPOSITION_COD", lng("Container DISPOSITION code"), "UX25");
    addColumnText("DISPOSITION_NAM", lng("Container DISPOSITION name"), "UX150");
    // Both patterns are dd/MM/yyyy, so for example 05/03/2024 is read as day 5, month 3.
    setStartTimePattern("dd/MM/yyyy");
    setEndTimePattern("dd/MM/yyyy");
  }
  
  protected VP_AWHTE getVisualPage() {
    return new VP_UNCTNDISTAB(this);
  }
  
  /**
   * Looks up the property through IntlObj under "un.asyfmc", which differs from the "un.asyref"
   * name used by the page's own lng.
   */
  public String lng(String property) {
    return IntlObj.createMessage("un.asyfmc", property);
  }
  
}
