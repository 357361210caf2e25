/*
 * Checks the editor forms end to end through Gui. Each test opens a reference table editor by its
 * registry key in Edit and starts a new row. It then types or picks values in fields found by
 * their tooltips. Finally it compares what the form shows, what the grid cell shows and what the
 * document's current row stores.
 */
package un.asyref;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import so.hte.D_HTE;
import so.hte.TableRow;
import so.kernel.client.VisualBinder;

class FormTest {

	/**
	 * Disposing the windows and resetting the table server keeps rows and open editors from
	 * leaking into the next test.
	 */
	@AfterEach
	void close() {
		Gui.reset();
	}

	@Test
	void textFieldsFollowTheirFormat() {
		VisualBinder companies = newRow("UNCMPTAB");
		Gui.type(companies, "Company code", "ab12");
		Gui.type(companies, "Company, Phone", "12ab");
		// The code is stored upper-cased, and letters in the phone are refused outright, leaving
		// the field empty; index 6 is the phone column of the company row.
		assertEquals("AB12", row(companies).get(0));
		assertEquals("", Gui.text(companies, "Company, Phone"));
		Gui.type(companies, "Company, Phone", "0123");
		assertEquals("0123", row(companies).get(6));
		VisualBinder segments = newRow("UNSADSEGTAB");
		Gui.type(segments, "Segment code", "Value note-general segment");
		assertEquals("Value note-general segment", row(segments).get(0));
	}

	@Test
	void numericFieldTakesADecimalOnly() {
		VisualBinder companies = newRow("UNCMPTAB");
		Gui.type(companies, "Delay for payment", "3x");
		assertEquals("", Gui.text(companies, "Delay for payment"));
		Gui.type(companies, "Delay for payment", "2.5");
		// A value that is not a decimal is refused; an accepted one is stored as a BigDecimal, so
		// comparing it with a string or double would fail.
		assertEquals(new BigDecimal("2.5"), row(companies).get(10));
	}

	@Test
	void dateFieldTakesDayMonthYear() throws Exception {
		VisualBinder companies = newRow("UNCMPTAB");
		Gui.type(companies, "Valid From (Included)", "15/03/2026");
		assertEquals(day("15/03/2026"), row(companies).getStartTime());
		assertEquals("15/03/2026", Gui.text(companies, "Valid From (Included)"));
	}

	@Test
	void choiceShowsLabelsInFormAndGridAndStoresValues() {
		VisualBinder companies = newRow("UNCMPTAB");
		JComboBox<?> active = Gui.field(companies, JComboBox.class, "Active/Suspended");
		// A new row starts at the stored value 0 and shows its label in both combo and grid;
		// choosing Yes stores 1 and the grid cell follows.
		assertEquals(0, row(companies).get(9));
		assertEquals("No", Gui.call(() -> active.getSelectedItem()));
		assertEquals("No", Gui.cell(companies, 0, 9));
		Gui.edt(() -> active.setSelectedItem("Yes"));
		assertEquals(1, row(companies).get(9));
		assertEquals("Yes", Gui.cell(companies, 0, 9));
	}

	@Test
	void sadFormsOfferEveryChoiceWithTheGridValues() {
		VisualBinder fields = newRow("UNSADFLDTAB");
		JComboBox<?> segment = Gui.field(fields, JComboBox.class, "Field Location");
		Gui.edt(() -> segment.setSelectedIndex(3));
		assertEquals("Value note-general segment", Gui.cell(fields, 0, 2));
		VisualBinder sad = newRow("UNSADTAB");
		JComboBox<?> selectivity = Gui.field(sad, JComboBox.class, "Selectivity Enabled");
		Gui.edt(() -> selectivity.setSelectedIndex(2));
		// This form stores the string "1", not an integer as the company form does, so the
		// expected type must match the form's own values.
		assertEquals("1", row(sad).get(5));
	}

	@Test
	void textPanesEditTheirColumn() {
		VisualBinder rules = newRow("UNRULTAB");
		D_HTE doc = (D_HTE) rules.getBinder();
		// Text panes take their text on focus loss rather than on Enter, hence commit; their
		// columns are looked up by id, not by position.
		commit(rules, "Rule Content", "IF A THEN B");
		commit(rules, "Rule Notes", "A note");
		assertEquals("IF A THEN B", row(rules).get(doc.getColumnIndex("RUL_DEF")));
		assertEquals("A note", row(rules).get(doc.getColumnIndex("RUL_DSC")));
		// After New the pane is emptied, and selecting row 0 reloads that row's text, so the pane
		// follows the selected row.
		Gui.menu(rules, "New");
		assertEquals("", Gui.call(() -> Gui.field(rules, JTextComponent.class, "Rule Content").getText()));
		Gui.select(rules, 0, 0);
		assertEquals("IF A THEN B", Gui.call(() -> Gui.field(rules, JTextComponent.class, "Rule Content").getText()));
	}

	@Test
	void lookupsListTheOtherTableRowsValidAtTheStart() {
		VisualBinder rates = newRow("UNRATTAB");
		assertEquals(List.of("USD", "EUR", "GBP"), items(rates, "Currency code"));
		JComboBox<?> currency = Gui.field(rates, JComboBox.class, "Currency code");
		Gui.edt(() -> currency.setSelectedItem("EUR"));
		assertEquals("EUR", row(rates).get(0));
		Gui.type(rates, "Valid From (Included)", "01/01/1999");
		// Moving the start back narrows the list to EUR, so the lookup is rebuilt for the row's
		// own start date.
		assertEquals(List.of("EUR"), items(rates, "Currency code"));

		VisualBinder lists = newRow("UNTAXLST");
		Gui.type(lists, "Taxation list code", "vat");
		Gui.menu(lists, "Store");
		VisualBinder tariff = newRow("UNTAXTAR");
		// A list stored in one editor shows up in another editor's lookup, upper-cased as the code
		// field stored it.
		assertEquals(List.of("VAT"), items(tariff, "Taxation list code"));
	}

