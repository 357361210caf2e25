// Stand-in for the kernel's so.kernel.client.VisualForm: a form of a visual document, holding its pages.
package so.kernel.client;

import java.util.ArrayList;
import java.util.List;

public class VisualForm {
	private final List<VisualPage> pages = new ArrayList<VisualPage>();
	private VisualDocument visualDocument;

	/** Attaches the form to its visual document and creates its pages. */
	public void open(VisualDocument document) {
		visualDocument = document;
		pages.clear();
		initPages();
	}

	/** Creates the form's pages; a form adds them with addPage. */
	protected void initPages() {
	}

	public VisualDocument getVisualDocument() {
		return visualDocument;
	}

	public void addPage(VisualPage page) {
		pages.add(page);
	}

	public void setVisualPageAt(int index, VisualPage page) {
		pages.set(index, page);
	}

	public VisualPage getVisualPageAt(int index) {
		return pages.get(index);
	}

	public VisualPage getSelectedPage() {
		return pages.isEmpty() ? null : pages.get(0);
	}
}
