// Stand-in for the kernel's so.kernel.core.DataField: a value with its rules and the facets that show it.
package so.kernel.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DataField {
	private final DataSet dataSet;
	private final String name;
	private Object content;
	private final List<int[]> ruleKeys = new ArrayList<int[]>();
	private final List<Rule> rules = new ArrayList<Rule>();
	private final List<VisualFacet> facets = new ArrayList<VisualFacet>();

	DataField(DataSet dataSet, String name) {
		this.dataSet = dataSet;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public DataSet getDataSet() {
		return dataSet;
	}

	public Object getContent() {
		return content;
	}

	public String getString(String defaultValue) {
		return content == null || "".equals(content.toString()) ? defaultValue : content.toString();
	}

	public void setString(String value) {
		setContent(value);
	}

	public boolean tryToSetContent(Object value) {
		setContent(value);
		return Objects.equals(content, value);
	}

	/**
	 * Stores the value, lets the document write it into its current row, then runs the DATA_CHANGED
	 * and DATA_VERIFY rules, highest priority first, when the value really changed. A rule that sets
	 * the field again ends this round.
	 */
	public void setContent(Object value) {
		if (Objects.equals(content, value)) {
			return;
		}
		content = value;
		dataSet.getDocument().fieldChanged(this);
		display();
		for (int eventId : new int[] { KernelEventConstants.DATA_CHANGED, KernelEventConstants.DATA_VERIFY }) {
			for (Rule rule : rulesFor(eventId)) {
				rule.apply(new KernelEvent(this, eventId));
				if (!Objects.equals(content, value)) {
					return;
				}
			}
		}
	}

	/** Loads a value without running rules, as when a row is shown in the form. */
	public void load(Object value) {
		content = value;
		display();
	}

	public void addRule(Rule rule, int eventId) {
		addRule(rule, eventId, 0);
	}

	public void addRule(Rule rule, int eventId, int priority) {
		int i = 0;
		while (i < ruleKeys.size() && ruleKeys.get(i)[1] >= priority) {
			i++;
		}
		ruleKeys.add(i, new int[] { eventId, priority });
		rules.add(i, rule);
	}

	private List<Rule> rulesFor(int eventId) {
		List<Rule> list = new ArrayList<Rule>();
		for (int i = 0; i < rules.size(); i++) {
			if (ruleKeys.get(i)[0] == eventId) {
				list.add(rules.get(i));
			}
		}
		return list;
	}

	public void addFacet(VisualFacet facet) {
		facets.add(facet);
		facet.display();
	}

	/** Takes the edits still pending in its facets. */
	public void commit() {
		for (VisualFacet facet : facets) {
			facet.commit();
		}
	}

	private void display() {
		for (VisualFacet facet : facets) {
			facet.display();
		}
	}
}
