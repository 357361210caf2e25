// Stand-in for the module class un.kernel.util.RuleTextPane: the editor of a taxation rule's text (a plain text pane here).
package un.kernel.util;

import javax.swing.JTextPane;

import un.asygate.taxation.TaxationParserEnvironment;

public class RuleTextPane extends JTextPane {
	private static final long serialVersionUID = 1L;

	public RuleTextPane(TaxationParserEnvironment env) {
	}
}
