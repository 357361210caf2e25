/*
 * Drives the editors from the test thread as a user would. Each Swing access goes through call or
 * edt, which run it on the event thread and wait. Components are found by type and tooltip through
 * a recursive search. Modal dialogs are answered by a background poller that must start before the
 * action that opens them.
 */
package un.asyref;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

import so.hte.HTServer;
import so.kernel.client.DesktopMain;
import so.kernel.client.VisualBinder;
import so.kernel.client.VisualBinderManager;
import so.kernel.core.BinderShortcut;
import so.kernel.core.ClientBinderInfo;
import so.kernel.core.Operation;

/** Drives the program as a user does: opens documents from the registry, types, clicks, answers dialogs. */
final class Gui {

	private Gui() {
	}

	/**
	 * Every window except the shared desktop frame is disposed on the event thread before the
	 * table server is reset.
	 */
	static void reset() {
		edt(() -> {
			for (Window window : Window.getWindows()) {
				if (window != DesktopMain.sharedInstance()) {
					window.dispose();
				}
			}
		});
		HTServer.reset();
	}

	static VisualBinder open(String key, String operationName) {
		BinderShortcut shortcut = ClientBinderInfo.findShortcut(key);
		Operation chosen = null;
		// If several operations share the name the last one wins; if none matches, a null
		// operation is passed on.
		for (Operation operation : ClientBinderInfo.getValidOperations(shortcut.getId()).values()) {
			if (operation.getName().equals(operationName)) {
				chosen = operation;
			}
		}
		Operation operation = chosen;
		return call(() -> VisualBinderManager.startUserTransactionVisualBinder(shortcut, operation));
	}

	static void edt(Runnable runnable) {
		call(() -> {
			runnable.run();
			return null;
		});
	}

	/**
	 * Runs the callable on the event thread and waits; its exception travels through the future
	 * and is rethrown wrapped in IllegalStateException. It must not be called on the event thread,
	 * where invokeAndWait refuses to run.
	 */
	static <T> T call(Callable<T> callable) {
		CompletableFuture<T> result = new CompletableFuture<T>();
		try {
			SwingUtilities.invokeAndWait(() -> {
				try {
					result.complete(callable.call());
				} catch (Throwable e) {
					result.completeExceptionally(e);
				}
			});
			return result.get();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Waits in the background for a dialog, fills it, presses its button; gives the dialog's message. */
	static Future<String> answer(String button, Consumer<JDialog> fill) {
		// Polls every 50 ms for up to 10 s and handles the first showing dialog. The menu press
		// that opens the dialog blocks until it closes, while the dialog's own event loop still
		// runs this call.
		return CompletableFuture.supplyAsync(() -> {
			long end = System.currentTimeMillis() + 10000;
			while (System.currentTimeMillis() < end) {
				for (Window window : Window.getWindows()) {
					if (window instanceof JDialog && window.isShowing()) {
						JDialog dialog = (JDialog) window;
						return call(() -> {
							fill.accept(dialog);
							JOptionPane pane = find(dialog, JOptionPane.class).get(0);
							// A message that is not text, such as a component, is reported as an
							// empty string.
							String message = pane.getMessage() instanceof String ? (String) pane.getMessage() : "";
							button(dialog, button).doClick();
							return message;
						});
					}
				}
				pause(50);
			}
			throw new IllegalStateException("No dialog");
		});
	}

	static Future<String> answer(String button) {
		return answer(button, dialog -> {
		});
	}

	static String get(Future<String> answer) {
		try {
			// The 15 s wait outlasts the 10 s poll, so a dialog that never shows fails with the
			// poller's own error.
			return answer.get(15, TimeUnit.SECONDS);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	static void pause(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	static AbstractButton button(Container container, String text) {
		for (AbstractButton button : find(container, AbstractButton.class)) {
			if (text.equals(button.getText())) {
				return button;
			}
		}
		throw new IllegalArgumentException("No button " + text);
	}

	/** Presses an item of the window's menus, e.g. "Store" or "Tree view". */
	static void menu(VisualBinder binder, String label) {
		edt(() -> menuItem(binder.getFrame().getJMenuBar(), label).doClick());
	}

	/**
	 * Searches nested menus depth first; it gives null when no item has the label, and menu then
	 * fails on doClick.
	 */
	static JMenuItem menuItem(MenuElement menu, String label) {
		for (MenuElement element : menu.getSubElements()) {
			if (element instanceof JMenuItem && label.equals(((JMenuItem) element).getText())) {
				return (JMenuItem) element;
			}
			JMenuItem found = menuItem(element, label);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * Collects matches at every depth in component order, including matches nested inside other
	 * matches.
	 */
	static <T extends Component> List<T> find(Container container, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component component : container.getComponents()) {
			if (type.isInstance(component)) {
				found.add(type.cast(component));
			}
			if (component instanceof Container) {
				found.addAll(find((Container) component, type));
			}
		}
		return found;
	}

	/** The form's component whose description (tooltip) is given. */
	static <T extends Component> T field(VisualBinder binder, Class<T> type, String description) {
		for (T component : find(binder.getVisualDocument(), type)) {
			// The first component whose tooltip equals the description wins, so two fields with
			// one tooltip cannot be told apart.
			if (description.equals(((javax.swing.JComponent) component).getToolTipText())) {
				return component;
			}
		}
		throw new IllegalArgumentException("No field " + description);
	}

	/** Types the text into the form's field and commits it with Enter. */
	static void type(VisualBinder binder, String description, String text) {
		JTextField field = field(binder, JTextField.class, description);
		edt(() -> {
			field.setText(text);
			// postActionEvent fires the field's action listeners as Enter does, which commits the
			// text.
			field.postActionEvent();
		});
	}

	static String text(VisualBinder binder, String description) {
		return call(() -> field(binder, JTextField.class, description).getText());
	}

	/** The grid (table or tree) of the editor. */
	static JTable grid(VisualBinder binder) {
		return call(() -> {
			for (JTable table : find(binder.getVisualDocument(), JTable.class)) {
				// Only a showing table counts, so a hidden view's table is skipped; the result is
				// null when none shows.
				if (table.isShowing()) {
					return table;
				}
			}
			return null;
		});
	}

	static void select(VisualBinder binder, int row, int column) {
		JTable grid = grid(binder);
		// Toggle and extend are both off, so the selection is replaced by that single cell.
		edt(() -> grid.changeSelection(row, column, false, false));
	}

	static Object cell(VisualBinder binder, int row, int column) {
		JTable grid = grid(binder);
		return call(() -> grid.getValueAt(row, column));
	}

	static Frame desktop() {
		return DesktopMain.sharedInstance();
	}
}
