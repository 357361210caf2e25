// Stand-in for the kernel's so.kernel.core.client.facets.DecimalDocument: a text field's content held to a decimal number.
package so.kernel.core.client.facets;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import un.kernel.client.FormatDictionary;

public class DecimalDocument extends PlainDocument {
	private static final long serialVersionUID = 1L;

	private final FormatDictionary.NumericFormat format;

	public DecimalDocument(FormatDictionary.NumericFormat format) {
		this.format = format;
	}

	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
		if (str == null || str.isEmpty()) {
			return;
		}
		String current = getText(0, getLength());
		if (!format.accepts(current.substring(0, offs) + str + current.substring(offs))) {
			Toolkit.getDefaultToolkit().beep();
			return;
		}
		super.insertString(offs, str, a);
	}
}
