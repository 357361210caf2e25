// Stand-in for the kernel's so.kernel.core.ClientBinderInfo: the registry of documents, read from stubs/binders.txt.
package so.kernel.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public final class ClientBinderInfo {
	private static final Map<Integer, BinderShortcut> SHORTCUTS = new LinkedHashMap<Integer, BinderShortcut>();
	private static final Map<Integer, Map<Integer, Operation>> OPERATIONS = new LinkedHashMap<Integer, Map<Integer, Operation>>();

	static {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				ClientBinderInfo.class.getResourceAsStream("/binders.txt"), StandardCharsets.UTF_8))) {
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				if (line.startsWith("#") || line.trim().isEmpty()) {
					continue;
				}
				String[] parts = line.split("\\|");
				int id = Integer.parseInt(parts[0]);
				String key = parts[1].substring(parts[1].lastIndexOf(".D_") + 3);
				SHORTCUTS.put(id, new BinderShortcut(id, key, parts[1], parts[2]));
				Map<Integer, Operation> operations = new LinkedHashMap<Integer, Operation>();
				for (String operation : parts[3].split(",")) {
					String[] pair = operation.split("=");
					operations.put(Integer.valueOf(pair[0]), new Operation(Integer.parseInt(pair[0]), pair[1]));
				}
				OPERATIONS.put(id, operations);
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read the registry", e);
		}
	}

	private ClientBinderInfo() {
	}

	public static Enumeration<Integer> getAllShortcutIdsForClass(String documentClass) {
		Vector<Integer> ids = new Vector<Integer>();
		for (BinderShortcut shortcut : SHORTCUTS.values()) {
			if (shortcut.documentClass.equals(documentClass)) {
				ids.add(shortcut.id);
			}
		}
		return ids.elements();
	}

	/** The granted operations by id, or null when the shortcut has none. */
	public static Map<Integer, Operation> getValidOperations(int shortcutId) {
		Map<Integer, Operation> operations = OPERATIONS.get(shortcutId);
		return operations == null || operations.isEmpty() ? null : Collections.unmodifiableMap(operations);
	}

	public static BinderShortcut createBinderShortcut(int shortcutId) {
		return SHORTCUTS.get(shortcutId);
	}

	public static List<BinderShortcut> getAllShortcuts() {
		return new ArrayList<BinderShortcut>(SHORTCUTS.values());
	}

	/** The shortcut whose key (e.g. UNFINTAB) is given, or null. */
	public static BinderShortcut findShortcut(String key) {
		for (BinderShortcut shortcut : SHORTCUTS.values()) {
			if (shortcut.key.equalsIgnoreCase(key)) {
				return shortcut;
			}
		}
		return null;
	}
}
