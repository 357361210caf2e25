// Stand-in for the kernel's so.util.TableSorter: a table model that sorts another one when a header is clicked.
package so.util;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

public class TableSorter extends AbstractTableModel implements TableModelListener {
	private static final long serialVersionUID = 1L;

	private final TableModel model;
	private final List<Integer> order = new ArrayList<Integer>();
	private int sortColumn = -1;
	private boolean ascending = true;

	public TableSorter(TableModel model) {
		this.model = model;
		model.addTableModelListener(this);
		reindex();
	}

	/** Sorts by the column whose header is clicked; a second click reverses the order. */
	public void addMouseListenerToHeaderInTable(final JTable table) {
		table.getTableHeader().addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int column = table.convertColumnIndexToModel(table.getTableHeader().columnAtPoint(e.getPoint()));
				if (column >= 0) {
					sortByColumn(column, column == sortColumn ? !ascending : true);
				}
			}
		});
	}

	public void sortByColumn(int column, boolean ascendingOrder) {
		sortColumn = column;
		ascending = ascendingOrder;
		reindex();
		fireTableDataChanged();
	}

	/** The row of the wrapped model shown at that row. */
	public int getOriginalIndex(int viewRow) {
		return order.get(viewRow);
	}

	/** The row at which that row of the wrapped model is shown. */
	public int getViewIndex(int modelRow) {
		return order.indexOf(modelRow);
	}

	private void reindex() {
		order.clear();
		for (int i = 0; i < model.getRowCount(); i++) {
			order.add(i);
		}
		if (sortColumn >= 0) {
			Comparator<Integer> byValue = Comparator.comparing(row -> String.valueOf(model.getValueAt(row, sortColumn)));
			Collections.sort(order, ascending ? byValue : byValue.reversed());
		}
	}

	public void tableChanged(TableModelEvent e) {
		reindex();
		if (e.getFirstRow() == TableModelEvent.HEADER_ROW) {
			fireTableStructureChanged();
		} else {
			fireTableDataChanged();
		}
	}

	public int getRowCount() {
		return order.size();
	}

	public int getColumnCount() {
		return model.getColumnCount();
	}

	public String getColumnName(int column) {
		return model.getColumnName(column);
	}

	public Object getValueAt(int row, int column) {
		return model.getValueAt(order.get(row), column);
	}

	public boolean isCellEditable(int row, int column) {
		return false;
	}
}
