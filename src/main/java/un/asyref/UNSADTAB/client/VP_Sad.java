/*
 * Builds the SAD field form. initVisualControls places captions and inputs, initFacets binds each
 * input to an element of the document's Form data set, and initRules attaches a cell verifier that
 * locks the code and starting date of rows whose original field code is set. The controls are
 * instance fields shared by all three methods, so layout, binding and the verifier all act on the
 * same widgets.
 */
package un.asyref.UNSADTAB.client;

import javax.swing.border.Border;

import so.hte.CellVerifierRule;
import so.hte.RestrictedDataPage;
import so.hte.TableRow;
import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.Document;
import so.kernel.core.client.facets.VisualFacetJComboBox;
import so.swing.KComboBox;
import so.swing.KPopupBox;
import so.swing.KTextField;

import un.asyref.UNSADTAB.D_UNSADTAB;
import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

public class VP_Sad extends VP_AWHTE {
    
     

    public VP_Sad(
            VD_AWHTE vd
    ) {
        super(
                650,
                280,
                vd
        );
      this.initVisualControlsI18n();
    }
    
    
    /**
     * Caption-only add calls come first, then the control add calls, which take a second
     * translated string. Each caption shares its first number with its control (20, 150 or 260)
     * and has a second number 30 lower (40 against 70, 100 against 130), so each caption sits
     * right above its input.
     */
    public void initVisualControls() {
        addTitleStripe(
                0,
                4,
                400,
                24,
                lng("SAD Fields")
        );

        

        add(
                20,
                40,
                100,
                20,
                lng("Code")
        );

        
        add(
                150,
                40,
                100,
                20,
                lng("Starting date")
        );
        
        add(
                260,
                40,
                100,
                20,
                lng("Ending date")
        );
        
         add(
                20,
                100,
                84,
                20,
                lng("Description")
        );

        add(
                20,
                70,
                100,
                20,
                Fld_FieldCode,
                lng("Field, code")
        );
        
         add(
                150,
                70,
                100,
                20,
                Fdt_StartingDate,
                lng("Starting date")
        );
         
           add(
              260,
              70,
              100,
              20,
              Fdt_EndingDate,
              lng("Ending date")
              );
        
        add(
                20,
                130,
                350,
                20,
                Fld_FieldDescription,
                lng("Field, description")
        );
        
        // From here each row pairs a 270-wide caption at 20 with a 70-wide combo at 300, and the
        // rows are 30 apart (160, 190, 220, 250).
        add(
                20,
                160,
                270,
                20,
                lng("Field Location")
        );

        add(
                300,
                160,
                70,
                20,
                Fld_FieldLocation,
                lng("Field Location")
        );
        
        add(
                20,
                190,
                270,
                20,
                lng("Query Control Enabled")
        );

        add(
                300,
                190,
                70,
                20,
                Fld_FieldQueryActive,
                lng("Query Control Enabled")
        );
        
        add(
                20,
                220,
                270,
                20,
                lng("Post Control Audit Enabled")
        );

        add(
                300,
                220,
                70,
                20,
                Fld_FieldPcaActive,
                lng("Post Control Audit Enabled")
        );

        add(
                20,
                250,
                270,
                20,
                lng("Selectivity Enabled")
        );

        add(
                300,
                250,
                70,
                20,
                Fld_FieldSelActive,
                lng("Selectivity Enabled")
        );

    }

