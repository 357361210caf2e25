/*
 * Builds the edit page for dangerous goods codes. initVisualControls places labels, three text
 * fields and two date pickers; initFacets binds them to the code, class, name and validity-date
 * elements of the document's "Form" data set; initRules registers one lock rule on the document.
 * The rule looks at the current row's original code value. When that value holds a non-empty code,
 * it disables the code field and the starting-date picker. The class field, the name field and the
 * ending-date picker are left as they are.
 */
package un.asyref.UNDANGDSTAB.client;

import javax.swing.border.Border;

import so.hte.CellVerifierRule;
import so.hte.RestrictedDataPage;
import so.hte.TableRow;
import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.Document;
import so.swing.KPopupBox;
import so.swing.KTextField;

import un.asyref.UNDANGDSTAB.D_UNDANGDSTAB;
import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

public class VP_UNDANGDSTAB extends VP_AWHTE {
  
  /**
   * These widget fields are transient, so serialization skips them.
   */
  private transient KTextField Fld_dangerousCode = new KTextField();
  private transient KTextField Fld_dangerousClass = new KTextField();
  private transient KTextField Fld_dangerousName = new KTextField();
  private transient KPopupBox Fdt_StartingDate = new KPopupBox();
  private transient KPopupBox Fdt_EndingDate = new KPopupBox();
  
  private static final long serialVersionUID = 1L;
  
  public VP_UNDANGDSTAB(VD_AWHTE vd) {
    super(740, 210, vd);
    // Because field initializers run after super(...) returns, the widgets are already created
    // when this call runs.
    initVisualControlsI18n();
  }
  
  public void initVisualControls() {
    addTitleStripe(0, 4, 740, 24, lng("UN Dangerous goods codes"));
    // add labels
    add(20, 40, 100, 20, lng("Starting date"));
    add(130, 40, 100, 20, lng("Ending date"));
    add(20, 100, 150, 20, lng("Dangerous goods code"));
    add(180, 100, 150, 20, lng("Dangerous goods class"));
    // The name label and its field both use 20 as the first argument, and the field is given width
    // argument 700 against 100 for the code and class fields.
    add(20, 155, 150, 20, lng("Dangerous goods name"));
    // add components
    add(20, 120, 100, 20, Fld_dangerousCode, lng("Dangerous goods code"));
    add(180, 120, 100, 20, Fld_dangerousClass, lng("Dangerous goods class"));
    add(20, 180, 700, 20, Fld_dangerousName, lng("Dangerous goods name"));
    add(20, 70, 100, 20, Fdt_StartingDate, lng("Starting date"));
    add(130, 70, 100, 20, Fdt_EndingDate, lng("Ending date"));
  }
  
  public void initFacets() {
    // The superclass facets come first, then each widget is bound to a "Form" data element.
    super.initFacets();
    Document doc = getDocument();
    DataSet formData = doc.ds("Form");
    addFacetText(Fld_dangerousCode, formData.de("DAN_COD"), "UX20");
    addFacetText(Fld_dangerousClass, formData.de("DAN_CLS"), "UX20");
    addFacetText(Fld_dangerousName, formData.de("DAN_NAM"), "UX300");
    addFacetDate(Fdt_StartingDate, formData.de("VALID_FROM"), "Date");
    // Only the ending date uses addFacetDateWithHumanDate; the starting date uses addFacetDate.
    addFacetDateWithHumanDate(Fdt_EndingDate, formData.de("VALID_TO"), "Date");
  }
  
  public void initRules() {
    // ===============================================================
    // Κανόνας κλειδώματος του πεδίου κωδικού και της ημερομηνίας έναρξης
    // όταν η εγγραφή έχει ήδη αρχικό κωδικό
    // ===============================================================
    CellVerifierRule chkLockFieldRule = new CellVerifierRule() {
      // The outcome rests on the row's original DAN_COD value. "1203" locks the code field and the
      // start-date picker. A null or "" value re-enables both, with setEditable(true) also called
      // on the picker.
      public void verify(Object value, RestrictedDataPage page, int row, int column) {
        TableRow r = page.get(row);
        D_UNDANGDSTAB doc = (D_UNDANGDSTAB) getDocument();
        
        if (r.getOriginal(doc.getColumnIndex("DAN_COD")) != null
            && !("".equals(r.getOriginal(doc.getColumnIndex("DAN_COD"))))) {
          Fld_dangerousCode.setEnabled(false);
          Fld_dangerousCode.setEditable(false);
          Fdt_StartingDate.setEnabled(false);
        } else {
          Fld_dangerousCode.setEnabled(true);
          Fld_dangerousCode.setEditable(true);
          Fdt_StartingDate.setEnabled(true);
          Fdt_StartingDate.setEditable(true);
        }
      }
    };
    
    // ο κανόνας εφαρμόζεται στη στήλη του κωδικού και στη θέση getColumnCount()
    D_UNDANGDSTAB doc = (D_UNDANGDSTAB) getDocument();
    // The same rule object is added at the code column's index and at the index equal to
    // getColumnCount(), so both checks run identical logic.
    doc.addCellVerifierAtColumn(doc.getColumnIndex("DAN_COD"), chkLockFieldRule);
    doc.addCellVerifierAtColumn(doc.getColumnCount(), chkLockFieldRule);
  }
  
  /**
   * Builds the label text through IntlObj under "un.asyref", which is separate from the
   * "un.asyfmc" used by VD_UNDANGDSTAB.
   */
  private static String lng(String property) {
    return IntlObj.createMessage("un.asyref", property);
  }
  
  transient Border border = null;
}
