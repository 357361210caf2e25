/*
 * Rule run on the PAR data set. It joins the non-blank PA1, PA2 and PA3 values with single spaces,
 * stores the result with the trimmed TLE title in the document, and then has the view show the
 * report.
 */
package un.asyref.reports.client.rules;

import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;

import un.asyref.reports.D_RefTab_Report;
import un.asyref.reports.client.VD_RefTab_Report;

/**
 * Builds the report (title, parameters, column names, rows) on event 3024 and shows it in the VD.
 */
public class R_BuildReport extends Rule {
	private final D_RefTab_Report doc;
	private final VD_RefTab_Report vd;

	public R_BuildReport(D_RefTab_Report doc, VD_RefTab_Report vd) {
		this.doc = doc;
		this.vd = vd;
	}

	public void apply(KernelEvent e) {
		DataSet params = doc.ds("PAR");
		StringBuilder line = new StringBuilder();
		// Example: PA1 "Report", PA2 blank and PA3 " x " give "Report x". A blank value adds no
		// space, so the line never has double or edge spaces.
		for (String name : new String[] { "PA1", "PA2", "PA3" }) {
			String value = params.de(name).getString("").trim();
			if (value.length() > 0) {
				if (line.length() > 0) {
					line.append(" ");
				}
				line.append(value);
			}
		}
		doc.setReport(doc.de("TLE").getString("").trim(), line.toString());
		vd.showReport(doc);
	}
}
