// Stand-in for the kernel's pool of Elf fields (so.kernel.client.elf; the type of ElfVisualPage.elfFieldPool).
package so.kernel.client.elf;

public class ElfFieldPool {

	/** A new field. */
	public ElfField getElfField() {
		return new ElfField();
	}
}
