// Stand-in for the kernel's so.i18n.IntlObj: localized messages from resource bundles.
package so.i18n;

import java.util.HashSet;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;

public class IntlObj {
	private static final Set<String> MISSING_BUNDLES = new HashSet<String>();

	/** The key's text in that bundle, or the key itself. */
	public static synchronized String createMessage(String bundle, String key) {
		if (MISSING_BUNDLES.contains(bundle)) {
			return key;
		}
		try {
			return ResourceBundle.getBundle(bundle).getString(key);
		} catch (MissingResourceException e) {
			if (e.getKey() == null || e.getKey().isEmpty()) {
				MISSING_BUNDLES.add(bundle);
			}
			return key;
		}
	}
}
