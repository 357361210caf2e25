package un.asyref.core.client.rules;

import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

import un.asyref.core.client.VD_AWHTE;

/**
 * Repaints the grid so that the row edited in the form shows its new values at once.
 */
public class R_UpdateRenderer extends Rule {
	private final VD_AWHTE vd;

	public R_UpdateRenderer(VD_AWHTE vd) {
		this.vd = vd;
	}

	public void apply(KernelEvent e) {
		vd.getVisualFormAt(0).getVisualPageAt(0).createScrollPanel().repaint();
	}
}
