// Stand-in for the kernel's so.swing.tabletree.KTableTree: a table whose rows are the visible rows of a tree.
package so.swing.tabletree;

import javax.swing.JTree;
import javax.swing.table.TableModel;

import so.swing.KTable;

public class KTableTree extends KTable {
	private static final long serialVersionUID = 1L;

	private final JTree tree;

	public KTableTree(TableModel model, JTree tree) {
		super(model);
		this.tree = tree;
	}

	public JTree getTree() {
		return tree;
	}
}
