// Stand-in for the kernel's so.kernel.core.BinderShortcut: a registered document of the desktop.
package so.kernel.core;

public class BinderShortcut {
	final int id;
	final String key;
	final String documentClass;
	final String title;

	BinderShortcut(int id, String key, String documentClass, String title) {
		this.id = id;
		this.key = key;
		this.documentClass = documentClass;
		this.title = title;
	}

	public int getId() {
		return id;
	}

	/** The table name used on the command line, e.g. UNFINTAB. */
	public String getKey() {
		return key;
	}

	public String getDocumentClass() {
		return documentClass;
	}

	public String getTitle() {
		return title;
	}
}
