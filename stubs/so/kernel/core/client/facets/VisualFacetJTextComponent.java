// Stand-in for the kernel's so.kernel.core.client.facets.VisualFacetJTextComponent: binds a text component (e.g. a JTextPane) to a DataField as text.
package so.kernel.core.client.facets;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

import so.kernel.core.DataField;
import so.kernel.core.VisualFacet;

public class VisualFacetJTextComponent implements VisualFacet {
	private final DataField de;
	private final JTextComponent component;
	private boolean displaying;
	private String displayedText;

	public VisualFacetJTextComponent(DataField de, JTextComponent component) {
		this.de = de;
		this.component = component;
		component.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				commit();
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
			Object content = de.getContent();
			component.setText(content == null ? "" : content.toString());
			displayedText = component.getText();
		} finally {
			displaying = false;
		}
	}

	/** Takes the component's text into the DataField, empty text as null. */
	protected void commit() {
		String text = component.getText();
		if (displaying || text.equals(displayedText)) {
			return;
		}
		de.setContent(text.isEmpty() ? null : text);
		display();
	}

	public DataField getDataField() {
		return de;
	}

	public JComponent getComponent() {
		return component;
	}
}