	@Test
	void humanDatesShowTheLastIncludedDay() throws Exception {
		VisualBinder companies = newRow("UNCMPTAB");
		Gui.type(companies, "Valid To (Included)", "31/12/2027");
		// With human dates the typed last included day is stored as the next midnight: 31/12/2027
		// becomes 01/01/2028, and form and grid both show 31/12/2027 again.
		assertEquals(day("01/01/2028"), row(companies).getEndTime());
		assertEquals("31/12/2027", Gui.text(companies, "Valid To (Included)"));
		assertTrue(Gui.cell(companies, 0, 12).toString().startsWith("31/12/2027"));
	}

	@Test
	void withoutHumanDatesTheEndIsShownAsStored() throws Exception {
		VisualBinder taxes = newRow("UNTAXTAB");
		Gui.type(taxes, "Valid To (Excluded)", "31/12/2027");
		// Without human dates the end is stored exactly as typed, and the grid's last column
		// carries the Excluded label.
		assertEquals(day("31/12/2027"), row(taxes).getEndTime());
		assertEquals("31/12/2027", Gui.text(taxes, "Valid To (Excluded)"));
		JTable grid = Gui.grid(taxes);
		int last = grid.getColumnCount() - 1;
		assertEquals("Valid To (Excluded)", Gui.call(() -> grid.getColumnName(last)));
		assertTrue(Gui.cell(taxes, 0, last).toString().startsWith("31/12/2027"));
	}

	@Test
	void storedRowLocksItsCodeAndStartNewRowDoesNot() {
		VisualBinder fields = newRow("UNSADFLDTAB");
		Gui.type(fields, "Field, code", "F1");
		Gui.menu(fields, "Store");
		Gui.menu(fields, "New");
		Gui.type(fields, "Field, code", "F2");
		assertTrue(enabled(fields, "Field, code"));
		assertTrue(enabled(fields, "Starting date"));
		// The stored F1 row is row 0 and locks its code and start; the unstored F2 row 1 keeps
		// them editable.
		Gui.select(fields, 0, 0);
		assertFalse(enabled(fields, "Field, code"));
		assertFalse(enabled(fields, "Starting date"));
		Gui.select(fields, 1, 0);
		assertTrue(enabled(fields, "Field, code"));
	}

	@Test
	void gridCellEnterAndTabFocusTheForm() {
		VisualBinder companies = newRow("UNCMPTAB");
		// Selecting the name cell focuses the matching form field; Enter or Tab on the focused
		// grid then moves focus to the form's first field, the code.
		Gui.select(companies, 0, 1);
		assertFocus(Gui.field(companies, JTextField.class, "Company name"));
		JTable grid = Gui.grid(companies);
		for (int key : new int[] { KeyEvent.VK_ENTER, KeyEvent.VK_TAB }) {
			Gui.edt(() -> grid.requestFocusInWindow());
			assertFocus(grid);
			Gui.edt(() -> grid.dispatchEvent(new KeyEvent(grid, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED)));
			assertFocus(Gui.field(companies, JTextField.class, "Company code"));
		}
	}

	private static VisualBinder newRow(String key) {
		VisualBinder binder = Gui.open(key, "Edit");
		Gui.menu(binder, "New");
		return binder;
	}

	private static TableRow row(VisualBinder binder) {
		return Gui.call(() -> ((D_HTE) binder.getBinder()).getRow());
	}

	private static java.util.Date day(String text) throws Exception {
		return new SimpleDateFormat("dd/MM/yyyy").parse(text);
	}

	private static boolean enabled(VisualBinder binder, String description) {
		return Gui.call(() -> Gui.field(binder, JTextField.class, description).isEnabled());
	}

	/** The choices of a lookup, as its opened list shows them. */
	private static List<Object> items(VisualBinder binder, String description) {
		// The popup is opened in its own event-thread call, so a lookup that fills its list on
		// opening is read filled.
		JComboBox<?> combo = Gui.field(binder, JComboBox.class, description);
		Gui.edt(() -> combo.showPopup());
		return Gui.call(() -> {
			combo.hidePopup();
			List<Object> items = new ArrayList<Object>();
			for (int i = 0; i < combo.getItemCount(); i++) {
				items.add(combo.getItemAt(i));
			}
			return items;
		});
	}

	/** Types into a text pane and leaves it, as the focus moving away does. */
	private static void commit(VisualBinder binder, String description, String text) {
		JTextComponent pane = Gui.field(binder, JTextComponent.class, description);
		Gui.edt(() -> {
			pane.setText(text);
			// Each focus listener is called directly, so the pane commits without a real focus
			// change or a focused window.
			for (FocusListener listener : pane.getFocusListeners()) {
				listener.focusLost(new FocusEvent(pane, FocusEvent.FOCUS_LOST));
			}
		});
	}

	private static void assertFocus(Component expected) {
		KeyboardFocusManager focus = KeyboardFocusManager.getCurrentKeyboardFocusManager();
		// Focus moves asynchronously, so the owner is polled up to 60 times at 50 ms, about three
		// seconds, before the final check.
		for (int i = 0; i < 60 && Gui.call(() -> focus.getFocusOwner()) != expected; i++) {
			Gui.pause(50);
		}
		assertEquals(expected, Gui.call(() -> focus.getFocusOwner()));
	}
}
