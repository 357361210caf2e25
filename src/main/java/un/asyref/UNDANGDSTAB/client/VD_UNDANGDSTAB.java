package un.asyref.UNDANGDSTAB.client;

import so.i18n.IntlObj;

import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

/**
 * Defines the client editor for dangerous goods records: three text columns (code, class, name)
 * and the start and end time patterns, plus a factory for the matching visual page.
 */
public class VD_UNDANGDSTAB extends VD_AWHTE {
  
  private static final long serialVersionUID = 1L;
  
  protected void defineClientEditor() {
    addColumnText("DAN_COD", lng("Dangerous goods code"), "UX50");
    addColumnText("DAN_CLS", lng("Dangerous class"), "UX50");
    addColumnText("DAN_NAM", lng("Dangerous goods name"), "UX300");
    // The dd/MM/yyyy pattern puts the day first, so 05/03/2024 means day 5 of month 3.
    setStartTimePattern("dd/MM/yyyy");
    setEndTimePattern("dd/MM/yyyy");
  }
  
  protected VP_AWHTE getVisualPage() {
    return new VP_UNDANGDSTAB(this);
  }
  
  /**
   * Looks the property up through IntlObj under "un.asyfmc".
   */
  public String lng(String property) {
    return IntlObj.createMessage("un.asyfmc", property);
  }
  
}
