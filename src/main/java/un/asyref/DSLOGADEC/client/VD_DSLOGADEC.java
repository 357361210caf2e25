package un.asyref.DSLOGADEC.client;

import java.awt.Color;

import so.i18n.IntlObj;
import so.kernel.tableseditor.client.VP_AbstractEditor;
import so.swing.IconResourcer;

import un.asyref.DSLOGADEC.C_DSLOGADEC;
import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

public class VD_DSLOGADEC extends VD_AWHTE implements C_DSLOGADEC 
{
	private static final long serialVersionUID = 1L;

//---------------------------------------------------------------------------------------------------------------------------
	/**
	 * defineClientEditor()
	 * 
	 * Defines the data columns of the client editor in the order they are painted in the grid.
	 */
	public void defineClientEditor()
	{
	// Define here the grid columns, on client side
	// ------------------------------------------------------------------------------------------------------------------
		addColumnText("DEC_ID", lng("Decision identification"), "UN5");
		addColumnText("OPE", lng("Decision Operation description"), "X75");
		
		// The label array and the stored-value array are matched by position, so index i shows
		// label i and stores value i. Both hold seven entries. The same pair is repeated in the
		// combo box of VP_DSLOGADEC, so change all four arrays together.
		addColumnChoice
		(
			"STS", 
			lng("Status"),
			new String[]
	    {
	    	lng("Green"),
	    	lng("Blue"),
	    	lng("Yellow"),
	    	lng("Red"),
	    	lng("Purple"),
	    	lng("Orange"),
				lng("Brown")
	    },
	    new String[]
	    {
	    	"Green/Release",
	    	"Blue/Post Audit",
	    	"Yellow/Documentary Check",
	    	"Red/Physical Inspection",
	    	"Purple/Query",
	    	"Orange/Defend",
				"Brown/Confiscate"
	    }
		);

	  // These patterns are date only, with no time or zone part.
	  setStartTimePattern("dd/MM/yyyy");
	  setEndTimePattern  ("dd/MM/yyyy");
		
	    
	} // defineClientEditor

	/**
	 * setVisualPageDefault
	 * 
	 * Use to define specifics of the client editor's UI
	 */

  public void setVisualPageDefault(VP_AbstractEditor vp) 
  {
  	vp.setBackgroundImage(IconResourcer.getIcon("img/backgrounds/ref_Cuo_tab.jpg"), 3);
	// Grey background filter
		vp.setBackgroundFilter(new Color(0xCC,0xCC,0xCC,0xFF), false);
  	
		vp.setRowMargin(3);
		vp.setRowHeight(15);
		
  } // setVisualPageDefault

 
	/**
	 * initRules
	 * 
	 * Use this to add your editor-specific behaviour
	 */
	@Override
	public void initRules()
	{
		super.initRules();
	}	// initRules

	// --------------------------------------------------------------------------------------------------------
	// BINDING Controller / Data
	/**
	 * getVisualPage <br/>
	 * Instantiates the VisualPage with the proper Controller/Data Binding.<br/>
	 */
	@Override
	protected VP_AWHTE getVisualPage()
	{
		return new VP_DSLOGADEC(this);
	}

  @Override
  public String lng(String property)
  {
    // Titles come from "un.asyref", not "un.asyadb" as in the denomination editor. Keys such as
    // "Green" must exist in that bundle.
    return IntlObj.createMessage("un.asyref",property);
  }

} // VD_DSLOGADEC
