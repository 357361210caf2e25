// Stand-in for the kernel's so.kernel.core.Operation: a granted operation of a document.
package so.kernel.core;

public class Operation {
	private final int id;
	private final String name;

	public Operation(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
