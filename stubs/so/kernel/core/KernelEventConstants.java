// Stand-in for the kernel's so.kernel.core.KernelEventConstants: the field event ids.
package so.kernel.core;

public interface KernelEventConstants {
	int DATA_CHANGED = 1;
	int DATA_VERIFY = 2;
}
