// Stand-in for one historized table of the reference server: its columns and its stored rows.
package so.hte;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class HTTable {
	private final String name;
	private final List<String> columnIds = new ArrayList<String>();
	private final List<Integer> columnTypes = new ArrayList<Integer>();
	private List<TableRow> rows = new ArrayList<TableRow>();

	HTTable(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public synchronized int getColumnIndex(String id) {
		return columnIds.indexOf(id);
	}

	public synchronized List<String> getColumnIds() {
		return new ArrayList<String>(columnIds);
	}

	public synchronized List<Integer> getColumnTypes() {
		return new ArrayList<Integer>(columnTypes);
	}

	/** Adds the column when the table lacks it; returns its index. */
	public synchronized int addColumn(String id, int type) {
		int index = columnIds.indexOf(id);
		if (index < 0) {
			columnIds.add(id);
			columnTypes.add(type);
			index = columnIds.size() - 1;
		}
		return index;
	}

	/** Copies of the stored rows. */
	public synchronized List<TableRow> getRows() {
		List<TableRow> copies = new ArrayList<TableRow>();
		for (TableRow row : rows) {
			copies.add(row.copy());
		}
		return copies;
	}

	/** Replaces the stored rows with copies of these, stored. */
	public synchronized void setRows(List<TableRow> newRows) {
		rows = new ArrayList<TableRow>();
		for (TableRow row : newRows) {
			TableRow copy = row.copy();
			copy.store();
			rows.add(copy);
		}
	}

	/** A copy of the stored row valid at that time whose column has that value, or null. */
	public synchronized TableRow findValid(String column, Object value, Date time) {
		int index = columnIds.indexOf(column);
		for (TableRow row : rows) {
			if (index >= 0 && row.isValidAt(time) && Objects.equals(String.valueOf(row.get(index)), String.valueOf(value))) {
				return row.copy();
			}
		}
		return null;
	}
}
