/*
 * Enters two unstored Fines rows, prints them, and checks the report window's title, column
 * headers and rows against the editor.
 */
package un.asyref;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Frame;

import javax.swing.JFrame;
import javax.swing.JTable;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import so.hte.client.VD_HTE;
import so.kernel.client.VisualBinder;
import un.asyref.reports.client.VD_RefTab_Report;

class PrintTest {

	@AfterEach
	void close() {
		Gui.reset();
	}

	@Test
	void printShowsTheTitleTheColumnsAndTheRowsInTheReportWindow() {
		VisualBinder binder = Gui.open("UNFINTAB", "Edit");
		Gui.menu(binder, "New");
		Gui.type(binder, "Code", "F1");
		Gui.type(binder, "Description", "Late declaration");
		Gui.menu(binder, "New");
		Gui.type(binder, "Code", "F2");
		Gui.type(binder, "Description", "Missing document");
		Gui.menu(binder, "Print");
		VD_RefTab_Report report = report();
		assertEquals("Reference database - Table of Material Acts", report.getTitleText());
		VD_HTE vd = (VD_HTE) binder.getVisualDocument();
		JTable table = report.getTable();
		String[] columns = new String[table.getColumnCount()];
		// The two extra names are for Valid From and Valid To. Only as many entries as the report
		// has columns are filled, so any other column count fails the array comparison or overruns
		// expected.
		String[] expected = new String[vd.getColumnCount() + 2];
		for (int i = 0; i < columns.length; i++) {
			columns[i] = table.getColumnName(i);
			expected[i] = vd.getColumnNameAt(i);
		}
		assertArrayEquals(expected, columns);
		// Both rows appear in entry order even though neither was stored.
		assertEquals(2, table.getRowCount());
		assertEquals("F1", table.getValueAt(0, 0));
		assertEquals("Late declaration", table.getValueAt(0, 1));
		assertEquals("F2", table.getValueAt(1, 0));
		assertEquals("Missing document", table.getValueAt(1, 1));
	}

	private static VD_RefTab_Report report() {
		return Gui.call(() -> {
			// The report is found as the showing frame whose content pane is the report's visual
			// document.
			for (Frame frame : Frame.getFrames()) {
				if (frame.isShowing() && frame instanceof JFrame
						&& ((JFrame) frame).getContentPane() instanceof VD_RefTab_Report) {
					return (VD_RefTab_Report) ((JFrame) frame).getContentPane();
				}
			}
			throw new AssertionError("No report window");
		});
	}
}
