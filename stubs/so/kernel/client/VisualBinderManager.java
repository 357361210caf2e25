// Stand-in for the kernel's so.kernel.client.VisualBinderManager: opens a registered document in its own window.
package so.kernel.client;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Method;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.text.JTextComponent;

import so.hte.client.VD_HTE;
import so.kernel.core.BinderShortcut;
import so.kernel.core.Document;
import so.kernel.core.Operation;
import so.swing.KOptionPane;

public final class VisualBinderManager {

	private VisualBinderManager() {
	}

	/**
	 * Creates the document D_X, its visual document client.VD_X and, where it exists, the client rules
	 * client.DC_X, and shows it; null when it cannot start.
	 */
	public static VisualBinder startUserTransactionVisualBinder(BinderShortcut shortcut, Operation operation) {
		if (shortcut == null || operation == null) {
			return null;
		}
		try {
			Class<?> documentClass = Class.forName(shortcut.getDocumentClass());
			String base = documentClass.getPackage().getName() + ".client.";
			String name = documentClass.getSimpleName().substring(2);
			Document document = (Document) documentClass.getDeclaredConstructor().newInstance();
			document.setStartedOperation(operation);
			VisualDocument vd = (VisualDocument) Class.forName(base + "VD_" + name).getDeclaredConstructor().newInstance();
			vd.setName(shortcut.getKey());
			vd.setDocument(document);
			if (vd instanceof VD_HTE) {
				((VD_HTE) vd).initEditor();
			}
			vd.initRules();
			initClientRules(base + "DC_" + name, document, vd);
			vd.justOpened();
			JFrame frame = new JFrame(shortcut.getTitle() + " - " + operation.getName());
			if (vd instanceof VD_HTE) {
				frame.setJMenuBar(createMenuBar((VD_HTE) vd, document));
				if (!((VD_HTE) vd).isEditable()) {
					setReadOnly(vd);
				}
			}
			frame.setContentPane(vd);
			frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			frame.setSize(1000, 700);
			frame.setLocationByPlatform(true);
			frame.setVisible(true);
			return new VisualBinder(document, vd, frame);
		} catch (ReflectiveOperationException | RuntimeException e) {
			e.printStackTrace();
			KOptionPane.showMessageDialog(DesktopMain.sharedInstance(), "Cannot open " + shortcut.getTitle() + ": " + e);
			return null;
		}
	}

	/** Calls the DC's initRules when its parameter types accept the document and the visual document. */
	private static void initClientRules(String className, Document document, VisualDocument vd)
			throws ReflectiveOperationException {
		Class<?> dcClass;
		try {
			dcClass = Class.forName(className);
		} catch (ClassNotFoundException e) {
			return;
		}
		Object dc = dcClass.getDeclaredConstructor().newInstance();
		for (Method method : dcClass.getDeclaredMethods()) {
			Class<?>[] types = method.getParameterTypes();
			if (method.getName().equals("initRules") && types.length == 2 && types[0].isInstance(document)
					&& types[1].isInstance(vd)) {
				method.setAccessible(true);
				method.invoke(dc, document, vd);
			}
		}
	}

	private static JMenuBar createMenuBar(final VD_HTE vd, final Document document) {
		JMenuBar bar = new JMenuBar();
		if (vd.isEditable()) {
			JMenu edit = new JMenu("Edit");
			vd.addBaseMenu(edit);
			edit.add(item("Store", "store", vd.getActionListener()));
			bar.add(edit);
		}
		JMenu view = new JMenu("View");
		view.add(item("Table view", "table_view", vd.getActionListener()));
		view.add(item("Tree view", "tabletree_view", vd.getActionListener()));
		view.add(item("Find", "find", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				document.fire(1025);
			}
		}));
		view.add(item("Print", "print", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				document.fire(1034);
			}
		}));
		bar.add(view);
		return bar;
	}

	private static JMenuItem item(String label, String command, ActionListener listener) {
		JMenuItem item = new JMenuItem(label);
		item.setActionCommand(command);
		item.addActionListener(listener);
		return item;
	}

	/** In View the form's fields are read-only. */
	private static void setReadOnly(Container container) {
		for (Component component : container.getComponents()) {
			if (component instanceof JTextComponent) {
				((JTextComponent) component).setEditable(false);
			} else if (component instanceof JComboBox) {
				component.setEnabled(false);
			}
			if (component instanceof Container && !(component instanceof javax.swing.JTable)) {
				setReadOnly((Container) component);
			}
		}
	}
}
