// Stand-in for the module class un.globalConfig.util.GlobalConfigUtilities: reads the global configuration from /globalconfig.properties.
package un.globalConfig.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class GlobalConfigUtilities {
	private static Properties properties;

	/** The value of that key, or null when absent. */
	public static synchronized String GetPropertyUTF8Value(String key) {
		if (properties == null) {
			properties = new Properties();
			InputStream in = GlobalConfigUtilities.class.getResourceAsStream("/globalconfig.properties");
			if (in != null) {
				try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
					properties.load(reader);
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
		}
		return properties.getProperty(key);
	}
}
