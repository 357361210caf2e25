// Stand-in for the kernel's so.kernel.client.search.Finder: the labels of the search criteria.
package so.kernel.client.search;

import so.i18n.IntlObj;

public final class Finder {

	private Finder() {
	}

	public static String lng(String key) {
		return IntlObj.createMessage("so.kernel.client.search", key);
	}
}
