package un.asyref.UNUNTTAB.client;

import so.i18n.IntlObj;

import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

/**
 * Editor columns and time patterns for unit types.
 */
public class VD_UNUNTTAB extends VD_AWHTE
{
    //  Attributes
    private static final long serialVersionUID=1L;
    //  Editor columns and time patterns
    public void defineClientEditor()
    {
        //  Add Columns Mappy Definitions here
        addColumnText("UNT_COD",   lng("Unit type code")        , "X10");
        // The column patterns "X10" and "X50" must match the field facets in VP_UNUNTTAB.
        addColumnText("UNT_DSC",   lng("Unit type description")   , "X50");
        addColumnText("UNT_DSC2",   lng("Unit type description 2")   , "X50");
        addColumnText("UNT_DSC3",   lng("Unit type description 3")   , "X50");
        // MM is month and mm is minutes, so swapping their case breaks the pattern. Start and end
        // use the same pattern.
        setStartTimePattern("dd/MM/yyyy HH:mmZ");
        setEndTimePattern(  "dd/MM/yyyy HH:mmZ");

    }
    //  Methods
    //  0.1) Create a Visual Page , override or remove this
    //       method for customization purpose
    @Override
    protected VP_AWHTE getVisualPage()
    {
        // Each call builds a new page owned by this editor.
        return new VP_UNUNTTAB(this);
    }
    @Override
    public String lng(String pPattern)
    {
        return IntlObj.createMessage("un.asyref", pPattern);
    }

}
