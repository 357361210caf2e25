/*
 * Builds the edit page for a tax code record: a code, three descriptions, validity dates, a budget
 * code picked from a combo box and a budgetary line. Captions and inputs are placed in pairs down
 * the left column, each input twenty units under its caption, with the dates on the right of the
 * first row. initFacets binds each input to a data element of the Form data set. The budget code
 * uses a model taken from the concrete tax-code document, which is why the document is cast.
 */
package un.asyref.UNTAXTAB.client;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.swing.KComboBox;
import so.swing.KPopupBox;
import so.swing.KTextField;

import un.asyref.UNTAXTAB.D_UNTAXTAB;
import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

public class VP_UNTAXTAB extends VP_AWHTE {

  // Attributes
  private static final long serialVersionUID = 1L;
  private transient KTextField Fld_TaxCode = new KTextField();
  private transient KTextField Fld_TaxDsc = new KTextField();
  private transient KTextField Fld_TaxDsc2 = new KTextField();
  private transient KTextField Fld_TaxDsc3 = new KTextField();
  private transient KComboBox Fld_BudCod = new KComboBox();
  private transient KTextField Fld_BudLin = new KTextField();

  private transient KPopupBox Fdt_StartingDate = new KPopupBox();
  private transient KPopupBox Fdt_EndingDate = new KPopupBox();

  // Methods
  /**
   * ********************************************************************************
   * 0.1) Constructor ******************************************************************************
   */
  public VP_UNTAXTAB(VD_AWHTE pVd) {
    super(650, 400, pVd);
    // I18n : must be called as soon as possible.
    initVisualControlsI18n();
  }

  /**
   * ****************************************************************************** 0.2) Position all
   * inputs over the client interface
   * ****************************************************************************
   */

  
  public void initVisualControls()
  {
	//  Display title : this is a 'frame-like' title, yet the window
	//	doesn't have a frame.
    addTitleStripe( 0, 0, 650,25, lng("Tax codes") );
    //  Left section
    add( 30,  40,130, 20,lng("Code") );
    
    add( 30, 100,380, 20,lng("Description") );
    add( 270,  40,140, 20,lng("Valid From (Included)") );
    // The end-date caption says Included only when human dates are enabled, in step with
    // addFacetDateWithHumanDate on that field.
    add( 430,  40,140, 20,(isHumanDateEnable() ? lng("Valid To (Included)") : lng("Valid To (Excluded)") ) );
    add( 30, 160,380, 20,lng("Description 2") );
    
    add( 30, 220,380, 20,lng("Description 3") );
    add( 30, 280,130, 20, lng("Budget Code") );
    add( 30, 340,130, 20, lng("Budgetary line") );

    // Rows step by 60: captions sit at 40, 100, 160, 220, 280 and 340, and each input sits 20
    // lower.
    add( 30,  60,130, 20, Fld_TaxCode ,lng("Tax, code") );
    
    add( 270,  60,140, 20, Fdt_StartingDate , lng("Valid From (Included)") );
    add( 430,  60,140, 20, Fdt_EndingDate , (isHumanDateEnable() ? lng("Valid To (Included)") : lng("Valid To (Excluded)") ) );
    add( 30, 120,380, 20, Fld_TaxDsc ,lng("Tax, description") );
    
    add( 30, 180,380, 20, Fld_TaxDsc2 ,lng("Tax, Description 2") );
    
    add( 30, 240,380, 20, Fld_TaxDsc3 ,lng("Tax, Description 3") );
    add( 30, 300,130, 20, Fld_BudCod ,lng("Budget, Code") );
    add( 30, 360,130, 20, Fld_BudLin ,lng("Budgetary line") );

    
  }

  @Override
  public void initFacets()
  {
      super.initFacets();

      // The cast throws ClassCastException if the page's document is not a D_UNTAXTAB.
      D_UNTAXTAB Doc=(D_UNTAXTAB) getDocument();

      DataSet DS=Doc.ds("Form");
      
      addFacetText(Fld_TaxCode,DS.de("TAX_COD"),"UN3");
      addFacetDate(Fdt_StartingDate,DS.de("VALID_FROM"),"Date");
      addFacetDateWithHumanDate(Fdt_EndingDate,DS.de("VALID_TO"),"Date");
      addFacetText(Fld_TaxDsc,DS.de("TAX_DSC"),"X35");
      addFacetText(Fld_TaxDsc2,DS.de("TAX_DSC2"),"X35");
      addFacetText(Fld_TaxDsc3,DS.de("TAX_DSC3"),"X35");
      // Binds the combo box to BUD_COD with the model the document returns for UN_BUD_TAB, plus a
      // column spec that lists BUD_COD and BUD_DSC separated by a semicolon.
      addFacetHistorize(Fld_BudCod,DS.de("BUD_COD"),Doc.htModel("UN_BUD_TAB",0),"BUD_COD [UN17] * 40;BUD_DSC 200");
      // The budgetary line input is stored in TAX_LIN, not in a BUD_ field.
      addFacetText(Fld_BudLin,DS.de("TAX_LIN"),"UX17");
  }

  private static String lng(String pPattern)
  {
      return IntlObj.createMessage("un.asyref", pPattern);
  }
}
