/*
 * Opens the company view. On opening it asks for a code, has D_UNCMPTABView load the company row
 * of that code valid at the current date, and reports an unknown code. It then builds the page
 * bound to the same document, so a cancelled or failed lookup still shows the page with nothing
 * loaded.
 */
package un.asyref.UNCMPTABView.client;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JScrollPane;

import so.i18n.IntlObj;
import so.kernel.client.DesktopMain;
import so.kernel.client.VisualDocument;
import so.swing.KOptionPane;

import un.asyref.UNCMPTABView.D_UNCMPTABView;

/** Holds the company view page; asks for the company code when opened. */
public class VD_UNCMPTABView extends VisualDocument {
	private static final long serialVersionUID = 1L;

	public void justOpened() {
		String code = KOptionPane.showInputDialog(DesktopMain.sharedInstance(), lng("Company code"),
				lng("Company view"), KOptionPane.QUESTION_MESSAGE);
		// A cancelled dialog (null) or a blank entry skips the lookup with no message; only a
		// non-blank code that load rejects shows the error.
		if (code != null && !code.trim().isEmpty() && !((D_UNCMPTABView) getDocument()).load(code.trim())) {
			KOptionPane.showMessageDialog(DesktopMain.sharedInstance(), lng("Unknown company code"),
					lng("Company view"), KOptionPane.ERROR_MESSAGE);
		}
		VP_UNCMPTABView page = new VP_UNCMPTABView();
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
