// Stand-in for the kernel's so.hte.client.VP_TableTreeView: the grid as a tree, one parent a code and a leaf a version.
package so.hte.client;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JTree;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import so.hte.RestrictedDataPage;
import so.hte.TableRow;
import so.hte.client.tabletreeview.HistorizedNode;
import so.swing.KTable;
import so.swing.tabletree.KTableTree;

public class VP_TableTreeView extends HTE_VisualPage {
	private static final long serialVersionUID = 1L;

	private JTree tree;
	private TreeGridModel treeModel;

	public VP_TableTreeView(VD_HTE vd) {
		super(vd);
	}

	protected KTable createTable() {
		tree = new JTree(new DefaultTreeModel(new HistorizedNode("", null)));
		tree.setRootVisible(false);
		treeModel = new TreeGridModel();
		rebuild();
		return new KTableTree(treeModel, tree);
	}

	/** Groups the rows by their first column; every code is shown expanded. */
	private void rebuild() {
		HistorizedNode root = new HistorizedNode("", null);
		Map<String, HistorizedNode> parents = new LinkedHashMap<String, HistorizedNode>();
		RestrictedDataPage page = getPage();
		for (int i = 0; i < page.size(); i++) {
			TableRow row = page.get(i);
			String key = String.valueOf(row.get(0));
			HistorizedNode parent = parents.get(key);
			if (parent == null) {
				parent = new HistorizedNode(key, null);
				parents.put(key, parent);
				root.add(parent);
			}
			parent.add(new HistorizedNode(key, row));
		}
		tree.setModel(new DefaultTreeModel(root));
		for (int i = 0; i < tree.getRowCount(); i++) {
			tree.expandRow(i);
		}
	}

	public void refreshRestrictedPage() {
		rebuild();
		treeModel.fireTableDataChanged();
	}

	protected int toViewRow(int pageRow) {
		for (int i = 0; pageRow >= 0 && i < tree.getRowCount(); i++) {
			if (node(i).getTableRow() == getPage().get(pageRow)) {
				return i;
			}
		}
		return -1;
	}

	private HistorizedNode node(int treeRow) {
		TreePath path = tree.getPathForRow(treeRow);
		return (HistorizedNode) path.getLastPathComponent();
	}

	/** The visible rows of the tree: a code on its parent line, a version's cells on its leaf. */
	private class TreeGridModel extends AbstractTableModel {
		private static final long serialVersionUID = 1L;

		public int getRowCount() {
			return tree.getRowCount();
		}

		public int getColumnCount() {
			return vd.getColumnCount() + 2;
		}

		public String getColumnName(int column) {
			return vd.getColumnNameAt(column);
		}

		public Object getValueAt(int row, int column) {
			HistorizedNode node = node(row);
			if (!node.isLeaf()) {
				return column == 0 ? "- " + node.getUserObject() : null;
			}
			Object value = getDisplayValue(node.getTableRow(), column);
			return column == 0 ? "      " + (value == null ? "" : value) : value;
		}
	}
}
