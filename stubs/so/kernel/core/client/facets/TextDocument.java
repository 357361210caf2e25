// Stand-in for the kernel's so.kernel.core.client.facets.TextDocument: a text field's content held to a text format.
package so.kernel.core.client.facets;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import un.kernel.client.FormatDictionary;

public class TextDocument extends PlainDocument {
	private static final long serialVersionUID = 1L;

	private final FormatDictionary.TextFormat format;

	public TextDocument(FormatDictionary.TextFormat format) {
		this.format = format;
	}

	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
		if (str == null || str.isEmpty()) {
			return;
		}
		String text = format.isUpperCase() ? str.toUpperCase() : str;
		boolean allowed = format.getMaxLength() == 0 || getLength() + text.length() <= format.getMaxLength();
		for (int i = 0; allowed && i < text.length(); i++) {
			allowed = format.allows(text.charAt(i));
		}
		if (!allowed) {
			Toolkit.getDefaultToolkit().beep();
			return;
		}
		super.insertString(offs, text, a);
	}
}
