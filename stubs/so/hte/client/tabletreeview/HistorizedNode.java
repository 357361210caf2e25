// Stand-in for the kernel's so.hte.client.tabletreeview.HistorizedNode: a code of the tree view, or one version of it.
package so.hte.client.tabletreeview;

import javax.swing.tree.DefaultMutableTreeNode;

import so.hte.TableRow;

public class HistorizedNode extends DefaultMutableTreeNode {
	private static final long serialVersionUID = 1L;

	private final transient TableRow tableRow;

	/** A parent node for a code, or a leaf for a version when a row is given. */
	public HistorizedNode(Object key, TableRow tableRow) {
		super(key);
		this.tableRow = tableRow;
	}

	public TableRow getTableRow() {
		return tableRow;
	}

	public boolean isLeaf() {
		return tableRow != null;
	}
}
