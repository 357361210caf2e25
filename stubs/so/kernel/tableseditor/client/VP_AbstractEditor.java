// Stand-in for the kernel's so.kernel.tableseditor.client.VP_AbstractEditor: a grid page with its look.
package so.kernel.tableseditor.client;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JTable;

import so.kernel.client.VisualPage;

/**
 * Passes row and background settings to the component from createScrollPanel when it is a JTable.
 */
public abstract class VP_AbstractEditor extends VisualPage {
	private static final long serialVersionUID = 1L;

	private JTable grid() {
		JComponent component = createScrollPanel();
		return component instanceof JTable ? (JTable) component : null;
	}

	public void setRowMargin(int margin) {
		grid().setRowMargin(margin);
	}

	public void setRowHeight(int height) {
		grid().setRowHeight(height);
	}

	public void setBackgroundFilter(Color color, boolean opaque) {
		super.setBackgroundFilter(color, opaque);
		grid().setBackground(color);
	}
}
