/*
 * Builds the edit page for container disposition records. initVisualControls places labels, two
 * text fields and two date pickers; initFacets binds each widget to an element of the document's
 * "Form" data set; initRules registers one lock rule on the document. The rule reads the current
 * row's original code value. Once that value is present, it disables the code field and the
 * starting-date picker. The name field and the ending-date picker are never touched by the rule.
 */
package un.asyref.UNCTNDISTAB.client;

import javax.swing.border.Border;

import so.hte.CellVerifierRule;
import so.hte.RestrictedDataPage;
import so.hte.TableRow;
import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.Document;
import so.swing.KPopupBox;
import so.swing.KTextField;

import un.asyref.UNCTNDISTAB.D_UNCTNDISTAB;
import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

public class VP_UNCTNDISTAB extends VP_AWHTE {

  /**
   * These widget fields are transient, so they are not written when the page is serialized.
   */
  private transient KTextField Fld_ctnDISPOSITIONCode = new KTextField();
  private transient KTextField Fld_ctnDISPOSITIONName = new KTextField();
  private transient KPopupBox Fdt_StartingDate = new KPopupBox();
  private transient KPopupBox Fdt_EndingDate = new KPopupBox();
  
  private static final long serialVersionUID = 1L;
  
  public VP_UNCTNDISTAB(VD_AWHTE vd) {
    super(650, 200, vd);
    // Java runs the field initializers after super(...) returns, so the widgets above already
    // exist when this call is made.
    initVisualControlsI18n();
  }
  
  public void initVisualControls() {
    addTitleStripe(0, 4, 400, 24, lng("Container DISPOSITION"));
    // add labels
    add(20, 40, 100, 20, lng("Starting date"));
    add(130, 40, 100, 20, lng("Ending date"));
    // Each label shares its first argument with its widget's add call below, for example 20 for
    // the code label and the code field.
    add(20, 100, 220, 20, lng("Container DISPOSITION code"));
    add(20, 150, 220, 20, lng("Container DISPOSITION name"));
    // add components
    add(20, 120, 50, 20, Fld_ctnDISPOSITIONCode, lng("Container DISPOSITION code"));
    add(20, 170, 200, 20, Fld_ctnDISPOSITIONName, lng("Container DISPOSITION name"));
    add(20, 70, 100, 20, Fdt_StartingDate, lng("Starting date"));
    add(130, 70, 100, 20, Fdt_EndingDate, lng("Ending date"));
  }
  
  public void initFacets() {
    // The superclass facets are set up first, and the document's "Form" data set is then used for
    // every binding below.
    super.initFacets();
    Document doc = getDocument();
    DataSet formData = doc.ds("Form");
    // The format strings match those given to addColumnText for the same keys in VD_UNCTNDISTAB.
    addFacetText(Fld_ctnDISPOSITIONCode, formData.de("DISPOSITION_COD"), "UX25");
    addFacetText(Fld_ctnDISPOSITIONName, formData.de("DISPOSITION_NAM"), "UX150");
    addFacetDate(Fdt_StartingDate, formData.de("VALID_FROM"), "Date");
    // The ending date uses addFacetDateWithHumanDate, while the starting date above uses plain
    // addFacetDate.
    addFacetDateWithHumanDate(Fdt_EndingDate, formData.de("VALID_TO"), "Date");
  }
  
  public void initRules() {
    // ===============================================================
    // Κανόνας κλειδώματος του πεδίου κωδικού και της ημερομηνίας έναρξης
    // όταν η εγγραφή έχει ήδη αρχικό κωδικό
    // ===============================================================
    CellVerifierRule chkLockFieldRule = new CellVerifierRule() {
      // The outcome depends only on the row's original code. A row loaded with "A1" locks the code
      // field and the start-date picker. A new row whose original is null or "" unlocks both.
      public void verify(Object value, RestrictedDataPage page, int row, int column) {
        TableRow r = page.get(row);
        D_UNCTNDISTAB doc = (D_UNCTNDISTAB) getDocument();
        
        if (r.getOriginal(doc.getColumnIndex("DISPOSITION_COD")) != null
            && !("".equals(r.getOriginal(doc.getColumnIndex("DISPOSITION_COD"))))) {
          Fld_ctnDISPOSITIONCode.setEnabled(false);
          Fld_ctnDISPOSITIONCode.setEditable(false);
          Fdt_StartingDate.setEnabled(false);
        } else {
          Fld_ctnDISPOSITIONCode.setEnabled(true);
          Fld_ctnDISPOSITIONCode.setEditable(true);
          Fdt_StartingDate.setEnabled(true);
          Fdt_StartingDate.setEditable(true);
        }
      }
    };
    
    // ο κανόνας εφαρμόζεται στη στήλη του κωδικού και στη θέση getColumnCount()
    D_UNCTNDISTAB doc = (D_UNCTNDISTAB) getDocument();
    // The same rule instance is registered at both indices, so either registration runs identical
    // lock logic.
    doc.addCellVerifierAtColumn(doc.getColumnIndex("DISPOSITION_COD"), chkLockFieldRule);
    doc.addCellVerifierAtColumn(doc.getColumnCount(), chkLockFieldRule);
  }
  
  private static String lng(String property) {
    return IntlObj.createMessage("un.asyref", property);
  }
  
  transient Border border = null;
}
