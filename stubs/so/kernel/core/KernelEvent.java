// Stand-in for the kernel's so.kernel.core.KernelEvent: an event id with its source.
package so.kernel.core;

public class KernelEvent {
	private final Object source;
	private final int id;

	public KernelEvent(Object source, int id) {
		this.source = source;
		this.id = id;
	}

	public Object getData() {
		return source;
	}

	public int getId() {
		return id;
	}
}
