/*
 * Rule that acts only when its event carries a D_AWHTE editor document. It finds the report's
 * shortcut id, checks operation rights, and starts a user transaction for operation 257. It then
 * sets the title and parameters and hands over the editor's column names and the rows of its
 * restricted page as strings. Finally it fires event 3024 on PAR, so R_BuildReport, registered by
 * DC_RefTab_Report, builds and shows the report.
 */
package un.asyref.reports.client.rules;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Objects;

import so.hte.RestrictedDataPage;
import so.hte.TableRow;
import so.i18n.IntlObj;
import so.kernel.client.DesktopMain;
import so.kernel.client.VisualBinder;
import so.kernel.client.VisualBinderManager;
import so.kernel.core.BinderShortcut;
import so.kernel.core.ClientBinderInfo;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Operation;
import so.kernel.core.Rule;
import so.swing.KOptionPane;

import un.asyref.core.D_AWHTE;
import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;
import un.asyref.reports.D_RefTab_Report;

/**
 * Opens the reference table report (operation 257) with the editor's columns and rows, and runs it (event 3024).
 */
public class R_DoPrint extends Rule {
	private final String title;
	private final int number;
	private final VD_AWHTE vd;

	public R_DoPrint(String title, int number, VD_AWHTE vd) {
		this.title = title;
		this.number = number;
		this.vd = vd;
	}

	public void apply(KernelEvent e) {
		if (e.getData() instanceof D_AWHTE) {
			//Set shortcut id
			int shortcutId = 0;
			/** Report */
			Enumeration<Integer> en = ClientBinderInfo.getAllShortcutIdsForClass("un.asyref.reports.D_RefTab_Report");
			// When several shortcut ids match, the last one enumerated is used; when none match,
			// the id stays 0.
			while (en.hasMoreElements()) {
				shortcutId = en.nextElement().intValue();
			}

			/** Forbidden operations */
			if (ClientBinderInfo.getValidOperations(shortcutId) == null) {
				KOptionPane.showMessageDialog(DesktopMain.sharedInstance(), lng("You do not have access rights"));
				return;
			}

			Operation operation = ClientBinderInfo.getValidOperations(shortcutId).get(257);
			BinderShortcut shortcut = ClientBinderInfo.createBinderShortcut(shortcutId);
			/** Start transaction */
			VisualBinder vb = VisualBinderManager.startUserTransactionVisualBinder(shortcut, operation);

			if (vb != null) {
				/** Retrieving DataSet */
				DataSet params = vb.getBinder().ds("PAR");

				/** Set Header parameters */
				vb.getBinder().de("TLE").setString(lng(title));
				// PA2 and PA3 are cleared, so the built parameter line is just the translated
				// Report label.
				params.de("PA1").setString(lng("Report"));
				params.de("PA2").setString("");
				params.de("PA3").setString("");

				/** Hand the table over */
				((D_RefTab_Report) vb.getBinder()).setTableData(getColumnNames(), getRows());

				/** Fire the report event on the parameters */
				params.fire(new KernelEvent(params, 3024));
			} else {
				KOptionPane.showMessageDialog(DesktopMain.sharedInstance(), lng("You do not have access rights"));
			}
		}
	}

	private String[] getColumnNames() {
		// Two names follow the data columns, matching the start and end cells that getRows
		// appends; 3 data columns give 5 names.
		String[] names = new String[vd.getColumnCount() + 2];
		for (int i = 0; i < names.length; i++) {
			names[i] = vd.getColumnNameAt(i);
		}
		return names;
	}

	private List<String[]> getRows() {
		int n = vd.getColumnCount();
		// Each formatter uses the editor's pattern and falls back to dd/MM/yyyy when the editor
		// sets none.
		SimpleDateFormat start = new SimpleDateFormat(vd.getStartTimePattern() == null ? "dd/MM/yyyy" : vd.getStartTimePattern());
		SimpleDateFormat format = new SimpleDateFormat(vd.getEndTimePattern() == null ? "dd/MM/yyyy" : vd.getEndTimePattern());
		List<String[]> rows = new ArrayList<String[]>();
		// Only the rows of the restricted page are printed, in page order.
		RestrictedDataPage page = vd.get_D_HTE().getRestrictedPage();
		for (int r = 0; r < page.size(); r++) {
			TableRow row = page.get(r);
			String[] cells = new String[n + 2];
			for (int i = 0; i < n; i++) {
				cells[i] = getCell(i, row.get(i));
			}
			// A missing start or end time prints as an empty cell instead of failing in format.
			cells[n] = row.getStartTime() == null ? "" : start.format(row.getStartTime());
			// With human dates on, a stored end on day 10 (excluded) prints as day 9, the last
			// included day, matching the grid form.
			cells[n + 1] = row.getEndTime() == null ? "" : format.format(getShownEndTime(row.getEndTime()));
			rows.add(cells);
		}
		return rows;
	}

	/** A choice cell by its label, any other cell as its text. */
	private String getCell(int column, Object value) {
		// A column of type 3 whose pattern is a List is treated as a choice. Element 0 holds the
		// stored values and element 1 the labels in the same order, so with values {"0","1"} and
		// labels {No, Yes} the value "1" prints as Yes.
		if (vd.getColumnTypesAt(column) == 3 && vd.getColumnFormatPatternAt(column) instanceof List) {
			List<?> choice = (List<?>) vd.getColumnFormatPatternAt(column);
			Object[] values = (Object[]) choice.get(0);
			String[] labels = (String[]) choice.get(1);
			for (int j = 0; j < values.length; j++) {
				if (Objects.equals(values[j], value)) {
					return labels[j] == null ? "" : labels[j];
				}
			}
		}
		// A value that matches no choice entry, and any cell of another column, prints via
		// toString, with null as empty.
		return value == null ? "" : value.toString();
	}

	/** With human dates on, the last included day (stored end minus one day), as the grid shows it. */
	private Date getShownEndTime(Date end) {
		// The same minus-one-day shift that VP_AWHTE applies when showing the end date in the
		// form.
		return vd.isHumanDateEnable() ? VP_AWHTE.addDays(end, -1) : end;
	}

	private static String lng(String label_indent) {
		return IntlObj.createMessage("un.asyref", label_indent);
	}
}
