/*
 * Defines the list editor for fine records, with a code column and a description column, and
 * returns VP_UNFINTAB as the edit page. Start and end times use a day/month/year pattern with a
 * zone offset.
 */
package un.asyref.UNFINTAB.client;

import so.i18n.IntlObj;

import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

public class VD_UNFINTAB extends VD_AWHTE
{
 
	private static final long serialVersionUID = 1L;

	protected VP_AWHTE getVisualPage() 
	{
		return new VP_UNFINTAB(this);
	}
	
	public void defineClientEditor() 
	{
	    addColumnText("FIN_COD", lng("Code"), "UN2");
	    addColumnText("FIN_DSC", lng("Description"), "X35");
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
