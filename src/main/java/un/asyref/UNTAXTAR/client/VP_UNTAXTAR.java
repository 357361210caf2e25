/*
 * Builds the edit page that links a taxation list code to a commodity code over a validity period.
 * The list code is chosen from a combo box whose model the document supplies under UN_TAX_LST. The
 * commodity code is free text with its own format pattern. initVisualControls places each caption
 * with its input twenty units lower, and initFacets binds the four inputs to the Form data set of
 * the concrete D_UNTAXTAR document.
 */
package un.asyref.UNTAXTAR.client;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.swing.KComboBox;
import so.swing.KPopupBox;
import so.swing.KTextField;

import un.asyref.UNTAXTAR.D_UNTAXTAR;
import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

public class VP_UNTAXTAR extends VP_AWHTE
{
  //  Attributes
  private static final long	   serialVersionUID = 1L;
  private transient KComboBox  Fld_LstCode=new KComboBox();
  private transient KTextField Fld_Hsccode=new KTextField();
  private transient KPopupBox  Fdt_StartingDate=new KPopupBox();
  private transient KPopupBox  Fdt_EndingDate=new KPopupBox();
  //  Methods
  /**************************************************************************
  * 0.1) Constructor
  **************************************************************************/
  public VP_UNTAXTAR(VD_AWHTE pVd)
  {
    super(650,150,pVd);
    //  I18n : must be called as soon as possible.
    initVisualControlsI18n();
  }
  /**************************************************************************
  * 0.2) Position all inputs over the client interface
  **************************************************************************/
  public void initVisualControls()
  {
	//  Display title : this is a 'frame-like' title, yet the window
    //	doesn't have a frame.
    addTitleStripe( 0 , 0 , 650 , 25 , lng("Taxation lists and commodity codes") );

    //  Left section
    add (  30 ,40  , 140 , 20 , lng("Code") );
    add( 270 , 40  , 150 , 20 , lng("Valid From (Included)") );
    // Included is shown only when human dates are enabled, in step with the human-date facet bound
    // to the end date.
    add( 430 , 40  , 150 , 20 ,
                (isHumanDateEnable() ? lng("Valid To (Included)") : lng("Valid To (Excluded)") ) );
    add( 30 , 100  , 380 , 20 , lng("Commodity code") );
    add( 30 ,  60  , 140 , 20 , Fld_LstCode ,  lng("Taxation list code") );
    add( 270 , 60  , 140 , 20 , Fdt_StartingDate , lng("Valid From (Included)") );
    add( 430 , 60  , 140 , 20 , Fdt_EndingDate ,
                (isHumanDateEnable() ? lng("Valid To (Included)") : lng("Valid To (Excluded)") ) );
    add( 30 , 120  , 140 , 20 , Fld_Hsccode ,  lng("Commodity code") );

  }

  @Override
  public void initFacets()
  {
      super.initFacets();
      
      // Throws ClassCastException if the page's document is not a D_UNTAXTAR.
      D_UNTAXTAR Doc=(D_UNTAXTAR) getDocument();

      DataSet DS=Doc.ds("Form");
      
      // The column spec names LST_COD and LST_DSC, separated by a semicolon, and the combo box is
      // bound to the LST_COD data element.
      addFacetHistorize(Fld_LstCode,DS.de("LST_COD"),Doc.htModel("UN_TAX_LST",0),"LST_COD [UX17] * 130;LST_DSC 250");
          
      addFacetDate(Fdt_StartingDate,DS.de("VALID_FROM"),"Date");
      addFacetDateWithHumanDate(Fdt_EndingDate,DS.de("VALID_TO"),"Date");
      addFacetText(Fld_Hsccode,DS.de("HSC_COD"),"ComCod");
  }
  private static String lng(String pPattern)
  {
        return IntlObj.createMessage("un.asyref",pPattern);
  }

}
