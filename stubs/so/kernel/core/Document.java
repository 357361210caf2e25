// Stand-in for the kernel's so.kernel.core.Document: named data sets and fields, and rules by event id.
package so.kernel.core;

import java.util.HashMap;
import java.util.Map;

public class Document {
	private final Map<String, DataSet> dataSets = new HashMap<String, DataSet>();
	private final DataSet root = new DataSet(this, "");
	private Operation startedOperation;

	public DataSet ds(String name) {
		DataSet set = dataSets.get(name);
		if (set == null) {
			set = new DataSet(this, name);
			dataSets.put(name, set);
		}
		return set;
	}

	/** A field of the document itself, outside any named data set. */
	public DataField de(String name) {
		return root.de(name);
	}

	public void addRule(Rule rule, int eventId) {
		root.addRule(rule, eventId);
	}

	/** Runs the document rules of that event, the document as the event's data. */
	public void fire(int eventId) {
		root.fire(new KernelEvent(this, eventId));
	}

	public Operation getStartedOperation() {
		return startedOperation;
	}

	public void setStartedOperation(Operation operation) {
		startedOperation = operation;
	}

	public BinderSpaceEnvironment getBinderSpaceEnvironment() {
		return BinderSpaceEnvironment.SHARED;
	}

	/** Called when a field's content has been set, before its rules run. */
	protected void fieldChanged(DataField field) {
	}
}
