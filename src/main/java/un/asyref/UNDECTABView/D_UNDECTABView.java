package un.asyref.UNDECTABView;

import java.util.Date;

import so.hte.HTServer;
import so.hte.HTTable;
import so.hte.TableRow;
import so.kernel.core.Document;

/** The declarant view: the stored declarant of one code, valid today. */
public class D_UNDECTABView extends Document {

	/** Fills the view from the declarant of that code valid today; false when there is none. */
	public boolean load(String code) {
		HTTable table = HTServer.getTable("UN_DEC_TAB");
		TableRow row = table.findValid("DEC_COD", code, new Date());
		if (row == null) {
			return false;
		}
		de("NAM").setContent(cell(table, row, "DEC_NAM"));
		de("COD").setContent(cell(table, row, "DEC_COD"));
		de("AD1").setContent(cell(table, row, "DEC_ADR"));
		de("AD2").setContent(cell(table, row, "DEC_AD2"));
		de("AD3").setContent(cell(table, row, "DEC_AD3"));
		de("AD4").setContent(cell(table, row, "DEC_AD4"));
		de("TEL").setContent(cell(table, row, "DEC_TEL"));
		de("FAX").setContent(cell(table, row, "DEC_FAX"));
		de("TEX").setContent(cell(table, row, "DEC_TLX"));
		de("FLG").setContent(cell(table, row, "DEC_BRK"));
		de("CMP").setContent(cell(table, row, "CMP_COD"));
		de("STA").setContent(cell(table, row, "DEC_STA"));
		ds("DAT").de("BEG").setContent(row.getStartTime());
		ds("DAT").de("END").setContent(row.getEndTime());
		return true;
	}

	private static Object cell(HTTable table, TableRow row, String id) {
		int column = table.getColumnIndex(id);
		return column < 0 ? null : row.get(column);
	}
}
