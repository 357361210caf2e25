// Stand-in for the module class un.adtcommons.client.visual.AWVisualTemplate: the skin's properties and borders.
package un.adtcommons.client.visual;

import java.awt.Color;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;

import un.globalConfig.util.GlobalConfigUtilities;

public class AWVisualTemplate {

	/** Label (0), text field (6) and title stripe (7) borders among eight. */
	public static List<Object> borders = new ArrayList<Object>();

	static {
		for (int i = 0; i < 6; i++) {
			borders.add(BorderFactory.createEmptyBorder());
		}
		borders.add(BorderFactory.createLineBorder(Color.GRAY));
		borders.add(BorderFactory.createEmptyBorder(0, 4, 0, 0));
	}

	public static String getPropertyValue(String keyPattern, String arg) {
		return GlobalConfigUtilities.GetPropertyUTF8Value(MessageFormat.format(keyPattern, arg));
	}
}
