/*
 * Checks the fines editor's switch between a flat table and a tree that groups the versions of
 * each code. It checks that a selection in either view, sorted or not, acts on the right row of
 * the document's page, and that hidden columns and page settings hold in both views. page() reads
 * the page, which keeps its own row order whatever the grid shows. HidingEditor is built and shown
 * by hand so that its Description column can be hidden.
 */
package un.asyref;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.tree.TreeNode;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import so.hte.RestrictedDataPage;
import so.hte.client.VD_HTE;
import so.kernel.client.VisualBinder;
import so.kernel.core.Operation;
import so.swing.tabletree.KTableTree;
import un.asyref.UNFINTAB.D_UNFINTAB;
import un.asyref.UNFINTAB.client.VP_UNFINTAB;
import un.asyref.core.client.VD_AWHTE;
import un.asyref.core.client.VP_AWHTE;

class TreeViewTest {

	@AfterEach
	void close() {
		Gui.reset();
	}

	/** Fines without its description column, opened by hand as the host opens an editor. */
	static class HidingEditor extends VD_AWHTE {
		private static final long serialVersionUID = 1L;

		protected void defineClientEditor() {
			// Only Code and Description are declared, and Description is hidden, so the grid keeps
			// Code and the two validity columns.
			addColumnText("FIN_COD", "Code", "UN2");
			addColumnText("FIN_DSC", "Description", "X35");
			addHiddenColumns("FIN_DSC");
		}

		protected VP_AWHTE getVisualPage() {
			return new VP_UNFINTAB(this);
		}
	}

	@Test
	void treeViewGroupsTheVersionsOfACodeAndTerminatesTheSelectedLeaf() {
		VisualBinder binder = Gui.open("UNFINTAB", "Edit");
		// Storing F1 and then using Modify future on its row leaves two versions of one code. The
		// OK answer closes the message shown by that action.
		addFine(binder, "F1");
		Gui.menu(binder, "Store");
		Gui.select(binder, 0, 0);
		Future<String> answer = Gui.answer("OK");
		Gui.menu(binder, "Modify future");
		Gui.get(answer);
		Gui.edt(() -> Gui.button(binder.getVisualDocument(), "Tree view").doClick());
		JTable grid = Gui.grid(binder);
		TreeNode root = (TreeNode) ((KTableTree) grid).getTree().getModel().getRoot();
		// One group node for F1 holding both versions, so the grid has three rows: the group, then
		// the two leaves.
		assertEquals(1, root.getChildCount());
		assertEquals(2, root.getChildAt(0).getChildCount());
		assertEquals(3, grid.getRowCount());
		assertFalse(grid.isCellEditable(2, 1));
		RestrictedDataPage page = page(binder);
		// Leaf row 2 stands for page row 1, so the form shows that version's start date.
		Gui.select(binder, 2, 1);
		assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(page.get(1).getStartTime()),
				Gui.text(binder, "Valid From (Included)"));
		Gui.menu(binder, "Terminate");
		assertNotNull(page.get(1).getEndTime());
		Object treeEnd = Gui.cell(binder, 2, 3);
		assertNotNull(treeEnd);
		Gui.edt(() -> Gui.button(binder.getVisualDocument(), "Table view").doClick());
		// After switching back, table row 1 holds the same end date, so both views read the same
		// page row.
		assertEquals(Gui.cell(binder, 1, 3), treeEnd);
	}

	@Test
	void aSortedTableViewSelectsAndTerminatesTheRowShown() {
		VisualBinder binder = Gui.open("UNFINTAB", "Edit");
		addFine(binder, "F2");
		addFine(binder, "F1");
		Gui.menu(binder, "Tree view");
		Gui.menu(binder, "Table view");
		JTableHeader header = Gui.grid(binder).getTableHeader();
		Gui.edt(() -> {
			Rectangle cell = header.getHeaderRect(0);
			// One click on header 0 sorts by Code, which puts F1, added second, first.
			header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_CLICKED, 0, 0, cell.x + 5, cell.y + 5, 1, false));
		});
		assertEquals("F1", Gui.cell(binder, 0, 0));
		Gui.select(binder, 0, 1);
		assertEquals("F1", Gui.text(binder, "Code"));
		Gui.menu(binder, "Terminate");
		// The page keeps insertion order, with F2 at 0 and F1 at 1, so terminating sorted row 0
		// must end page row 1 only.
		assertNull(page(binder).get(0).getEndTime());
		assertNotNull(page(binder).get(1).getEndTime());
	}

	@Test
	void hiddenColumnsAndPageDefaultsHoldInBothViews() {
		D_UNFINTAB doc = new D_UNFINTAB();
		doc.setStartedOperation(new Operation(2, "Edit"));
		HidingEditor vd = new HidingEditor();
		// Calls follow the opening order: document before initEditor, rules after it, justOpened
		// last. The frame then makes the grid showing, which columns() depends on.
		Gui.edt(() -> {
			vd.setName("HidingEditor");
			vd.setDocument(doc);
			vd.initEditor();
			vd.initRules();
			vd.justOpened();
			JFrame frame = new JFrame();
			frame.setContentPane(vd);
			frame.setSize(1000, 700);
			frame.setVisible(true);
		});
		assertEquals(List.of("Code", "Valid From (Included)", "Valid To (Included)"), columns(vd));
		Gui.edt(() -> Gui.button(vd, "Tree view").doClick());
		assertEquals(List.of("Code", "Valid From (Included)", "Valid To (Included)"), columns(vd));
		List<Object> searchable = new ArrayList<Object>();
		Future<String> answer = Gui.answer("No", dialog -> {
			JComboBox<?> list = Gui.find(dialog, JComboBox.class).get(0);
			for (int i = 0; i < list.getItemCount(); i++) {
				searchable.add(list.getItemAt(i));
			}
		});
		// The dialog raised here must list only Code, so a hidden column stays out of its choices
		// too.
		Gui.edt(() -> doc.fire(1025));
		Gui.get(answer);
		assertEquals(List.of("Code"), searchable);

		VisualBinder decisions = Gui.open("DSLOGADEC", "Edit");
		for (String view : new String[] { "Tree view", "Table view" }) {
			Gui.menu(decisions, view);
			JTable grid = Gui.grid(decisions);
			// The same row height, margin and background must hold after each switch.
			assertEquals(15, grid.getRowHeight());
			assertEquals(3, grid.getRowMargin());
			assertEquals(new Color(0xCC, 0xCC, 0xCC), grid.getBackground());
		}
	}

	private static void addFine(VisualBinder binder, String code) {
		Gui.menu(binder, "New");
		Gui.type(binder, "Code", code);
		Gui.type(binder, "Description", "Fine " + code);
	}

	private static RestrictedDataPage page(VisualBinder binder) {
		return ((VD_HTE) binder.getVisualDocument()).get_D_HTE().getRestrictedPage();
	}

	private static List<String> columns(VD_HTE vd) {
		return Gui.call(() -> {
			JTable grid = null;
			for (JTable table : Gui.find(vd, JTable.class)) {
				// Keeps the last table that is showing, because the editor can hold both the tree
				// grid and the table grid.
				grid = table.isShowing() ? table : grid;
			}
			List<String> names = new ArrayList<String>();
			for (int i = 0; i < grid.getColumnCount(); i++) {
				names.add(grid.getColumnName(i));
			}
			return names;
		});
	}
}
