/*
 * Drives the record search of the table editors through their real dialogs. Each test first
 * arranges how the dialog will be answered, then opens it with F3, a double-click or the Find
 * menu, and checks which record the form and the grid selection move to. The helpers fill the
 * dialog by position: first combo for the column, second for the criterion, first check box for
 * matching case, first text field for the value. The last test calls the private comparison by
 * reflection to pin down what each criterion does with numbers and texts.
 */
package un.asyref;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import so.kernel.client.VisualBinder;
import un.asyref.core.client.VD_AWHTE;

class SearchTest {

	@AfterEach
	void close() {
		Gui.reset();
	}

	@Test
	void containsFindsAnyCaseAndFindAgainWrapsRound() {
		// Codes U0 to U2 hold "Metric Ton", "Kilogram" and "tonne". "TON" with case ignored
		// matches rows 0 and 2, never row 1.
		VisualBinder binder = units("Metric Ton", "Kilogram", "tonne");
		List<String> criteria = new ArrayList<String>();
		// The consumer records the criteria offered for a text column, then the dialog is
		// confirmed with Yes.
		Future<String> answer = Gui.answer("Yes", dialog -> {
			fill(dialog, "Unit type description", "Contains", false, "TON");
			criteria.addAll(items(combo(dialog, 1)));
		});
		JTable grid = Gui.grid(binder);
		// F3 goes through the grid's key bindings on the event thread, as a real key press does,
		// instead of through the menu.
		Gui.edt(() -> SwingUtilities.processKeyBindings(new KeyEvent(grid, KeyEvent.KEY_PRESSED,
				System.currentTimeMillis(), 0, KeyEvent.VK_F3, KeyEvent.CHAR_UNDEFINED)));
		Gui.get(answer);
		assertEquals(List.of("Starts with", "Ends with", "Contains", "Equals"), criteria);
		// The first hit is "tonne". Each later Find reuses the last choices, so the next one skips
		// "Kilogram" and wraps round to row 0, and the one after comes back to "tonne".
		assertEquals("tonne", Gui.text(binder, "Unit type description"));
		find(binder);
		assertEquals("Metric Ton", Gui.text(binder, "Unit type description"));
		// The grid selection must follow the found record, not only the form.
		assertEquals(0, Gui.call(grid::getSelectedRow));
		find(binder);
		assertEquals("tonne", Gui.text(binder, "Unit type description"));
	}

	@Test
	void doubleClickProposesItsNumericColumnAndGreaterThanFindsTheRate() {
		VisualBinder binder = Gui.open("UNRATTAB", "Edit");
		// Rows 0 to 2 get 1.2, 0.8 and 3.5. Only 3.5 is strictly greater than 1.2; the 1.2 in row
		// 0 is equal and so is passed over.
		for (String rate : new String[] { "1.2", "0.8", "3.5" }) {
			Gui.menu(binder, "New");
			Gui.type(binder, "Exchange rate", rate);
		}
		List<String> shown = new ArrayList<String>();
		Future<String> answer = Gui.answer("Yes", dialog -> {
			// The list gets the column the click proposed, then every column offered, then the
			// numeric criteria.
			shown.add(String.valueOf(combo(dialog, 0).getSelectedItem()));
			shown.addAll(items(combo(dialog, 0)));
			shown.addAll(items(combo(dialog, 1)));
			fill(dialog, "Exchange rate", "Greater than", false, "1.2");
		});
		JTable grid = Gui.grid(binder);
		Gui.edt(() -> {
			// A MOUSE_CLICKED event with a click count of 2 acts as a double-click on row 0 of the
			// rate column.
			Rectangle cell = grid.getCellRect(0, 2, true);
			grid.dispatchEvent(new MouseEvent(grid, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
					cell.x + 2, cell.y + 2, 2, false));
		});
		Gui.get(answer);
		assertEquals(List.of("Exchange rate", "Currency code", "Reference unit of currency", "Exchange rate",
				"Buying Exchange rate", "Greater than", "Greater or equal", "Less than", "Less or equal",
				"Different", "Equal"), shown);
		assertEquals("3.5", Gui.text(binder, "Exchange rate"));
		assertEquals(2, Gui.call(grid::getSelectedRow));
	}

	@Test
	void aValueThatNothingMatchesGivesTheMessage() {
		VisualBinder binder = units("Metric Ton", "Kilogram", "tonne");
		// No code U0, U1 or U2 equals "ZZ", so the search dialog is followed by a message.
		Future<String> answer = Gui.answer("Yes", dialog -> fill(dialog, "Unit type code", "Equals", false, "ZZ"));
		// The "OK" answer is requested only after the search dialog has been answered, so it
		// catches the message and not the search dialog. The waiting runs off the test thread,
		// which must go on to start Find.
		Future<String> message = CompletableFuture.supplyAsync(() -> {
			Gui.get(answer);
			return Gui.get(Gui.answer("OK"));
		});
		Gui.menu(binder, "Find");
		assertEquals("Your search did not match any records", Gui.get(message));
	}

