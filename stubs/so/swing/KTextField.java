// Stand-in for the kernel's so.swing.KTextField: the desktop's text field.
package so.swing;

import javax.swing.JTextField;

public class KTextField extends JTextField {
	private static final long serialVersionUID = 1L;
}
