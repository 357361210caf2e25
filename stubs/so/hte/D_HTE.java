// Stand-in for the kernel's so.hte.D_HTE: a historized table document, its rows, current row and Form.
package so.hte;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.Document;

public class D_HTE extends Document {
	public static final String VALID_FROM = "VALID_FROM";
	public static final String VALID_TO = "VALID_TO";

	private final String htName;
	private final List<String> columnIds = new ArrayList<String>();
	private final List<Integer> columnTypes = new ArrayList<Integer>();
	private final RestrictedDataPage page;
	private final Map<Integer, List<CellVerifierRule>> verifiers = new HashMap<Integer, List<CellVerifierRule>>();
	private int currentRow = -1;

	/** Loads copies of the stored rows of that table. */
	public D_HTE(String htName) {
		this.htName = htName;
		HTTable table = HTServer.getTable(htName);
		columnIds.addAll(table.getColumnIds());
		columnTypes.addAll(table.getColumnTypes());
		page = new RestrictedDataPage(table.getRows());
	}

	public String getHTName() {
		return htName;
	}

	public int getColumnCount() {
		return columnIds.size();
	}

	public String getColumnIdAt(int index) {
		return columnIds.get(index);
	}

	public int getColumnIndex(String id) {
		return columnIds.indexOf(id);
	}

	public int getColumnTypeAt(int index) {
		return columnTypes.get(index);
	}

	/** Adds the column when the table lacks it; returns its index. */
	public int addColumn(String id, int type) {
		int index = columnIds.indexOf(id);
		if (index < 0) {
			columnIds.add(id);
			columnTypes.add(type);
			index = columnIds.size() - 1;
		} else {
			columnTypes.set(index, type);
		}
		return index;
	}

	public RestrictedDataPage getRestrictedPage() {
		return page;
	}

	/** The table of another HT, whose stored rows a lookup lists. */
	public Object htModel(String otherHtName, int keyColumn) {
		return HTServer.getTable(otherHtName);
	}

	public void addCellVerifierAtColumn(int column, CellVerifierRule rule) {
		List<CellVerifierRule> list = verifiers.get(column);
		if (list == null) {
			list = new ArrayList<CellVerifierRule>();
			verifiers.put(column, list);
		}
		list.add(rule);
	}

	/**
	 * Makes that row of the page the current one and shows it in ds("Form"), without running field rules;
	 * edits still pending in the form first go into the row they were typed for.
	 */
	public void setRow(int row) {
		DataSet form = ds("Form");
		for (String id : columnIds) {
			form.de(id).commit();
		}
		form.de(VALID_FROM).commit();
		form.de(VALID_TO).commit();
		currentRow = row >= 0 && row < page.size() ? row : -1;
		TableRow r = getRow();
		for (int i = 0; i < columnIds.size(); i++) {
			form.de(columnIds.get(i)).load(r == null ? null : r.get(i));
		}
		form.de(VALID_FROM).load(r == null ? null : r.getStartTime());
		form.de(VALID_TO).load(r == null ? null : r.getEndTime());
		if (r != null) {
			for (int column : verifiers.keySet()) {
				verify(column, valueAt(r, column));
			}
		}
	}

	public TableRow getRow() {
		return currentRow >= 0 && currentRow < page.size() ? page.get(currentRow) : null;
	}

	/** Writes an edited Form field into the current row, then runs that cell's verifiers. */
	protected void fieldChanged(DataField field) {
		TableRow r = getRow();
		if (r == null || field.getDataSet() != ds("Form")) {
			return;
		}
		int column = columnOf(field.getName());
		if (column < 0) {
			return;
		}
		Object value = field.getContent();
		if (column == columnIds.size()) {
			r.setStartTime((java.util.Date) value);
		} else if (column == columnIds.size() + 1) {
			r.setEndTime((java.util.Date) value);
		} else {
			r.set(column, value);
		}
		verify(column, value);
	}

	private int columnOf(String name) {
		if (VALID_FROM.equals(name)) {
			return columnIds.size();
		}
		if (VALID_TO.equals(name)) {
			return columnIds.size() + 1;
		}
		return columnIds.indexOf(name);
	}

	private Object valueAt(TableRow r, int column) {
		if (column == columnIds.size()) {
			return r.getStartTime();
		}
		return column == columnIds.size() + 1 ? r.getEndTime() : r.get(column);
	}

	private void verify(int column, Object value) {
		List<CellVerifierRule> list = verifiers.get(column);
		if (list != null) {
			for (CellVerifierRule rule : list) {
				rule.verify(value, page, currentRow, column);
			}
		}
	}

	/** Writes the rows back to the server's table and makes them stored. */
	public void store() {
		HTTable table = HTServer.getTable(htName);
		for (int i = 0; i < columnIds.size(); i++) {
			table.addColumn(columnIds.get(i), columnTypes.get(i));
		}
		for (TableRow row : page.getRows()) {
			row.store();
		}
		table.setRows(page.getRows());
	}
}
