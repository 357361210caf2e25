/*
 * Builds the 650 by 440 edit form for UNDOCNOT records and binds each control to a field of the
 * document's "Form" data set. The constructor calls initVisualControlsI18n. initVisualControls
 * places each label 20 pixels above its control. initFacets then links the office combo to the
 * UN_CUO_TAB lookup, the date boxes to VALID_FROM and VALID_TO, the login to USR_COD, and two
 * fixed value lists to DOC_TYP and USR_STA.
 */
package un.asyref.UNDOCNOT.client;

import so.i18n.IntlObj;
import so.kernel.core.DataSet;
import so.kernel.core.client.facets.VisualFacetJComboBox;
import so.swing.KComboBox;
import so.swing.KPopupBox;
import so.swing.KTextField;

import un.asyref.UNDOCNOT.D_UNDOCNOT;
import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

public class VP_UNDOCNOT extends VP_AWHTE
{
	private static final long serialVersionUID = 1L;

	/**
	 * These fields are transient, so they are not serialized with the page; they are created
	 * whenever the object is constructed.
	 */
	private transient KComboBox Fcx_OfficeCode = new KComboBox(); // dic
	private transient KTextField Fld_UserLogin = new KTextField(); // string
	private transient KComboBox Fld_DocType = new KComboBox(); // dic val
	private transient KComboBox Fld_Status = new KComboBox(); // dic val
	private transient KPopupBox Fdt_StartingDate = new KPopupBox();
	private transient KPopupBox Fdt_EndingDate = new KPopupBox();

	public VP_UNDOCNOT(VD_AWHTE vd) {
		super(650, 440, vd);
		initVisualControlsI18n();
	}

	public void initVisualControls() {
		addTitleStripe(0, 0, 650, 25, lng("Document Notification"));
		add(30, 40, 150, 20, lng("Customs office"));
		add(270, 40, 150, 20, lng("Valid From (Included)"));
		// The end label depends on the human-date setting. With it on, the end day counts as
		// included; otherwise it is excluded.
		add(430, 40, 150, 20, isHumanDateEnable() ? lng("Valid To (Included)") : lng("Valid To (Excluded)"));
		add(30, 100, 130, 20, lng("User login"));
		add(270, 100, 550, 20, lng("Document type"));
		add(30, 160, 550, 20, lng("Active"));
		add(30, 60, 130, 20, this.Fcx_OfficeCode, lng("Customs office"));
		add(30, 120, 130, 20, this.Fld_UserLogin, lng("User login"));
		add(270, 60, 140, 20, this.Fdt_StartingDate, lng("Valid From (Included)"));
		add(430, 60, 140, 20, this.Fdt_EndingDate, isHumanDateEnable() ? lng("Valid To (Included)") : lng("Valid To (Excluded)"));
		add(270, 120, 130, 20, this.Fld_DocType, lng("Document"));
		add(30, 180, 130, 20, this.Fld_Status, lng("Active"));
	}

	public void initFacets() {
		super.initFacets();
		// The cast requires the page's document to be a D_UNDOCNOT. Any other document type raises
		// ClassCastException here.
		D_UNDOCNOT doc = (D_UNDOCNOT) getDocument();
		DataSet formData = doc.ds("Form");
		// The office combo draws its entries from the UN_CUO_TAB model, and the last argument
		// gives the code and name columns it shows.
		addFacetHistorize(this.Fcx_OfficeCode, formData.de("CUO_COD"), doc.htModel("UN_CUO_TAB", 0), "CUO_COD [X5] * 100; CUO_NAM 300 ");
		addFacetDate(this.Fdt_StartingDate, formData.de("VALID_FROM"), "Date");
		// VALID_TO uses the human-date facet, which matches the Included/Excluded label choice
		// above.
		addFacetDateWithHumanDate(this.Fdt_EndingDate, formData.de("VALID_TO"), "Date");
		addFacetText(this.Fld_UserLogin, formData.de("USR_COD"), "X35");

		
		// The third pair maps an empty stored value to a null label, so the document type can be
		// left blank. The editor column in VD_UNDOCNOT offers only the two real choices.
		VisualFacetJComboBox<KComboBox> cbx = new VisualFacetJComboBox<KComboBox>(formData.de("DOC_TYP"), Fld_DocType, new String[] { "CargoAmend", "ChangeOwner", "" }, new String[] { lng("CargoAmend"), lng("ChangeOwner"), null });
		addVisualFacet(cbx);
		
		// The same blank entry applies to the active flag: "0" shows as No, "1" as Yes, and "" as
		// nothing.
		VisualFacetJComboBox<KComboBox> cbx2 = new VisualFacetJComboBox<KComboBox>(formData.de("USR_STA"), Fld_Status, new String[] { "0", "1", "" }, new String[] { lng("No"), lng("Yes"), null });
		addVisualFacet(cbx2);
	}

	private static String lng(String property) {
		return IntlObj.createMessage("un.asyref", property);
	}
}
