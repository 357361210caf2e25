/*
 * Builds the edit page for a unit type record: a code, three descriptions and a validity period.
 * The constructor sizes the page and runs the I18n setup before anything else. initVisualControls
 * places captions and inputs in pairs, each input twenty units under its caption, with the dates
 * on the right of the first row. initFacets binds each input to a data element of the Form data
 * set of the concrete D_UNUNTTAB document. It uses the same data element names and format patterns
 * as the editor columns defined in VD_UNUNTTAB.
 */
package un.asyref.UNUNTTAB.client;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.swing.KPopupBox;
import so.swing.KTextField;

import un.asyref.UNUNTTAB.D_UNUNTTAB;
import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

public class VP_UNUNTTAB extends VP_AWHTE
{
    //  Attributes
    private static final long	    serialVersionUID = 1L;
    private transient KTextField	Fld_UntCode=new KTextField();
    private transient KTextField	Fld_UntDescription=new KTextField();
    private transient KTextField	Fld_UntDescription2=new KTextField();
    private transient KTextField	Fld_UntDescription3=new KTextField();
    private transient KPopupBox	    Fdt_StartingDate=new KPopupBox();
    private transient KPopupBox	    Fdt_EndingDate=new KPopupBox();
    //  Methods
    /**************************************************************************
     * 0.1) Constructor
     **************************************************************************/
    public VP_UNUNTTAB(VD_AWHTE pVd)
    {
        super(650,270,pVd);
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
        addTitleStripe( 0 , 0 , 650 , 25 , lng("Unit type") );
        //  Left section
        add(  30 ,  40 , 140 , 20 , lng("Code") );
      
        add(  30 , 100 , 380 , 20 , lng("Description") );
        add( 270 ,  40 , 150 , 20 , lng("Valid From (Included)") );
        // Included is shown only when human dates are enabled, in step with the human-date facet
        // on the end date.
        add( 430 ,  40 , 150 , 20 , (isHumanDateEnable() ? lng("Valid To (Included)") : lng("Valid To (Excluded)") ) );
        add(  30 , 160 , 380 , 20 , lng("Description 2") );
      
        add(  30 , 220 , 380 , 20 , lng("Description 3") );
        // Rows step by 60: captions sit at 40, 100, 160 and 220, and each input sits 20 lower.
        add(  30 ,  60 , 140 , 20 , Fld_UntCode ,  lng("Unit type code") );
       
        add( 270 ,  60 , 140 , 20 , Fdt_StartingDate , lng("Valid From (Included)") );
        add( 430 ,  60 , 140 , 20 , Fdt_EndingDate , (isHumanDateEnable() ? lng("Valid To (Included)") : lng("Valid To (Excluded)") ) );
        add(  30 , 120 , 380 , 20 , Fld_UntDescription ,  lng("Unit type description") );
       
        add(  30 , 180 , 380 , 20 , Fld_UntDescription2 ,  lng("Unit type description 2") );
       
        add(  30 , 240 , 380 , 20 , Fld_UntDescription3 ,  lng("Unit type description 3") );
    }

    @Override
    public void initFacets()
    {
        super.initFacets();
        
        // Throws ClassCastException if the page's document is not a D_UNUNTTAB; only ds is used
        // from it here.
        D_UNUNTTAB Doc=(D_UNUNTTAB) getDocument();

        DataSet DS=Doc.ds("Form");

        addFacetText(Fld_UntCode,DS.de("UNT_COD"),"X10");
        addFacetDate(Fdt_StartingDate,DS.de("VALID_FROM"),"Date");
        addFacetDateWithHumanDate(Fdt_EndingDate,DS.de("VALID_TO"),"Date");
        addFacetText(Fld_UntDescription,DS.de("UNT_DSC"),"X50");
        addFacetText(Fld_UntDescription2,DS.de("UNT_DSC2"),"X50");
        addFacetText(Fld_UntDescription3,DS.de("UNT_DSC3"),"X50");
    }
    /**
     * Private copy of the lookup also defined in VD_UNUNTTAB; both pass the un.asyref key to
     * IntlObj.createMessage.
     */
    private static String lng(String pString)
    {
        return IntlObj.createMessage("un.asyref",pString);
    }

}
