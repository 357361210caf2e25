/*
 * Defines the list editor for transactional fine records, with code and description columns, and
 * returns VP_UNFINTRSTAB as the edit page. Start and end times use a day/month/year pattern with a
 * zone offset.
 */
package un.asyref.UNFINTRSTAB.client;

import so.i18n.IntlObj;

import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

public class VD_UNFINTRSTAB extends VD_AWHTE
{
 
	private static final long serialVersionUID = 1L;

	protected VP_AWHTE getVisualPage() 
	{
		return new VP_UNFINTRSTAB(this);
	}
	
	public void defineClientEditor() 
	{
	    addColumnText("FINTRS_COD", lng("Code"), "UN2");
	    addColumnText("FINTRS_DSC", lng("Description"), "X35");
	    setStartTimePattern("dd/MM/yyyy HH:mmZ");
	    setEndTimePattern("dd/MM/yyyy HH:mmZ");
	  }
	
	/**
	 * Resolves each label through the "un.asyref" message bundle, the same lookup the page's
	 * static lng uses.
	 */
	public String lng(String property)
	  {
	    return IntlObj.createMessage("un.asyref", property);
	  }
}
