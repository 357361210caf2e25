// Stand-in for the kernel's so.kernel.client.components.MenuItemsContainer: an action that makes menu items.
package so.kernel.client.components;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JMenuItem;

public class MenuItemsContainer {
	private final String label;
	private final Icon icon;
	private final String actionCommand;
	private final List<ActionListener> listeners = new ArrayList<ActionListener>();

	public MenuItemsContainer(String label, Icon icon, String actionCommand) {
		this.label = label;
		this.icon = icon;
		this.actionCommand = actionCommand;
	}

	public void addActionListener(ActionListener listener) {
		listeners.add(listener);
	}

	/** A new menu item for this action, each time. */
	public JMenuItem createMenuItem() {
		JMenuItem item = new JMenuItem(label, icon);
		item.setActionCommand(actionCommand);
		for (ActionListener listener : listeners) {
			item.addActionListener(listener);
		}
		return item;
	}
}
