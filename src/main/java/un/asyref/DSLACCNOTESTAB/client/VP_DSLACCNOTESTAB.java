package un.asyref.DSLACCNOTESTAB.client;

import so.hte.CellVerifierRule;
import so.hte.RestrictedDataPage;
import so.hte.TableRow;
import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.swing.KPopupBox;
import so.swing.KTextField;

import un.asyref.DSLACCNOTESTAB.C_DSLACCNOTESTAB;
import un.asyref.DSLACCNOTESTAB.D_DSLACCNOTESTAB;
import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

/**
 * This class manages the graphical user interface of the Main tab. */
public class VP_DSLACCNOTESTAB extends VP_AWHTE 
implements C_DSLACCNOTESTAB 
{

  private static final long serialVersionUID = 1L;

	//---------------------------------------------------------------------------------------------------------------------------
	private transient KTextField	Fld_DNT_DSC					= new KTextField();
	private transient KTextField  Fld_DNT_VAL					= new KTextField();
	private transient KPopupBox	 	Fdt_StartingDate   	= new KPopupBox();
	private transient KPopupBox	 	Fdt_EndingDate   		= new KPopupBox();


  /**
   * Constructor - builds the visual page layout
   */
  public VP_DSLACCNOTESTAB(VD_AWHTE vd)
  {
    // Page size is 5*140 by 5*138, that is 700 by 690.
    super(5*140, 5*138, vd);
    initVisualControlsI18n();
  }

	/**
	 * initVisualControls <br/>
	 * Puts the controls/widgets and their legends in the UserForm. <br/>
	 */
	public void initVisualControls()
	{
		// Initialize the forms
		//---------------------------------------------------------------------------- 
		// Form Main Fields titles legends
		//---------------------------------------------------------------------------- 	
		addTitleStripe(0, 	4,    1000, 24,		lng("Denomination"));
    // First Line
		add(20, 	35,  380, 20,		lng("Denomination Description"));
		// Each legend sits 30 px above its field, for example "Value" at 95 over the field at 125.
		add(20,		95,  380, 20,  	lng("Value"));
		add(430,	35,  110, 20,  	lng("Starting date"));
		add(580, 	35,  110, 20,		lng("Ending date"));
    //---------------------------------------------------------------------------- 
		// Main Form Fields
		//---------------------------------------------------------------------------- 	
		add(20,		65,  380, 20,   Fld_DNT_DSC, 		lng("Denomination Description"));
    add(20,		125, 380, 20,   Fld_DNT_VAL, 		lng("Value"));
    add(430,	65,	 110, 20,   Fdt_StartingDate,	lng("Starting date"));
    add(580,	65,  110, 20,   Fdt_EndingDate,   lng("Ending date"));
	} // End initVisualControls


	/**
	 * initFacets<br/>
	 * Maps TE fields with Facets interface.<br/>
	 */
  @Override
  public void initFacets()
  {
  	super.initFacets();
  	D_DSLACCNOTESTAB doc = (D_DSLACCNOTESTAB) getDocument();
  	DataSet formData = doc.ds("Form");
    
   	// --------------------------------------------------------------------------------------------------------
  	// Main Form Fields
   	//---------------------------------------------------------------------------- 	
    addFacetText(Fld_DNT_DSC, formData.de("DNT_DSC"), "X200");
    // Format codes must match the grid columns in VD_DSLACCNOTESTAB ("X200", "NMU").
    addFacetNumeric(Fld_DNT_VAL,  formData.de("DNT_VAL"), "NMU");
    addFacetDate(Fdt_StartingDate, formData.de("VALID_FROM"), "Date");	 
    // The end date uses the human-date facet, while the start date uses the plain date facet.
    addFacetDateWithHumanDate(Fdt_EndingDate, formData.de("VALID_TO"), "Date");
  } // End initFacets


  /**
   * initRules<br/>
   * Prepares the event driven actions that may occur in the interface.
   */
  @Override
  public void initRules()
  {
  	//----------------------------------------------------
  	// No modification of the description and start date on existing records
  	//----------------------------------------------------
  	CellVerifierRule chkLockFieldRule = new CellVerifierRule(){
  		// A row whose original DNT_DSC is neither null nor "" is treated as an already saved
  		// record. Its description and start date are locked, and any other row unlocks them.
  		public void verify(Object valeur, RestrictedDataPage page, int row, int column) 
  		{
    		TableRow r = page.get(row);
        D_DSLACCNOTESTAB doc = (D_DSLACCNOTESTAB) getDocument();

    		// Only the original value counts. Typing a description into a new row does not lock
    		// it.
    		if( r.getOriginal( doc.getColumnIndex( "DNT_DSC" ) ) != null &&
    	      !"".equals( r.getOriginal( doc.getColumnIndex( "DNT_DSC" ) ) ) )
    		{
    			Fld_DNT_DSC.setEnabled(false);
    			Fld_DNT_DSC.setEditable(false);
    			Fdt_StartingDate.setEnabled(false);
    		}
    		else
    		{
    			Fld_DNT_DSC.setEnabled(true);
    			Fld_DNT_DSC.setEditable(true);
    			Fdt_StartingDate.setEnabled(true);
    			Fdt_StartingDate.setEditable(true);
    		}	
  		}
  	};
    D_DSLACCNOTESTAB doc = (D_DSLACCNOTESTAB) getDocument();
  	doc.addCellVerifierAtColumn(doc.getColumnIndex("DNT_DSC"),chkLockFieldRule);
  	// A second registration at an index equal to the column count, which is not the index of any
  	// data column, so the rule is bound beyond the DNT_DSC column as well.
  	doc.addCellVerifierAtColumn(doc.getColumnCount(),chkLockFieldRule);
  } // End initRules
  
  /**
   * This uses the same bundle as the editor's lng, so legends and grid titles translate alike.
   */
  private static String lng(String property)
  {
    return IntlObj.createMessage("un.asyadb",property);
  }
} // End VP_DSLACCNOTESTAB class
