package un.asyref.reports;

import java.util.ArrayList;
import java.util.List;

import so.kernel.core.Document;

/**
 * The report binder: the column names and rows handed over by R_DoPrint and, once built, the report's
 * title and parameter line.
 */
public class D_RefTab_Report extends Document {
	private String[] columnNames = new String[0];
	private List<String[]> rows = new ArrayList<String[]>();
	private String reportTitle;
	private String reportParameters;

	public D_RefTab_Report() {
	}

	public void setTableData(String[] columnNames, List<String[]> rows) {
		this.columnNames = columnNames;
		this.rows = rows;
	}

	public String[] getColumnNames() {
		return columnNames;
	}

	public List<String[]> getRows() {
		return rows;
	}

	public void setReport(String title, String parameters) {
		reportTitle = title;
		reportParameters = parameters;
	}

	/** The built report's title, null until the report is built. */
	public String getReportTitle() {
		return reportTitle;
	}

	public String getReportParameters() {
		return reportParameters;
	}
}
