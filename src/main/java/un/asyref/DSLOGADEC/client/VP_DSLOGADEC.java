/*
 * Builds the form page of the decision table editor. The constructor sizes the page, then runs
 * page setup and the i18n step. initVisualControls places the legends and widgets, and initFacets
 * binds each widget to an element of the document's "Form" dataset. initRules adds a cell verifier
 * that locks the identification and start-date widgets when the current row's original DEC_ID is
 * non-empty, so only new rows can set them.
 */
package un.asyref.DSLOGADEC.client;

import javax.swing.border.Border;

import so.hte.CellVerifierRule;
import so.hte.RestrictedDataPage;
import so.hte.TableRow;
import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.client.facets.VisualFacetJComboBox;
import so.swing.KComboBox;
import so.swing.KPopupBox;
import so.swing.KTextField;

import un.asyref.DSLOGADEC.C_DSLOGADEC;
import un.asyref.DSLOGADEC.D_DSLOGADEC;
import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

public class VP_DSLOGADEC  extends VP_AWHTE
implements C_DSLOGADEC 
{ 
	
	/**
	 * The widgets are transient, so Java serialization skips them; initVisualControls places them
	 * and initFacets binds them to data.
	 */
	private transient KTextField  Fld_DecisionId			= new KTextField();
	private transient KTextField  Fld_DecisionName			= new KTextField();
	private transient KComboBox  	Fld_Status				= new KComboBox();
	private transient KPopupBox  Fdt_StartingDate			= new KPopupBox();
  	private transient KPopupBox  Fdt_EndingDate				= new KPopupBox();
	
	
	/**
   * Constructor - builds the visual page layout
   */
  public VP_DSLOGADEC(VD_AWHTE vd)
  {
    // Passes 650 and 300 (5*130 and 5*60), with the visual definition, to the base page.
    super(5*130, 5*60, vd);
    initVisualPage();
    initVisualControlsI18n();
  }

	/**
	 * Legends go on the row at y 39 and their widgets on the row at y 62; the decision name has
	 * its own legend at 98 and its field at 125.
	 */
	public void initVisualControls()
	{
		// -------------------------------------------------------------------------------------------------------------
		// Main Fields titles legends
		// -------------------------------------------------------------------------------------------------------------
  	addTitleStripe(0, 	4,    209, 24,		lng("Other Government Agency Decisions"));
  	
  	add(16,		39,   120, 20,                  lng("Decision identification"));
		add(150,	39,  130, 20,                   lng("Status"));
		add(300,	39,  90, 20,                lng("Starting date"));
		add(423, 	39,  90, 20,                lng("Ending date"));
		add(16,		98,   160, 20,                  lng("Decision name"));
		
		add(16,		62,   80, 20,   Fld_DecisionId,                  lng("Decision identification"));
		add(150,	62,  200, 20,   Fld_Status,                   lng("Status"));
		add(420,	62,  100, 20,   Fdt_StartingDate,                lng("Starting date"));
		add(520, 	62,  100, 20,   Fdt_EndingDate,                lng("Ending date"));
		add(16,		125,   500, 20,   Fld_DecisionName,                  lng("Decision name"));
	}

	/**
	 * initFacets<br/>
	 * Maps TE fields with Facets interface.<br/>
	 */
  @Override
  public void initFacets()
  {
  	// The base facets are set up first, and the form-specific ones are added after them.
  	super.initFacets();
  	D_DSLOGADEC doc = (D_DSLOGADEC) getDocument();
  	DataSet formData = doc.ds ("Form");

  	//----------------------------------------------------------------------------
    // Main Form Fields
		//----------------------------------------------------------------------------
  	addFacetText(Fld_DecisionId, formData.de ("DEC_ID"), "UN5");
  	
  	// VALIDITY
  	addFacetDate(Fdt_StartingDate, formData.de ("VALID_FROM"), "Date");
  	// The end date uses the human-date facet variant, unlike the start date.
  	addFacetDateWithHumanDate(Fdt_EndingDate, formData.de ("VALID_TO"), "Date");

  	addFacetText(Fld_DecisionName, formData.de ("OPE"), "X75");
    
		// The two arrays are parallel: index i pairs a translated label with its stored value, so
		// choosing Red stores "Red/Physical Inspection". Their order matches the Status choice
		// column in VD_DSLOGADEC, so the grid and the form agree.
		VisualFacetJComboBox cbx = new VisualFacetJComboBox
		(
			formData.de ("STS"),
			Fld_Status,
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
		addVisualFacet(cbx);
    
    
  } // End initFacets
  
  @Override
  public void initRules()
  {
  	//----------------------------------------------------
  	// No modification of the identification and start date on existing records
  	//----------------------------------------------------
  	CellVerifierRule chkLockFieldRule = new CellVerifierRule(){
  		public void verify(Object valeur, RestrictedDataPage page, int row, int column) {
    		TableRow r = page.get(row);
        D_DSLOGADEC doc = (D_DSLOGADEC) getDocument();
    	   
    		// The original value is read, not the edited one. A row loaded with a non-empty DEC_ID
    		// counts as existing and is locked, while a null or empty original, as on a new row,
    		// unlocks the widgets.
    		if( r.getOriginal( doc.getColumnIndex( "DEC_ID" ) ) != null &&
    	      !"".equals( r.getOriginal( doc.getColumnIndex( "DEC_ID" ) ) ) )
    		{
    			Fld_DecisionId.setEnabled(false);
    			Fld_DecisionId.setEditable(false);
    			Fdt_StartingDate.setEnabled(false);
    		}
    		else
    		{
    			Fld_DecisionId.setEnabled(true);
    			Fld_DecisionId.setEditable(true);
    			Fdt_StartingDate.setEnabled(true);
    			Fdt_StartingDate.setEditable(true);
    		}	
  		}
  	};
    D_DSLOGADEC doc = (D_DSLOGADEC) getDocument();
  	// The same rule is attached at the DEC_ID column and also at the index equal to the column
  	// count.
  	doc.addCellVerifierAtColumn(doc.getColumnIndex("DEC_ID"),chkLockFieldRule);
  	doc.addCellVerifierAtColumn(doc.getColumnCount(),chkLockFieldRule);
  } // End initRules

  
  /**
   * Translations come from the un.asyref bundle, the same one VD_DSLOGADEC uses.
   */
  private static String lng (String property)
  {
    return IntlObj.createMessage ("un.asyref", property);
  }

	transient Border border = null;
	
}
