// Stand-in for the kernel's so.kernel.client.DesktopMain: the desktop frame, its menu of documents, and the start.
package so.kernel.client;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import so.kernel.core.BinderShortcut;
import so.kernel.core.ClientBinderInfo;
import so.kernel.core.Operation;

public class DesktopMain extends JFrame {
	private static final long serialVersionUID = 1L;
	private static DesktopMain instance;

	private DesktopMain() {
		super("ASYCUDA reference tables");
		JMenuBar bar = new JMenuBar();
		JMenu tables = new JMenu("Tables");
		for (final BinderShortcut shortcut : ClientBinderInfo.getAllShortcuts()) {
			Map<Integer, Operation> operations = ClientBinderInfo.getValidOperations(shortcut.getId());
			if (operations == null || operations.containsKey(257)) {
				continue;
			}
			JMenu menu = new JMenu(shortcut.getTitle());
			for (final Operation operation : operations.values()) {
				JMenuItem item = new JMenuItem(operation.getName());
				item.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						VisualBinderManager.startUserTransactionVisualBinder(shortcut, operation);
					}
				});
				menu.add(item);
			}
			tables.add(menu);
		}
		bar.add(tables);
		setJMenuBar(bar);
		add(new JLabel("Choose a reference table in the Tables menu", SwingConstants.CENTER));
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setSize(600, 400);
	}

	/** The desktop frame, owner of every dialog. */
	public static synchronized DesktopMain sharedInstance() {
		if (instance == null) {
			instance = new DesktopMain();
		}
		return instance;
	}

	public static Locale currentLocale() {
		return Locale.getDefault();
	}

	/** Opens the desktop; "TABLE [OPERATION]" also opens that table (operation Edit by default). */
	public static void main(final String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				sharedInstance().setVisible(true);
				if (args.length > 0) {
					open(args[0], args.length > 1 ? String.join(" ", Arrays.copyOfRange(args, 1, args.length)) : "Edit");
				}
			}
		});
	}

	private static void open(String table, String operationName) {
		BinderShortcut shortcut = ClientBinderInfo.findShortcut(table);
		Map<Integer, Operation> operations = shortcut == null ? null : ClientBinderInfo.getValidOperations(shortcut.getId());
		if (operations == null) {
			System.err.println("Unknown table: " + table);
			return;
		}
		Operation chosen = operations.values().iterator().next();
		for (Operation operation : operations.values()) {
			if (operation.getName().equalsIgnoreCase(operationName)) {
				chosen = operation;
			}
		}
		VisualBinderManager.startUserTransactionVisualBinder(shortcut, chosen);
	}
}
