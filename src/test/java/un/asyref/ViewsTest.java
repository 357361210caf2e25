/*
 * Stores a record through an editor and checks that the matching read-only view, opened for that
 * code, shows it under its own labels. view() requests the answer to the code prompt before
 * opening the view and waits for that answer afterwards. The unknown-code test answers the prompt,
 * then the message that follows, and expects the view's fields empty.
 */
package un.asyref;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import so.kernel.client.VisualBinder;

class ViewsTest {

	@AfterEach
	void close() {
		Gui.reset();
	}

	@Test
	void aStoredCompanyShowsInTheCompanyView() {
		VisualBinder editor = Gui.open("UNCMPTAB", "Edit");
		Gui.menu(editor, "New");
		Gui.type(editor, "Company code", "CMP1");
		Gui.type(editor, "Company name", "Acme Trading");
		Gui.type(editor, "Address 1", "1 Harbour Road");
		Gui.type(editor, "Address 4", "Freeport");
		Gui.type(editor, "Company, Phone", "5551234");
		Gui.type(editor, "Company, E-mail", "info@acme.test");
		// Valid To is entered as included; the view shows the following day, 01/01/2100, as its
		// End date.
		Gui.type(editor, "Valid To (Included)", "31/12/2099");
		// Index 1 of Active/Suspended must show as "X" under Active.
		choose(editor, "Active/Suspended", 1);
		Gui.type(editor, "Delay for payment", "30");
		Gui.menu(editor, "Store");

		VisualBinder view = view("UNCMPTABView", "CMP1");
		assertEquals("Acme Trading", Gui.text(view, "Company name"));
		assertEquals("CMP1", Gui.text(view, "Company code"));
		// Labels differ between editor and view: Address 1 shows as Address, Address 4 as Country,
		// Phone as Telephone and E-mail under Telex.
		assertEquals("1 Harbour Road", Gui.text(view, "Address"));
		assertEquals("Freeport", Gui.text(view, "Country"));
		assertEquals("5551234", Gui.text(view, "Telephone"));
		assertEquals("info@acme.test", Gui.text(view, "Telex"));
		// No start date is typed, so the Start date shown is today in dd/MM/yyyy.
		assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), Gui.text(view, "Start date"));
		assertEquals("01/01/2100", Gui.text(view, "End date"));
		assertEquals("X", Gui.text(view, "Active"));
		assertEquals("30", Gui.text(view, "Delay"));
	}

	@Test
	void aStoredDeclarantShowsInTheDeclarantViewWithItsCompanyAndBrokerFlag() {
		VisualBinder editor = Gui.open("UNDECTAB", "Edit");
		Gui.menu(editor, "New");
		Gui.type(editor, "Declarant, code", "D-07");
		Gui.type(editor, "Declarant, name", "Jane Broker");
		Gui.type(editor, "Company code", "CMP1");
		Gui.type(editor, "Declarant, E-mail", "jane@dec.test");
		// Index 1 of Broker Flag must show as "1" under Flag.
		choose(editor, "Broker Flag", 1);
		Gui.menu(editor, "Store");

		VisualBinder view = view("UNDECTABView", "D-07");
		assertEquals("Jane Broker", Gui.text(view, "Declarant name"));
		assertEquals("D-07", Gui.text(view, "Declarant code"));
		assertEquals("CMP1", Gui.text(view, "Company"));
		assertEquals("jane@dec.test", Gui.text(view, "Telex"));
		assertEquals("1", Gui.text(view, "Flag"));
	}

	@Test
	void anUnknownCodeGivesTheMessageAndAnEmptyView() {
		Future<String> message = CompletableFuture.supplyAsync(() -> {
			// The second answer is requested only once the prompt has been answered with NOPE, so
			// it catches the message whose text the future returns.
			Gui.get(Gui.answer("OK", d -> code(d, "NOPE")));
			return Gui.get(Gui.answer("OK"));
		});
		VisualBinder view = Gui.open("UNCMPTABView", "View");
		assertEquals("Unknown company code", Gui.get(message));
		assertEquals("", Gui.text(view, "Company name"));
		assertEquals("", Gui.text(view, "Company code"));
	}

	/** Opens the view and answers its code prompt. */
	private static VisualBinder view(String key, String code) {
		Future<String> prompt = Gui.answer("OK", d -> code(d, code));
		VisualBinder view = Gui.open(key, "View");
		Gui.get(prompt);
		return view;
	}

	private static void code(javax.swing.JDialog dialog, String code) {
		Gui.find(dialog, JTextField.class).get(0).setText(code);
	}

	private static void choose(VisualBinder binder, String description, int index) {
		// The combo is found by its field description and changed on the event thread.
		JComboBox<?> combo = Gui.field(binder, JComboBox.class, description);
		Gui.edt(() -> combo.setSelectedIndex(index));
	}
}
