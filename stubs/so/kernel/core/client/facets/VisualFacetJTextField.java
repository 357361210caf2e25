// Stand-in for the kernel's text field facet (so.kernel.core.client.facets): binds a JTextField to a DataField as text, number or date.
package so.kernel.core.client.facets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JTextField;

import so.kernel.core.DataField;
import un.kernel.client.FormatDictionary;

/**
 * Binds a JTextField to a DataField by kind: the constructor installs a document built from the
 * named text or numeric format and commits on Enter; blank text parses to null, and dates use a
 * strict day/month/year pattern.
 */
public class VisualFacetJTextField extends VisualFacetJTextComponent {
	public static final int NUMERIC = 0, TEXT = 1, DATE = 2;

	private static final String DATE_PATTERN = "dd/MM/yyyy";

	private final int kind;

	public VisualFacetJTextField(DataField de, JTextField field, int kind, String format) {
		super(de, field, false);
		this.kind = kind;
		if (kind == TEXT) {
			field.setDocument(new TextDocument(FormatDictionary.getInstance().getTextFormat(format)));
		} else if (kind == NUMERIC) {
			field.setDocument(new DecimalDocument(FormatDictionary.getInstance().getNumericFormat(format)));
		}
		field.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				commit();
			}
		});
		de.addFacet(this);
	}

	protected String format(Object value) {
		if (kind == DATE && value instanceof Date) {
			return new SimpleDateFormat(DATE_PATTERN).format((Date) value);
		}
		if (kind == NUMERIC && value instanceof BigDecimal) {
			return ((BigDecimal) value).toPlainString();
		}
		return super.format(value);
	}

	protected Object parse(String text) throws ParseException {
		String trimmed = text.trim();
		if (trimmed.isEmpty()) {
			return null;
		}
		switch (kind) {
		case NUMERIC:
			return new BigDecimal(trimmed);
		case DATE:
			SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN);
			dateFormat.setLenient(false);
			ParsePosition position = new ParsePosition(0);
			Date date = dateFormat.parse(trimmed, position);
			if (date == null || position.getIndex() != trimmed.length()) {
				throw new ParseException(trimmed, position.getErrorIndex());
			}
			return date;
		default:
			return super.parse(text);
		}
	}
}
