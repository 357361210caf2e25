// Stand-in for the kernel's so.kernel.core.DataSet: a named group of fields with its own event rules.
package so.kernel.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSet {
	private final Document document;
	private final String name;
	private final Map<String, DataField> fields = new LinkedHashMap<String, DataField>();
	private final Map<Integer, List<Rule>> rules = new HashMap<Integer, List<Rule>>();

	DataSet(Document document, String name) {
		this.document = document;
		this.name = name;
	}

	public Document getDocument() {
		return document;
	}

	public String getName() {
		return name;
	}

	public DataField de(String fieldName) {
		DataField field = fields.get(fieldName);
		if (field == null) {
			field = new DataField(this, fieldName);
			fields.put(fieldName, field);
		}
		return field;
	}

	public void addRule(Rule rule, int eventId) {
		List<Rule> list = rules.get(eventId);
		if (list == null) {
			list = new ArrayList<Rule>();
			rules.put(eventId, list);
		}
		list.add(rule);
	}

	public void fire(KernelEvent event) {
		List<Rule> list = rules.get(event.getId());
		if (list != null) {
			for (Rule rule : new ArrayList<Rule>(list)) {
				rule.apply(event);
			}
		}
	}
}
