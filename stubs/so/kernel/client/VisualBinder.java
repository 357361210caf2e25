// Stand-in for the kernel's so.kernel.client.VisualBinder: an opened document with its visual document and window.
package so.kernel.client;

import javax.swing.JFrame;

import so.kernel.core.Document;

public class VisualBinder {
	private final Document document;
	private final VisualDocument visualDocument;
	private final JFrame frame;

	VisualBinder(Document document, VisualDocument visualDocument, JFrame frame) {
		this.document = document;
		this.visualDocument = visualDocument;
		this.frame = frame;
	}

	public Document getBinder() {
		return document;
	}

	public VisualDocument getVisualDocument() {
		return visualDocument;
	}

	public JFrame getFrame() {
		return frame;
	}
}
