/*
 * Swing view of a reference table report. The constructor stacks a bold title and a parameter line
 * at the top, puts the table in a scroll pane, and adds a right-aligned Print button.
 * R_BuildReport calls showReport once the document holds the title, the parameters and the rows.
 * The Print button runs printReport, which reads the title back from the label rather than from
 * the document.
 */
package un.asyref.reports.client;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import so.i18n.IntlObj;
import so.kernel.client.VisualDocument;
import so.swing.KOptionPane;

import un.asyref.reports.D_RefTab_Report;

/**
 * Shows the reference table report (title, parameter line, rows) and prints it through Java's print dialog.
 */
public class VD_RefTab_Report extends VisualDocument {
	private static final long serialVersionUID = 1L;

	/**
	 * The single-space text gives the labels a line's height before any report is shown.
	 */
	private final JLabel titleLabel = new JLabel(" ");
	private final JLabel parametersLabel = new JLabel(" ");
	private final JTable table = new JTable();
	private final JButton printButton = new JButton(lng("Print"));

	public VD_RefTab_Report() {
		setLayout(new BorderLayout());
		titleLabel.setFont(titleLabel.getFont().deriveFont(Font.BOLD, 16f));
		JPanel header = new JPanel();
		header.setLayout(new BoxLayout(header, BoxLayout.Y_AXIS));
		header.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		header.add(titleLabel);
		header.add(parametersLabel);
		add(header, BorderLayout.NORTH);
		add(new JScrollPane(table), BorderLayout.CENTER);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(printButton);
		add(buttons, BorderLayout.SOUTH);
		printButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				printReport();
			}
		});
	}

	/** Shows the report built in the document. */
	public void showReport(D_RefTab_Report doc) {
		titleLabel.setText(doc.getReportTitle());
		parametersLabel.setText(doc.getReportParameters());
		// The model is rebuilt on each call, one table row per String[] row and one header per
		// column name. Every cell is read-only, so the report cannot be edited in place.
		table.setModel(new DefaultTableModel(doc.getRows().toArray(new Object[0][]), doc.getColumnNames()) {
			private static final long serialVersionUID = 1L;

			public boolean isCellEditable(int row, int column) {
				return false;
			}
		});
	}

	/** Sends the table to a printer through the print dialog, the report title as header. */
	public void printReport() {
		try {
			String title = titleLabel.getText().trim();
			// The title is wrapped in single quotes with its inner quotes doubled, so
			// MessageFormat prints it literally. For example, Tax's {0} becomes 'Tax''s {0}' and
			// prints unchanged. A blank title gives no header.
			MessageFormat header = title.length() == 0 ? null : new MessageFormat("'" + title.replace("'", "''") + "'");
			// FIT_WIDTH shrinks the table to the page width, and the footer's {0} is replaced by
			// the page number.
			table.print(JTable.PrintMode.FIT_WIDTH, header, new MessageFormat("{0}"));
		} catch (PrinterException e) {
			// Failures are shown in a dialog and not rethrown; a cancelled print dialog makes
			// print return false, not throw.
			KOptionPane.showMessageDialog(this, lng("Printing failed") + ": " + e.getMessage());
		}
	}

	public String getTitleText() {
		return titleLabel.getText();
	}

	public JTable getTable() {
		return table;
	}

	private static String lng(String p) {
		return IntlObj.createMessage("un.asyref", p);
	}
}
