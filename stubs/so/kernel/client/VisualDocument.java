// Stand-in for the kernel's visual document base (so.kernel.client): the panel that shows one opened document.
package so.kernel.client;

import javax.swing.JPanel;

import so.kernel.core.Document;

public class VisualDocument extends JPanel {
	private static final long serialVersionUID = 1L;

	private transient Document document;

	public Document getDocument() {
		return document;
	}

	public Document getBinder() {
		return document;
	}

	public void setDocument(Document document) {
		this.document = document;
	}

	/** Called once the document and its client rules are in place. */
	public void initRules() {
	}

	/** Called last, before the document's window is shown. */
	public void justOpened() {
	}
}
