// Stand-in for the kernel's so.kernel.client.elf.ElfVisualPage: a styled, read-only form page.
package so.kernel.client.elf;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

import so.kernel.client.VisualPage;
import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.VisualFacet;

public abstract class ElfVisualPage extends VisualPage {
	private static final long serialVersionUID = 1L;

	protected static ElfFieldPool elfFieldPool = new ElfFieldPool();

	private final Style titleStripeStyle = new Style();
	private final Style labelStyle = new Style();
	private final Style textFieldStyle = new Style();
	private final Style focusedStyle = new Style();

	public DataField de(String name) {
		return getDocument().de(name);
	}

	public DataSet ds(String name) {
		return getDocument().ds(name);
	}

	public void add(int x, int y, int width, int height, String label) {
		super.add(x, y, width, height, label);
		labelStyle.apply((JComponent) getComponent(getComponentCount() - 1));
	}

	/** A text field is made read-only and takes the text-field style, and the focused style while it has the focus. */
	public void add(int x, int y, int width, int height, JComponent component, String description) {
		if (component instanceof JTextField) {
			final JTextField field = (JTextField) component;
			field.setEditable(false);
			textFieldStyle.apply(field);
			field.addFocusListener(new FocusListener() {
				public void focusGained(FocusEvent e) {
					focusedStyle.apply(field);
				}

				public void focusLost(FocusEvent e) {
					textFieldStyle.apply(field);
				}
			});
		}
		super.add(x, y, width, height, component, description);
	}

	public void addTitleStripe(int x, int y, int width, int height, String title) {
		super.addTitleStripe(x, y, width, height, title);
		titleStripeStyle.apply((JComponent) getComponent(getComponentCount() - 1));
	}

	/** Shows a mark when the field's content is 1, else nothing; read-only. */
	public void addFacetCheckBox(ElfField field, DataField de) {
		field.setEditable(false);
		field.setHorizontalAlignment(SwingConstants.CENTER);
		addVisualFacet(new CheckBoxFacet(de, field));
	}

	public void setDefaultKTitleStripeFont(Font font) {
		titleStripeStyle.font = font;
	}

	public void setDefaultKTitleStripeColor(Color foreground, Color background, boolean opaque) {
		titleStripeStyle.setColors(foreground, background, opaque);
	}

	public void setDefaultKTitleStripeBorder(Border border) {
		titleStripeStyle.border = border;
	}

	public void setDefaultJLabelFont(Font font) {
		labelStyle.font = font;
	}

	public void setDefaultJLabelColor(Color foreground, Color background, boolean opaque) {
		labelStyle.setColors(foreground, background, opaque);
	}

	public void setDefaultJLabelBorder(Border border) {
		labelStyle.border = border;
	}

	public void setDefaultJTextFieldFont(Font font) {
		textFieldStyle.font = font;
	}

	public void setDefaultJTextFieldColor(Color foreground, Color background, boolean opaque) {
		textFieldStyle.setColors(foreground, background, opaque);
	}

	public void setDefaultJTextFieldBorder(Border border) {
		textFieldStyle.border = border;
	}

	/** The stand-in has no error or warning states on its read-only fields: those styles are not kept. */
	public void setDefaultErrorJTextFieldColor(Color foreground, Color background, boolean opaque) {
	}

	public void setDefaultErrorJTextFieldBorder(Border border) {
	}

	public void setDefaultWarningJTextFieldColor(Color foreground, Color background, boolean opaque) {
	}

	public void setDefaultWarningJTextFieldBorder(Border border) {
	}

	public void setDefaultFocusedJTextFieldColor(Color foreground, Color background, boolean opaque) {
		focusedStyle.setColors(foreground, background, opaque);
	}

	public void setDefaultFocusedJTextFieldBorder(Border border) {
		focusedStyle.border = border;
	}

	public void setDefaultFocusedErrorJTextFieldColor(Color foreground, Color background, boolean opaque) {
	}

	public void setDefaultFocusedErrorJTextFieldBorder(Border border) {
	}

	public void setDefaultFocusedWarningJTextFieldColor(Color foreground, Color background, boolean opaque) {
	}

	public void setDefaultFocusedWarningJTextFieldBorder(Border border) {
	}

	/** A font, colours and border set on the page for one kind of component. */
	private static final class Style {
		Font font;
		Color foreground;
		Color background;
		boolean opaque;
		boolean colorsSet;
		Border border;

		void setColors(Color foreground, Color background, boolean opaque) {
			this.foreground = foreground;
			this.background = background;
			this.opaque = opaque;
			colorsSet = true;
		}

		void apply(JComponent component) {
			if (font != null) {
				component.setFont(font);
			}
			if (colorsSet) {
				component.setForeground(foreground);
				component.setBackground(background);
				component.setOpaque(opaque);
			}
			if (border != null) {
				component.setBorder(border);
			}
			component.repaint();
		}
	}

	/** Shows a mark in an Elf field when the content is 1. */
	private static final class CheckBoxFacet implements VisualFacet {
		private final DataField de;
		private final ElfField field;

		CheckBoxFacet(DataField de, ElfField field) {
			this.de = de;
			this.field = field;
			de.addFacet(this);
		}

		public void display() {
			Object content = de.getContent();
			field.setText(content != null && "1".equals(content.toString().trim()) ? "X" : "");
		}

		public DataField getDataField() {
			return de;
		}

		public JComponent getComponent() {
			return field;
		}
	}
}
