package un.asyref.UNCMPTABView;

import java.util.Date;

import so.hte.HTServer;
import so.hte.HTTable;
import so.hte.TableRow;
import so.kernel.core.Document;

/** The company view: the stored company of one code, valid today. */
public class D_UNCMPTABView extends Document {

	/** Fills the view from the company of that code valid today; false when there is none. */
	public boolean load(String code) {
		HTTable table = HTServer.getTable("UN_CMP_TAB");
		TableRow row = table.findValid("CMP_COD", code, new Date());
		if (row == null) {
			return false;
		}
		de("NAM").setContent(cell(table, row, "CMP_NAM"));
		de("COD").setContent(cell(table, row, "CMP_COD"));
		de("AD1").setContent(cell(table, row, "CMP_ADR"));
		de("AD2").setContent(cell(table, row, "CMP_AD2"));
		de("AD3").setContent(cell(table, row, "CMP_AD3"));
		de("AD4").setContent(cell(table, row, "CMP_AD4"));
		de("TEL").setContent(cell(table, row, "CMP_TEL"));
		de("FAX").setContent(cell(table, row, "CMP_FAX"));
		de("TEX").setContent(cell(table, row, "CMP_TLX"));
		de("STA").setContent(cell(table, row, "CMP_STA"));
		de("DLY").setContent(cell(table, row, "CMP_DLY"));
		ds("DAT").de("BEG").setContent(row.getStartTime());
		ds("DAT").de("END").setContent(row.getEndTime());
		return true;
	}

	private static Object cell(HTTable table, TableRow row, String id) {
		int column = table.getColumnIndex(id);
		return column < 0 ? null : row.get(column);
	}
}
