// Stand-in for the kernel's so.swing.KLabel: the desktop's label.
package so.swing;

import javax.swing.Icon;
import javax.swing.JLabel;

public class KLabel extends JLabel {
	private static final long serialVersionUID = 1L;

	public KLabel(Icon icon) {
		super(icon);
	}
}
