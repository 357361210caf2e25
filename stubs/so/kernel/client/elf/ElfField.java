// Stand-in for the kernel's so.kernel.client.elf.ElfField: the text field of an Elf form.
package so.kernel.client.elf;

import javax.swing.JTextField;

public class ElfField extends JTextField {
	private static final long serialVersionUID = 1L;

	public ElfField() {
		super();
	}
}