    public void initFacets() {
        // Runs the superclass facet setup before this page adds its own bindings.
        super.initFacets();
        Document facetsDoc = getDocument();
        DataSet data = facetsDoc.ds("Form");

      addFacetText(
              Fld_FieldCode,
              data.de("FIELD_COD"),
              "X20"
      );

       
      // The start date uses a plain date facet, while the end date uses the human-date variant;
      // both use the Date format.
      addFacetDate(
              Fdt_StartingDate              , 
              data.de("VALID_FROM"),
              "Date"
      );
       
         addFacetDateWithHumanDate(
              Fdt_EndingDate              ,
              data.de("VALID_TO"),
              "Date"
              );
      addFacetText(
              Fld_FieldDescription,
              data.de("FIELD_DSC"),
              "X200"
      );
       
        // Values and labels align by index: null shows as a blank, and GS and Item show as
        // themselves, without going through lng here.
        VisualFacetJComboBox cbx_location =
                new VisualFacetJComboBox(
                data.de("FIELD_LOCATION"),
                Fld_FieldLocation,
                new Object[] {  null, "GS"   , "Item" },
                new String[]  {  " " , "GS", "Item" }
              );

        addVisualFacet(
              cbx_location
        );
        
        // The flag combos map null to a blank, "0" to No and "1" to Yes, matching the values the
        // grid columns store.
        VisualFacetJComboBox cbx_query_active =
              new VisualFacetJComboBox(
                      data.de("FIELD_QUERY_ACTIVE"),
                      Fld_FieldQueryActive,
                      new Object[]            {  null, "0"   , "1" },
                      new String[]            {  " " , "No", "Yes" }
              );

        
       VisualFacetJComboBox cbx_pca_active =
              new VisualFacetJComboBox(
                      data.de("FIELD_PCA_ACTIVE"),
                      Fld_FieldPcaActive,
                      new Object[]            {  null, "0"   , "1" },
                      new String[]            {  " " , "No", "Yes" }
              );
       
       VisualFacetJComboBox cbx_sel_active =
              new VisualFacetJComboBox(
                      data.de("FIELD_SEL_ACTIVE"),
                      Fld_FieldSelActive,
                      new Object[]            {  null, "0"   , "1" },
                      new String[]            {  " " , "No", "Yes" }
              );
        
       
       addVisualFacet(
               cbx_query_active
       );
       addVisualFacet(
               cbx_pca_active
       );
       addVisualFacet(
               cbx_sel_active
       );
 
    }
    
    
    /**
     * Builds a single verifier and registers it twice, so the FIELD_COD column and the index
     * returned by getColumnCount share the same lock logic.
     */
    public void initRules() 
    {
        
        // Lock the code and starting date once the record has a saved field code
        CellVerifierRule chkLockFieldRule = new CellVerifierRule() {

           @Override
           public void verify(Object value, RestrictedDataPage page, int row, int column)
         {
            // Fetches the row being verified; the decision rests on the row's original code, not
            // on value.
            TableRow r = page.get(row);
            D_UNSADTAB doc = (D_UNSADTAB) getDocument();
            
            // A non-null, non-empty original code disables the code field and makes it read-only,
            // and it disables the starting date. For example, a row whose original code is ABC
            // locks, while a row whose original is null unlocks.
            if (     r.getOriginal(doc.getColumnIndex("FIELD_COD"))    != null
                  && ! "".equals(r.getOriginal(doc.getColumnIndex("FIELD_COD")))   
               )
            {
              Fld_FieldCode.setEnabled   (false);
              Fld_FieldCode.setEditable  (false);
              Fdt_StartingDate.setEnabled(false);
            }
            else
            {
              // If the original code is null or "", both controls are re-enabled and made
              // editable, so verifying a row without a code undoes a lock left by an earlier row.
              Fld_FieldCode.setEnabled   (true);
              Fld_FieldCode.setEditable  (true);
              Fdt_StartingDate.setEnabled(true);
              Fdt_StartingDate.setEditable(true);
            }
         }
      };

        // The cast throws ClassCastException if the page's document is not a D_UNSADTAB.
        D_UNSADTAB doc = (D_UNSADTAB) getDocument();
        doc.addCellVerifierAtColumn(doc.getColumnIndex("FIELD_COD"), chkLockFieldRule);
        // Also registers the same verifier at the index returned by getColumnCount, so the rule
        // runs for that index as well as for FIELD_COD.
        doc.addCellVerifierAtColumn(doc.getColumnCount(), chkLockFieldRule);
        
 
    }
   
    /**
     * It is static, so it can be called without an instance, and it uses the same un.asyref group
     * as VD_UNSADTAB.
     */
    private static String lng(String label) {
        return IntlObj.createMessage("un.asyref", label);
    }
    
    transient Border border = null;
       
    /**
     * Because the controls are transient, Java serialization skips them; each is created with the
     * page and bound in initFacets.
     */
    private transient KTextField       Fld_FieldCode            = new KTextField();
    private transient KTextField       Fld_FieldDescription     = new KTextField();
    private transient KPopupBox        Fdt_StartingDate         = new KPopupBox();
    private transient KPopupBox        Fdt_EndingDate           = new KPopupBox();
    
    /**
     * The combos are created empty; their value and label arrays are supplied in initFacets.
     */
    private transient KComboBox        Fld_FieldLocation        = new KComboBox();
    
    private transient KComboBox        Fld_FieldQueryActive     = new KComboBox();
    private transient KComboBox        Fld_FieldPcaActive       = new KComboBox();    
    private transient KComboBox        Fld_FieldSelActive       = new KComboBox();
    
    private static final long serialVersionUID = 1L;
    
    
}
