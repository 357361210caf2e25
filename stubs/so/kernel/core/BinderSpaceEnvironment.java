// Stand-in for the kernel's so.kernel.core.BinderSpaceEnvironment: the desktop's preference map.
package so.kernel.core;

import java.util.HashMap;
import java.util.Map;

public class BinderSpaceEnvironment {
	static final BinderSpaceEnvironment SHARED = new BinderSpaceEnvironment();

	private final Map<String, Object> values = new HashMap<String, Object>();

	public void set(String key, Object value) {
		values.put(key, value);
	}

	public Object get(String key) {
		return values.get(key);
	}
}
