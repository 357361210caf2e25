// Stand-in for the module class un.kernel.util.VisualFacetRuleText: binds a RuleTextPane to a DataField as text.
package un.kernel.util;

import so.kernel.core.DataField;
import so.kernel.core.client.facets.VisualFacetJTextComponent;

public class VisualFacetRuleText extends VisualFacetJTextComponent {

	public VisualFacetRuleText(DataField de, RuleTextPane pane) {
		super(de, pane);
	}
}
