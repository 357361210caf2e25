// Stand-in for the kernel's so.hte.client.HTE_VisualPage: the grid of a historized table's rows.
package so.hte.client;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

import so.hte.RestrictedDataPage;
import so.hte.TableRow;
import so.kernel.tableseditor.client.VP_AbstractEditor;
import so.swing.KTable;
import so.util.TableSorter;

public class HTE_VisualPage extends VP_AbstractEditor {
	private static final long serialVersionUID = 1L;

	protected final transient VD_HTE vd;
	private final KTable table;
	private transient TableSorter sorter;
	private transient GridModel model;

	public HTE_VisualPage(VD_HTE vd) {
		this.vd = vd;
		table = createTable();
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.getTableHeader().setReorderingAllowed(false);
		vd.setVisualPageDefault(this);
	}

	/** The flat grid: one line a row, sorted by a click on a column header. */
	protected KTable createTable() {
		model = new GridModel();
		sorter = new TableSorter(model);
		KTable grid = new KTable(sorter);
		sorter.addMouseListenerToHeaderInTable(grid);
		return grid;
	}

	/** The grid itself, the same instance each time. */
	public JComponent createScrollPanel() {
		return table;
	}

	protected RestrictedDataPage getPage() {
		return vd.get_D_HTE().getRestrictedPage();
	}

	/** Shows the rows again after the page changed. */
	public void refreshRestrictedPage() {
		model.fireTableDataChanged();
	}

	/** The grid line that shows that row of the page, or -1. */
	protected int toViewRow(int pageRow) {
		return pageRow < 0 ? -1 : sorter.getViewIndex(pageRow);
	}

	/** Selects the cell of that row of the page and that HT column. */
	public void jumpToCell(int row, int column, boolean extend) {
		int viewRow = toViewRow(row);
		if (viewRow < 0) {
			table.clearSelection();
			return;
		}
		int viewColumn = Math.max(0, table.convertColumnIndexToView(column));
		table.changeSelection(viewRow, viewColumn, false, extend);
	}

	/** What a cell shows: choices by label, dates in the editor's patterns, the end as the last included day with human dates. */
	protected Object getDisplayValue(TableRow row, int column) {
		int count = vd.getColumnCount();
		if (column == count) {
			return formatDate(row.getStartTime(), vd.getStartTimePattern());
		}
		if (column == count + 1) {
			Date end = row.getEndTime();
			if (end != null && vd.isHumanDateEnable()) {
				Calendar lastDay = Calendar.getInstance();
				lastDay.setTime(end);
				lastDay.add(Calendar.DAY_OF_YEAR, -1);
				end = lastDay.getTime();
			}
			return formatDate(end, vd.getEndTimePattern());
		}
		Object value = row.get(column);
		Object format = vd.getColumnFormatPatternAt(column);
		if (vd.getColumnTypesAt(column) == 3 && format instanceof List) {
			Object[] values = (Object[]) ((List<?>) format).get(0);
			String[] labels = (String[]) ((List<?>) format).get(1);
			for (int i = 0; i < values.length; i++) {
				if (Objects.equals(String.valueOf(values[i]), String.valueOf(value))) {
					return labels[i];
				}
			}
		}
		return value;
	}

	protected static String formatDate(Date date, String pattern) {
		return date == null ? null : new SimpleDateFormat(pattern).format(date);
	}

	/** The HT columns and the two validity columns, headed as the editor names them. */
	protected class GridModel extends AbstractTableModel {
		private static final long serialVersionUID = 1L;

		public int getRowCount() {
			return getPage().size();
		}

		public int getColumnCount() {
			return vd.getColumnCount() + 2;
		}

		public String getColumnName(int column) {
			return vd.getColumnNameAt(column);
		}

		public Object getValueAt(int row, int column) {
			return getDisplayValue(getPage().get(row), column);
		}
	}
}
