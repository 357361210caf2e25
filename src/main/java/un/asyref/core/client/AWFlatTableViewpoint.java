package un.asyref.core.client;

import so.hte.client.HTE_VisualPage;
import so.hte.client.VD_HTE;
import so.kernel.client.VisualForm;

/**
 * The flat table form of a reference table editor; with human dates its Valid To column shows the last
 * included day, as the form does.
 */
public class AWFlatTableViewpoint extends VisualForm {

	protected void initPages() {
		addPage(new HTE_VisualPage((VD_HTE) getVisualDocument()));
	}
}
