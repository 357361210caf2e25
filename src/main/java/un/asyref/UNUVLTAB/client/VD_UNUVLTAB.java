package un.asyref.UNUVLTAB.client;

import so.i18n.IntlObj;

import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

/**
 * VD_UNUVLTAB java document view
 * @see C_UNUVLTAB
 * @see D_UNUVLTAB
 * @see DC_UNUVLTAB
 * @see VP_UNUVLTAB
 */
public class VD_UNUVLTAB extends VD_AWHTE {

    /**
     * Holds an unique id for serialized objects
     */

    private static final long serialVersionUID = 1L;

	/**
	 * Column names and formats must match the data elements bound in VP_UNUVLTAB.initFacets:
	 * UVL_COD as X10 and UVL_VLQ as NMU.
	 */
	public void defineClientEditor() {
	
		addColumnText   ( "UVL_COD"       , lng("Unit volume code")     ,"X10");
	
		addColumnNumeric( "UVL_VLQ"       , lng("Unit volume quantity") ,"NMU");
	
		// The trailing Z means the shown times carry a zone offset.
		setStartTimePattern("dd/MM/yyyy HH:mmZ");
		
		setEndTimePattern("dd/MM/yyyy HH:mmZ");

    }

    @Override
	protected VP_AWHTE getVisualPage() {
		// Each call builds a new page.
		return new VP_UNUVLTAB(this);
    }

    /**
     * Returns the localized message for a property from the un.asyref bundle
     *
     * @param property
     *            is the property name string
     * @return a string corresponding to selected property
     */

    @Override
	public String lng (String property) {
		// Uses the same bundle as the page's private lng, so editor and page labels resolve from
		// one dictionary.
		return IntlObj.createMessage("un.asyref", property);
    }

}
