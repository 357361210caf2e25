// Stand-in for the kernel's so.hte.RestrictedDataPage: the rows a document works on.
package so.hte;

import java.util.ArrayList;
import java.util.List;

public class RestrictedDataPage {
	private final List<TableRow> rows;

	public RestrictedDataPage(List<TableRow> rows) {
		this.rows = new ArrayList<TableRow>(rows);
	}

	public TableRow get(int index) {
		return rows.get(index);
	}

	public int size() {
		return rows.size();
	}

	/** The index of that very row, or -1. */
	public int findRow(TableRow row) {
		for (int i = 0; i < rows.size(); i++) {
			if (rows.get(i) == row) {
				return i;
			}
		}
		return -1;
	}

	public void addWithoutCheck(TableRow row) {
		rows.add(row);
	}

	public void remove(int index) {
		rows.remove(index);
	}

	public List<TableRow> getRows() {
		return new ArrayList<TableRow>(rows);
	}
}
