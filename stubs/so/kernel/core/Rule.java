// Stand-in for the kernel's so.kernel.core.Rule: a piece of behaviour run on an event.
package so.kernel.core;

public abstract class Rule {

	public abstract void apply(KernelEvent e);
}
