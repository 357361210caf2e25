// Stand-in for the kernel's so.swing.KPopupBox: the desktop's date field (a text field here, no calendar popup).
package so.swing;

import javax.swing.JTextField;

public class KPopupBox extends JTextField {
	private static final long serialVersionUID = 1L;
}
