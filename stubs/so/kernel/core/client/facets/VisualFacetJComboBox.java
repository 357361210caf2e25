// Stand-in for the kernel's so.kernel.core.client.facets.VisualFacetJComboBox: a combo box showing labels and storing values.
package so.kernel.core.client.facets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;

import so.kernel.core.DataField;
import so.kernel.core.VisualFacet;

public class VisualFacetJComboBox<T extends JComboBox<?>> implements VisualFacet {
	private final DataField de;
	private final T combo;
	private final Object[] values;
	private boolean displaying;

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public VisualFacetJComboBox(DataField de, T combo, Object[] values, String[] labels) {
		this.de = de;
		this.combo = combo;
		this.values = values;
		String[] shown = new String[labels.length];
		for (int i = 0; i < labels.length; i++) {
			shown[i] = labels[i] == null ? "" : labels[i];
		}
		((JComboBox) combo).setModel(new DefaultComboBoxModel(shown));
		combo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				select();
			}
		});
		de.addFacet(this);
	}

	public void display() {
		if (displaying) {
			return;
		}
		displaying = true;
		try {
			combo.setSelectedIndex(indexOf(de.getContent()));
		} finally {
			displaying = false;
		}
	}

	private int indexOf(Object content) {
		for (int i = 0; i < values.length && i < combo.getItemCount(); i++) {
			if (values[i] == null ? content == null : content != null && String.valueOf(values[i]).equals(String.valueOf(content))) {
				return i;
			}
		}
		return -1;
	}

	private void select() {
		int index = combo.getSelectedIndex();
		if (displaying || index < 0 || index >= values.length) {
			return;
		}
		de.setContent(values[index]);
		display();
	}

	public DataField getDataField() {
		return de;
	}

	public JComponent getComponent() {
		return combo;
	}
}
