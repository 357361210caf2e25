// Stand-in for the kernel's historized lookup facet: a combo of the key values of another table's rows valid at the row's start.
package so.hte.client;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import so.hte.HTTable;
import so.hte.TableRow;
import so.kernel.core.DataField;
import so.kernel.core.VisualFacet;

public class VisualFacetHistorize implements VisualFacet {
	private final DataField de;
	private final JComboBox<Object> combo;
	private final HTTable table;
	private final String keyColumn;
	private final String nameColumn;
	private final Map<Object, String> names = new LinkedHashMap<Object, String>();
	private boolean displaying;

	/**
	 * The spec is "COLUMN [format] [*] width; ..." (the column marked * is the key, else the first) or a
	 * name such as CUO_CODNAM, shown as key (CUO_COD) and name (CUO_NAM).
	 */
	public VisualFacetHistorize(DataField de, JComboBox<Object> combo, HTTable table, String spec) {
		this.de = de;
		this.combo = combo;
		this.table = table;
		String[] entries = spec.trim().split(";");
		if (entries.length == 1 && spec.trim().endsWith("CODNAM")) {
			String prefix = spec.trim().substring(0, spec.trim().length() - 6);
			keyColumn = prefix + "COD";
			nameColumn = prefix + "NAM";
		} else {
			String key = null;
			String other = null;
			for (String entry : entries) {
				String column = entry.trim().split("\\s+")[0];
				if (entry.contains("*") && key == null) {
					key = column;
				} else if (other == null) {
					other = column;
				}
			}
			keyColumn = key == null ? other : key;
			nameColumn = key == null ? null : other;
		}
		combo.setRenderer(new DefaultListCellRenderer() {
			private static final long serialVersionUID = 1L;

			public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean selected,
					boolean focus) {
				String name = names.get(value);
				String text = value == null ? "" : name == null ? value.toString() : value + " - " + name;
				return super.getListCellRendererComponent(list, text, index, selected, focus);
			}
		});
		combo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (!displaying) {
					VisualFacetHistorize.this.de.setContent(VisualFacetHistorize.this.combo.getSelectedItem());
				}
			}
		});
		combo.addPopupMenuListener(new PopupMenuListener() {
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
				display();
			}

			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
			}

			public void popupMenuCanceled(PopupMenuEvent e) {
			}
		});
		de.addFacet(this);
	}

	/** Lists the keys valid at the row's start date (today when none) and selects the field's value. */
	public void display() {
		displaying = true;
		try {
			Object start = de.getDataSet().de("VALID_FROM").getContent();
			Date at = start instanceof Date ? (Date) start : new Date();
			int key = table.getColumnIndex(keyColumn);
			int name = nameColumn == null ? -1 : table.getColumnIndex(nameColumn);
			names.clear();
			DefaultComboBoxModel<Object> model = new DefaultComboBoxModel<Object>();
			for (TableRow row : table.getRows()) {
				if (key >= 0 && row.isValidAt(at) && !names.containsKey(row.get(key))) {
					names.put(row.get(key), name < 0 ? null : String.valueOf(row.get(name)));
					model.addElement(row.get(key));
				}
			}
			Object value = de.getContent();
			if (value != null && model.getIndexOf(value) < 0) {
				model.addElement(value);
			}
			model.setSelectedItem(value);
			combo.setModel(model);
		} finally {
			displaying = false;
		}
	}

	public DataField getDataField() {
		return de;
	}

	public JComponent getComponent() {
		return combo;
	}
}