	@Test
	void reopeningTheDialogShowsTheLastChoices() {
		VisualBinder binder = units("Slab");
		Future<String> answer = Gui.answer("Yes",
				dialog -> fill(dialog, "Unit type description", "Ends with", true, "ab"));
		Gui.menu(binder, "Find");
		Gui.get(answer);
		// The choices must survive Gui.reset and a freshly opened editor.
		Gui.reset();
		binder = Gui.open("UNUNTTAB", "Edit");
		List<Object> shown = new ArrayList<Object>();
		answer = Gui.answer("No", dialog -> {
			shown.add(combo(dialog, 0).getSelectedItem());
			shown.add(combo(dialog, 1).getSelectedItem());
			shown.add(Gui.find(dialog, JCheckBox.class).get(0).isSelected());
			shown.add(Gui.find(dialog, JTextField.class).get(0).getText());
		});
		Gui.menu(binder, "Find");
		Gui.get(answer);
		assertEquals(List.of("Unit type description", "Ends with", true, "ab"), shown);
	}

	@Test
	void anEmailIsTypedIntoTheSearchOfItsColumn() {
		List<String> typed = new ArrayList<String>();
		// The E-mail column of one editor and the Telex column of the other both take the same
		// address.
		for (String[] editor : new String[][] { { "UNDECTAB", "E-mail" }, { "UNCMPTAB", "Telex" } }) {
			Future<String> answer = Gui.answer("No", dialog -> {
				fill(dialog, editor[1], "Equals", false, "a@b.org");
				// The text is read back after setText, so any change the field made to '@' or '.'
				// would show up here.
				typed.add(Gui.find(dialog, JTextField.class).get(0).getText());
			});
			Gui.menu(Gui.open(editor[0], "Edit"), "Find");
			Gui.get(answer);
		}
		assertEquals(List.of("a@b.org", "a@b.org"), typed);
	}

	@Test
	void matchCriteriaComparesNumbersAndTexts() throws Exception {
		VD_AWHTE vd = (VD_AWHTE) Gui.open("UNUNTTAB", "View").getVisualDocument();
		Method match = VD_AWHTE.class.getDeclaredMethod("matchCriteria", int.class, int.class, boolean.class,
				String.class, Object.class);
		match.setAccessible(true);
		// Each string gives the result, 1 or 0, for cells "3", "2" and "1.0" against "2". Criteria
		// 0 to 5 thus act as greater, greater or equal, less, less or equal, different and equal,
		// with "1.0" read as a number.
		String[] numeric = { "100", "110", "001", "011", "101", "010" };
		for (int criterion = 0; criterion < 6; criterion++) {
			StringBuilder got = new StringBuilder();
			for (String cell : new String[] { "3", "2", "1.0" }) {
				got.append((Boolean) match.invoke(vd, 0, criterion, false, "2", cell) ? 1 : 0);
			}
			assertEquals(numeric[criterion], got.toString(), "numeric " + criterion);
		}
		// For text criteria 0 to 3 (starts, ends, contains, equals), the value must match with
		// case ignored, fail with case on, and match with case on once it is written in the cell's
		// case.
		String[][] text = { { "metric", "Metric" }, { "TON", "Ton" }, { "RIC T", "ric T" }, { "metric ton", "Metric Ton" } };
		for (int criterion = 0; criterion < 4; criterion++) {
			String got = "" + match.invoke(vd, 1, criterion, false, text[criterion][0], "Metric Ton")
					+ match.invoke(vd, 1, criterion, true, text[criterion][0], "Metric Ton")
					+ match.invoke(vd, 1, criterion, true, text[criterion][1], "Metric Ton");
			assertEquals("truefalsetrue", got, "text " + criterion);
		}
		// A null cell never matches, and with 3 as the first argument even equal texts fail.
		assertEquals(false, match.invoke(vd, 1, 2, false, "a", null));
		assertEquals(false, match.invoke(vd, 3, 0, false, "a", "a"));
	}

	private static VisualBinder units(String... descriptions) {
		VisualBinder binder = Gui.open("UNUNTTAB", "Edit");
		for (int i = 0; i < descriptions.length; i++) {
			Gui.menu(binder, "New");
			Gui.type(binder, "Unit type code", "U" + i);
			Gui.type(binder, "Unit type description", descriptions[i]);
		}
		return binder;
	}

	private static void find(VisualBinder binder) {
		// Confirms the dialog untouched, repeating the last search from the current row.
		Future<String> answer = Gui.answer("Yes");
		Gui.menu(binder, "Find");
		Gui.get(answer);
	}

	private static void fill(JDialog dialog, String column, String criterion, boolean matchCase, String value) {
		combo(dialog, 0).setSelectedItem(column);
		combo(dialog, 1).setSelectedItem(criterion);
		Gui.find(dialog, JCheckBox.class).get(0).setSelected(matchCase);
		Gui.find(dialog, JTextField.class).get(0).setText(value);
	}

	private static JComboBox<?> combo(JDialog dialog, int index) {
		return Gui.find(dialog, JComboBox.class).get(index);
	}

	private static List<String> items(JComboBox<?> combo) {
		List<String> items = new ArrayList<String>();
		for (int i = 0; i < combo.getItemCount(); i++) {
			items.add(String.valueOf(combo.getItemAt(i)));
		}
		return items;
	}
}
