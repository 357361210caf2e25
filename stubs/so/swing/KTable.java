// Stand-in for the kernel's so.swing.KTable: the desktop's table.
package so.swing;

import javax.swing.JTable;
import javax.swing.table.TableModel;

public class KTable extends JTable {
	private static final long serialVersionUID = 1L;

	public KTable(TableModel model) {
		super(model);
	}
}
