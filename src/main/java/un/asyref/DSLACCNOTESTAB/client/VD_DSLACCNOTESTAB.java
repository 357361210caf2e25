package un.asyref.DSLACCNOTESTAB.client;

import so.i18n.IntlObj;

import un.asyref.DSLACCNOTESTAB.C_DSLACCNOTESTAB;
import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

/**
 * Visual definition of the denomination table editor. */
public class VD_DSLACCNOTESTAB extends VD_AWHTE 
implements C_DSLACCNOTESTAB 
{	// This is kernel editor visual definition interface. It defines the couple
  // Controller/Data (in the MVC pattern) that this editor implements.

  private static final long serialVersionUID = 1L;

  
  //---------------------------------------------------------------------------------------------------------------------------
  /**
   * Defines the grid columns of the editor and the validity date patterns.<br/>
   */
  public void defineClientEditor()
  {
    // Grid Columns Definitions in the Associated VisualPage
    //----------------------------------------------------------------------------
    addColumnText("DNT_DSC", lng("Denomination Description"), "X200");
    // The "NMU" format code is repeated on the Value facet in VP_DSLACCNOTESTAB. Keep the two
    // codes the same.
    addColumnNumeric("DNT_VAL", lng("Value"), "NMU");
    // These patterns carry hours, minutes and a zone offset, unlike the date-only patterns of the
    // DSLOGADEC editor.
    setStartTimePattern("dd/MM/yyyy HH:mmZ");
    setEndTimePattern("dd/MM/yyyy HH:mmZ");
  }


  //---------------------------------------------------------------------------------------------------------------------------
  // BINDING Controller / Data
  /**
   * Instantiates the VisualPage with the proper Controler &lt;-&gt; Data Binding<br/>
   */
  @Override
  protected VP_AWHTE getVisualPage()
  {
    return new VP_DSLACCNOTESTAB(this);
  }

  @Override
  public String lng(String property)
  {
    // Grid titles come from the "un.asyadb" bundle, the same bundle the visual page's own lng
    // uses, so each key needs an entry there.
    return IntlObj.createMessage("un.asyadb", property);
  }
}
