// Stand-in for the kernel's so.hte.client.restrictions.GUIRestrictionTimeInterval: From/To fields that edit an interval in place.
package so.hte.client.restrictions;

import java.awt.GridLayout;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import so.hte.IntervalRestriction;
import so.hte.client.VD_HTE;

public class GUIRestrictionTimeInterval {
	private final IntervalRestriction restriction;
	private final String pattern;
	private final JPanel editor = new JPanel(new GridLayout(2, 2, 4, 4));
	private final JTextField from = new JTextField(16);
	private final JTextField to = new JTextField(16);

	public GUIRestrictionTimeInterval(VD_HTE vd, IntervalRestriction restriction, String pattern) {
		this.restriction = restriction;
		this.pattern = pattern == null ? "dd/MM/yyyy" : pattern;
		from.setName("From");
		to.setName("To");
		from.setText(format(restriction.getStartDate()));
		to.setText(format(restriction.getEndDate()));
		DocumentListener listener = new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				write();
			}

			public void removeUpdate(DocumentEvent e) {
				write();
			}

			public void changedUpdate(DocumentEvent e) {
				write();
			}
		};
		from.getDocument().addDocumentListener(listener);
		to.getDocument().addDocumentListener(listener);
		editor.add(new JLabel("From"));
		editor.add(from);
		editor.add(new JLabel("To"));
		editor.add(to);
	}

	public JComponent getEditor() {
		return editor;
	}

	/** Writes the typed dates into the interval; a date that does not parse is null. */
	private void write() {
		restriction.setStartDate(parse(from.getText()));
		restriction.setEndDate(parse(to.getText()));
	}

	private String format(Date date) {
		return date == null ? "" : new SimpleDateFormat(pattern).format(date);
	}

	/** Takes the pattern, or a plain day (dd/MM/yyyy). */
	private Date parse(String text) {
		for (String p : new String[] { pattern, "dd/MM/yyyy" }) {
			SimpleDateFormat format = new SimpleDateFormat(p);
			format.setLenient(false);
			try {
				return format.parse(text.trim());
			} catch (ParseException e) {
				// try the next pattern
			}
		}
		return null;
	}
}
