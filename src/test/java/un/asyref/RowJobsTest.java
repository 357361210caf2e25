/*
 * Checks the row actions of the Fines and Companies editors in Edit and in Power Edit, where the
 * power actions skip the usual checks. The actions are store and reopen, replicate, delete,
 * terminate, modify future and plain edits. Refusals are read as dialog messages through press,
 * which starts the answerer before the blocking menu press.
 */
package un.asyref;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Calendar;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import javax.swing.JDialog;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import so.hte.D_HTE;
import so.hte.RestrictedDataPage;
import so.kernel.client.VisualBinder;
import un.asyref.sharedUtils.AWTimeUtil;

class RowJobsTest {
	private static final String OPEN = "You cannot delete an open row. Use the option -Terminate- if you want to close this row.";
	private static final String DEPENDENCY = "This row has a dependency with another table";

	@AfterEach
	void close() {
		Gui.reset();
	}

	@Test
	void newRowsShowAtOnceSurviveStoreAndReopen() {
		VisualBinder binder = Gui.open("UNFINTAB", "Edit");
		Gui.menu(binder, "New");
		Gui.type(binder, "Code", "F1");
		assertEquals("F1", Gui.cell(binder, 0, 0));
		Gui.menu(binder, "New");
		Gui.type(binder, "Code", "F2");
		assertEquals("F2", Gui.cell(binder, 1, 0));
		Gui.menu(binder, "Store");
		// The second editor opens without a reset, so it reads back the two rows stored by the
		// first.
		VisualBinder again = Gui.open("UNFINTAB", "Edit");
		assertEquals(2, Gui.grid(again).getRowCount());
		assertEquals("F1", Gui.cell(again, 0, 0));
		assertEquals("F2", Gui.cell(again, 1, 0));
	}

	@Test
	void replicateCopiesTheSelectedRow() {
		VisualBinder binder = Gui.open("UNFINTAB", "Edit");
		Gui.menu(binder, "New");
		Gui.type(binder, "Code", "F1");
		Gui.menu(binder, "Replicate");
		assertEquals(2, Gui.grid(binder).getRowCount());
		assertEquals("F1", Gui.cell(binder, 1, 0));
		// The copy is a new inserted row, not a second view of the selected one.
		assertEquals(true, page(binder).get(1).isStatusInserted());
	}

	@Test
	void deleteRefusesStoredActiveRowInEditButDeletesItInPowerEdit() {
		// A stored row with no dates typed counts as open, so Edit refuses to delete it.
		VisualBinder binder = fines("A", null, null);
		assertEquals(OPEN, press(binder, "Delete"));
		assertEquals(1, Gui.grid(binder).getRowCount());
		// Power Edit on the same stored data deletes the row with no dialog.
		VisualBinder power = Gui.open("UNFINTAB", "Power Edit");
		Gui.select(power, 0, 0);
		Gui.menu(power, "Delete");
		assertEquals(0, Gui.grid(power).getRowCount());
	}

	@Test
	void deletingACompanyListedInUnShdCmpIsRefused() {
		VisualBinder binder = company("SHD100");
		assertEquals(DEPENDENCY, press(binder, "Delete"));
	}

	@Test
	void terminateEndsTheRowTomorrow() {
		VisualBinder binder = fines("A", null, null);
		Gui.menu(binder, "Terminate");
		Calendar tomorrow = Calendar.getInstance();
		tomorrow.add(Calendar.DAY_OF_YEAR, 1);
		// The end is midnight of the next day: a run at any hour of one day expects the following
		// day at 00:00, as trimTime gives it.
		assertEquals(AWTimeUtil.trimTime(tomorrow).getTime(), page(binder).get(0).getEndTime());
	}

	@Test
	void modifyFutureAddsTheNewVersionAndRefusesAnEndBeforeTheStart() {
		VisualBinder binder = fines("A", null, null);
		Future<String> bad = Gui.answer("OK", dialog -> to(dialog, "01/01/2001"));
		// The second answerer starts only after the first dialog is handled, so it cannot take
		// that dialog; it reads the error raised by the end 01/01/2001.
		Future<String> error = CompletableFuture.supplyAsync(() -> {
			Gui.get(bad);
			return Gui.get(Gui.answer("OK"));
		});
		Gui.menu(binder, "Modify future");
		assertEquals("Invalid dates, please check", Gui.get(error));
		// The refused change adds no version.
		assertEquals(1, page(binder).size());
		Future<String> good = Gui.answer("OK", dialog -> to(dialog, "01/01/2100"));
		Gui.menu(binder, "Modify future");
		Gui.get(good);
		RestrictedDataPage page = page(binder);
		assertEquals(2, page.size());
		// The new version starts where the old one now ends and keeps the same code.
		assertEquals(page.get(0).getEndTime(), page.get(1).getStartTime());
		assertEquals("A", page.get(1).get(0));
		assertEquals(2, Gui.grid(binder).getRowCount());
	}

