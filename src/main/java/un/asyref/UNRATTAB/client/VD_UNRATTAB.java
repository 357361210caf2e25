/*
 * Defines the client editor for the currency exchange-rate table. It sets four columns for
 * currency code, reference unit, exchange rate and buying rate, each with a format name, and
 * validity time patterns. The edit page is VP_UNRATTAB.
 */
package un.asyref.UNRATTAB.client;

import so.i18n.IntlObj;

import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

/**
 * UNRATTAB: Currency table with exchange rate
 */
public class VD_UNRATTAB extends VD_AWHTE {
	
	/**
	 * Serial version UID
	 */
	private static final long serialVersionUID = 1L;
	
	public void defineClientEditor(){
		addColumnText("CUR_COD", lng("Currency code"), "UN3");
		addColumnNumeric("CUR_REF", lng("Reference unit of currency"), "INT");
		addColumnNumeric("RAT_EXC", lng("Exchange rate"), "RAT");
		addColumnNumeric("BUY_RAT_EXC", lng("Buying Exchange rate"), "RAT");
		// Both validity bounds show day, month, year, hours, minutes and zone offset.
		setStartTimePattern("dd/MM/yyyy HH:mmZ");
		setEndTimePattern("dd/MM/yyyy HH:mmZ");
	}
	
	@Override
	protected VP_AWHTE getVisualPage(){
		return new VP_UNRATTAB(this);
	}
	
	@Override
	public String lng(String label) {
		return IntlObj.createMessage("un.asyref", label);
	}

}
