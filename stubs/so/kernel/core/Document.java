// Stand-in for the kernel's so.kernel.core.Document: named data sets and fields, and rules by event id.
package so.kernel.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Document {
	private final Map<String, DataSet> dataSets = new HashMap<String, DataSet>();
	private final DataSet root = new DataSet(this, "");
	private final Map<Integer, List<Rule>> rules = new HashMap<Integer, List<Rule>>();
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
		List<Rule> list = rules.get(eventId);
		if (list == null) {
			list = new ArrayList<Rule>();
			rules.put(eventId, list);
		}
		list.add(rule);
	}

	/** Runs the document rules of that event, the document as the event's data. */
	public void fire(int eventId) {
		List<Rule> list = rules.get(eventId);
		if (list != null) {
			for (Rule rule : new ArrayList<Rule>(list)) {
				rule.apply(new KernelEvent(this, eventId));
			}
		}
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
