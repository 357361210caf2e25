// Stand-in for the kernel's so.swing.IconResourcer: icons loaded from the classpath.
package so.swing;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class IconResourcer {

	/** The icon of that localized resource path (the path as given here), or null when missing. */
	public static Icon getLngIcon(String path) {
		return getIcon(path);
	}

	/** The icon of that classpath resource (leading '/' optional), or null when missing. */
	public static Icon getIcon(String path) {
		if (path == null) {
			return null;
		}
		URL url = IconResourcer.class.getResource(path.startsWith("/") ? path : "/" + path);
		return url == null ? null : new ImageIcon(url);
	}
}