	@Test
	void anEditOfAStoredActiveRowIsPutBackInEditButStaysInPowerEdit() {
		VisualBinder binder = fines("A", null, null);
		Future<String> message = Gui.answer("OK");
		Gui.type(binder, "Description", "Changed");
		// The open row is put back, so the description reverts to empty.
		assertEquals("You cannot modify an open row. Use the option -Modify future- if you want to change this row.", Gui.get(message));
		assertEquals("", Gui.text(binder, "Description"));
		VisualBinder power = Gui.open("UNFINTAB", "Power Edit");
		Gui.select(power, 0, 0);
		Gui.type(power, "Description", "Changed");
		assertEquals("Changed", Gui.cell(power, 0, 1));
	}

	@Test
	void rowStatusDecidesWhetherAStoredRowMayBeEdited() {
		// With human dates the included end 01/01/2001 is stored as 02/01/2001, long past, so this
		// row is closed. A start in 2100 makes the next row future, and it is edited with no
		// dialog.
		VisualBinder binder = fines("T", "01/01/2000", "01/01/2001");
		Future<String> message = Gui.answer("OK");
		Gui.type(binder, "Description", "Changed");
		assertEquals("You cannot modify a closed row.", Gui.get(message));
		binder = fines("F", "01/01/2100", null);
		Gui.type(binder, "Description", "Changed");
		assertEquals("Changed", Gui.cell(binder, 0, 1));
	}

	@Test
	void deleteRefusesATerminatedRowAndDeletesFutureAndInsertedRows() {
		VisualBinder binder = fines("T", "01/01/2000", "01/01/2001");
		assertEquals("You cannot delete a closed row.", press(binder, "Delete"));
		binder = fines("F", "01/01/2100", null);
		// The unstored new row is deleted without a message; then the selected stored future row
		// is deleted, leaving the page empty.
		Gui.menu(binder, "New");
		Gui.menu(binder, "Delete");
		Gui.select(binder, 0, 0);
		Gui.menu(binder, "Delete");
		assertEquals(0, page(binder).size());
	}

	@Test
	void terminateRefusesWithoutARowAnEndedRowAndADependency() {
		VisualBinder binder = Gui.open("UNFINTAB", "Edit");
		assertEquals("No row selected", press(binder, "Terminate"));
		binder = fines("T", "01/01/2000", "01/01/2001");
		assertEquals("This row has End Time already", press(binder, "Terminate"));
		binder = company("SHD200");
		assertEquals("Impossible to terminate this row : " + DEPENDENCY, press(binder, "Terminate"));
		// The refused terminate leaves the end empty.
		assertNull(page(binder).get(0).getEndTime());
	}

	@Test
	void companyLinkTablesAndDeclarantsAreDependencies() {
		assertEquals(DEPENDENCY, press(company("AGR100"), "Delete"));
		// A company with no link is refused only as an open row; once a stored declarant names it,
		// deleting it meets the dependency.
		assertEquals(OPEN, press(company("CMP1"), "Delete"));
		VisualBinder declarants = Gui.open("UNDECTAB", "Edit");
		Gui.menu(declarants, "New");
		Gui.type(declarants, "Company code", "CMP1");
		Gui.menu(declarants, "Store");
		VisualBinder companies = Gui.open("UNCMPTAB", "Edit");
		Gui.select(companies, 0, 0);
		assertEquals(DEPENDENCY, press(companies, "Delete"));
	}

	/** A Fines editor in Edit on one stored row with that code and dates, selected. */
	private static VisualBinder fines(String code, String from, String to) {
		// Resetting first makes the stored row the only one, so it is row 0.
		Gui.reset();
		VisualBinder binder = Gui.open("UNFINTAB", "Edit");
		Gui.menu(binder, "New");
		Gui.type(binder, "Code", code);
		if (from != null) {
			Gui.type(binder, "Valid From (Included)", from);
		}
		if (to != null) {
			Gui.type(binder, "Valid To (Included)", to);
		}
		Gui.menu(binder, "Store");
		Gui.select(binder, 0, 0);
		return binder;
	}

	/** A Companies editor in Edit with one stored company of that code, selected. */
	private static VisualBinder company(String code) {
		Gui.reset();
		VisualBinder binder = Gui.open("UNCMPTAB", "Edit");
		Gui.menu(binder, "New");
		Gui.type(binder, "Company code", code);
		Gui.menu(binder, "Store");
		Gui.select(binder, 0, 0);
		return binder;
	}

	private static String press(VisualBinder binder, String item) {
		Future<String> message = Gui.answer("OK");
		// The answerer starts before the menu press, which blocks until the dialog closes.
		Gui.menu(binder, item);
		return Gui.get(message);
	}

	private static void to(JDialog dialog, String date) {
		for (JTextField field : Gui.find(dialog, JTextField.class)) {
			// Dialog fields are matched by component name here, not by tooltip.
			if ("To".equals(field.getName())) {
				field.setText(date);
			}
		}
	}

	private static RestrictedDataPage page(VisualBinder binder) {
		// Read on the event thread; the page also holds unstored rows, as the inserted-row checks
		// show.
		return Gui.call(() -> ((D_HTE) binder.getBinder()).getRestrictedPage());
	}
}
