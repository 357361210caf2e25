// Stand-in for the kernel's so.swing.KComboBox: the desktop's combo box.
package so.swing;

import javax.swing.JComboBox;

public class KComboBox extends JComboBox<Object> {
	private static final long serialVersionUID = 1L;
}
