// Stand-in for the kernel's so.kernel.core.client.facets.VisualFacetJTextComponent: binds a text component (e.g. a JTextPane) to a DataField as text.
package so.kernel.core.client.facets;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.ParseException;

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
		this(de, component, true);
	}

	/** A subclass that must finish its set-up first registers the facet itself (de.addFacet). */
	protected VisualFacetJTextComponent(DataField de, JTextComponent component, boolean register) {
		this.de = de;
		this.component = component;
		component.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				commit();
			}
		});
		if (register) {
			de.addFacet(this);
		}
	}

	public void display() {
		if (displaying) {
			return;
		}
		displaying = true;
		try {
			component.setText(format(de.getContent()));
			displayedText = component.getText();
		} finally {
			displaying = false;
		}
	}

	/** Takes the component's text into the DataField; text that does not parse is replaced by the content. */
	public void commit() {
		String text = component.getText();
		if (displaying || text.equals(displayedText)) {
			return;
		}
		Object value;
		try {
			value = parse(text);
		} catch (ParseException | RuntimeException e) {
			display();
			return;
		}
		de.setContent(value);
		display();
	}

	protected String format(Object value) {
		return value == null ? "" : value.toString();
	}

	/** The text as typed, empty text as null. */
	protected Object parse(String text) throws ParseException {
		return text.isEmpty() ? null : text;
	}

	public DataField getDataField() {
		return de;
	}

	public JComponent getComponent() {
		return component;
	}
}
