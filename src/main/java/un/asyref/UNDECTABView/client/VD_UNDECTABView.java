/*
 * Opens the declarant view. On opening it asks for a code, has D_UNDECTABView load the declarant
 * row of that code valid at the current date, and reports an unknown code. It then builds the page
 * bound to the same document, so a cancelled or failed lookup still shows the page with nothing
 * loaded.
 */
package un.asyref.UNDECTABView.client;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JScrollPane;

import so.i18n.IntlObj;
import so.kernel.client.DesktopMain;
import so.kernel.client.VisualDocument;
import so.swing.KOptionPane;

import un.asyref.UNDECTABView.D_UNDECTABView;

/** Holds the declarant view page; asks for the declarant code when opened. */
public class VD_UNDECTABView extends VisualDocument {
	private static final long serialVersionUID = 1L;

	public void justOpened() {
		String code = KOptionPane.showInputDialog(DesktopMain.sharedInstance(), lng("Declarant code"),
				lng("Declarant view"), KOptionPane.QUESTION_MESSAGE);
		// A cancelled dialog (null) or a blank entry skips the lookup with no message; only a
		// non-blank code that load rejects shows the error.
		if (code != null && !code.trim().isEmpty() && !((D_UNDECTABView) getDocument()).load(code.trim())) {
			KOptionPane.showMessageDialog(DesktopMain.sharedInstance(), lng("Unknown declarant code"),
					lng("Declarant view"), KOptionPane.ERROR_MESSAGE);
		}
		VP_UNDECTABView page = new VP_UNDECTABView();
		page.setDocument(getDocument());
		page.setVisualDocument(this);
		page.initFacets();
		page.initRules();
		page.setPreferredSize(new Dimension(500, 600));
		setLayout(new BorderLayout());
		add(new JScrollPane(page), BorderLayout.CENTER);
	}

	private static String lng(String property) {
		return IntlObj.createMessage("un.asyref", property);
	}
}
