// Stand-in for the kernel's so.swing.KOptionPane: the desktop's message and confirm dialogs.
package so.swing;

import javax.swing.JOptionPane;

public class KOptionPane extends JOptionPane {
	private static final long serialVersionUID = 1L;
}
