/*
 * Declares the grid columns for SAD field records (code, description, location and three yes/no
 * flags), fixes the date display pattern and supplies VP_Sad as the form page. Choice columns pair
 * stored values with shown labels by position, so a null value appears as a blank entry.
 */
package un.asyref.UNSADTAB.client;

import so.i18n.IntlObj;

import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

public class VD_UNSADTAB extends VD_AWHTE{

    private static final long serialVersionUID = 1L;

    protected void defineClientEditor(){
      addColumnText("FIELD_COD", lng("Field Code"), "X20");
      addColumnText("FIELD_DSC", lng("Field Description"), "X200");
      
        addColumnChoice("FIELD_LOCATION", lng("Field Location"), new String[]       {null, "GS"     , "Item"    },
                                                            new String[]       {" " , lng("GS"), lng("Item")  }                          );
        
        // The three flag columns store the text "0" or "1", which is shown as the translated No or
        // Yes.
        addColumnChoice("FIELD_QUERY_ACTIVE", lng("Query Control Enabled"), new String[]       {null, "0"  , "1"  },
                                                                      new String[]       {" " , lng("No") , lng("Yes") }                             );       
        
        addColumnChoice("FIELD_PCA_ACTIVE", lng("PCA Enabled"), new String[]       {null, "0"  , "1"  },
                                                            new String[]       {" " , lng("No") , lng("Yes") }                             );       
        
        addColumnChoice("FIELD_SEL_ACTIVE", lng("Selectivity Enabled"), new String[]       {null, "0"  , "1"  },
                                                                      new String[]       {" " , lng("No") , lng("Yes") }                             );  
        
        // Start and end dates display as two-digit day, two-digit month and four-digit year,
        // separated by slashes.
        setStartTimePattern("dd/MM/yyyy");
        setEndTimePattern("dd/MM/yyyy");      
   }
    
    
    @Override
    protected VP_AWHTE getVisualPage() {
      return new VP_Sad(
              this
      );
    }
    
  /**
   * Routes every label through IntlObj under the un.asyref group, so captions are localized.
   */
  public String lng(
      String s
  ) {
    return IntlObj.createMessage("un.asyref", s);
  }
    
}
