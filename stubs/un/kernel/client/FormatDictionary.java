// Stand-in for the module class un.kernel.client.FormatDictionary: the named input formats of the fields.
package un.kernel.client;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FormatDictionary {
	private static final FormatDictionary INSTANCE = new FormatDictionary();
	private static final Pattern TEXT_PATTERN = Pattern.compile("(U?)([XN])(\\d+)");

	public static FormatDictionary getInstance() {
		return INSTANCE;
	}

	/** {@code X<n>} any text, {@code N<n>} digits, {@code UN<n>} letters and digits upper-cased, {@code UX<n>} any text upper-cased; other names free text. */
	public TextFormat getTextFormat(String pattern) {
		if ("CmpCod".equals(pattern)) {
			pattern = "UN17";
		} else if ("DecCod".equals(pattern)) {
			pattern = "X17";
		}
		Matcher m = TEXT_PATTERN.matcher(pattern == null ? "" : pattern);
		if (!m.matches()) {
			return new TextFormat(0, false, false, false);
		}
		boolean upperCase = !m.group(1).isEmpty();
		boolean numbers = "N".equals(m.group(2));
		return new TextFormat(Integer.parseInt(m.group(3)), upperCase, numbers && !upperCase, numbers && upperCase);
	}

	/** Every numeric format accepts a decimal number. */
	public NumericFormat getNumericFormat(String pattern) {
		return new NumericFormat();
	}

	public static class TextFormat {
		private final int maxLength;
		private final boolean upperCase;
		private final boolean digitsOnly;
		private final boolean lettersAndDigitsOnly;

		TextFormat(int maxLength, boolean upperCase, boolean digitsOnly, boolean lettersAndDigitsOnly) {
			this.maxLength = maxLength;
			this.upperCase = upperCase;
			this.digitsOnly = digitsOnly;
			this.lettersAndDigitsOnly = lettersAndDigitsOnly;
		}

		/** The maximum length, 0 when unlimited. */
		public int getMaxLength() {
			return maxLength;
		}

		public boolean isUpperCase() {
			return upperCase;
		}

		public boolean allows(char c) {
			if (digitsOnly) {
				return c >= '0' && c <= '9';
			}
			if (lettersAndDigitsOnly) {
				return Character.isLetterOrDigit(c);
			}
			return true;
		}
	}

	public static class NumericFormat {
		/** Whether the text is a decimal number in progress: an optional leading '-', digits and one '.'. */
		public boolean accepts(String text) {
			return text.matches("-?[0-9]*(\\.[0-9]*)?");
		}
	}
}
