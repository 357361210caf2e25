package un.asyref.core.client;

import so.hte.TableRow;
import so.hte.client.HTE_VisualPage;
import so.kernel.client.VisualForm;

/**
 * The flat table form of a reference table editor; with human dates its Valid To column shows the last
 * included day, as the form does.
 */
public class AWFlatTableViewpoint extends VisualForm {

	protected void initPages() {
		final VD_AWHTE editor = (VD_AWHTE) getVisualDocument();
		addPage(new HTE_VisualPage(editor) {
			private static final long serialVersionUID = 20110225L;

			protected Object getDisplayValue(TableRow row, int column) {
				if (column == editor.getColumnCount() + 1 && editor.isHumanDateEnable() && row.getEndTime() != null) {
					return formatDate(VP_AWHTE.addDays(row.getEndTime(), -1), editor.getEndTimePattern());
				}
				return super.getDisplayValue(row, column);
			}
		});
	}
}
