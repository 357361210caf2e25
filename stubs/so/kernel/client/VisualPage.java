// Stand-in for the kernel's so.kernel.client.VisualPage: a form laid out at absolute bounds, with its facets.
package so.kernel.client;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import so.hte.HTTable;
import so.hte.client.VisualFacetHistorize;
import so.kernel.core.DataField;
import so.kernel.core.Document;
import so.kernel.core.VisualFacet;
import so.kernel.core.client.facets.VisualFacetJTextField;

public abstract class VisualPage extends JPanel {
	private static final long serialVersionUID = 1L;

	private transient Document document;
	private transient VisualDocument visualDocument;
	private final transient List<VisualFacet> facets = new ArrayList<VisualFacet>();
	private transient Icon backgroundImage;
	private Color backgroundFilter;

	public VisualPage() {
		super(null);
	}

	public Document getDocument() {
		return document;
	}

	public void setDocument(Document document) {
		this.document = document;
	}

	public VisualDocument getVisualDocument() {
		return visualDocument;
	}

	public void setVisualDocument(VisualDocument visualDocument) {
		this.visualDocument = visualDocument;
	}

	/** The component that shows the page's data; the page itself unless a grid page says otherwise. */
	public JComponent createScrollPanel() {
		return this;
	}

	public void initVisualPage() {
	}

	public void initVisualControls() {
	}

	public void initVisualControlsI18n() {
		initVisualControls();
	}

	public void initFacets() {
	}

	public void initRules() {
	}

	public void add(int x, int y, int width, int height, String label) {
		JLabel component = new JLabel(label);
		component.setBounds(x, y, width, height);
		add(component);
	}

	public void add(int x, int y, int width, int height, JComponent component, String description) {
		component.setBounds(x, y, width, height);
		component.setToolTipText(description);
		component.getAccessibleContext().setAccessibleName(description);
		add(component);
	}

	public void addTitleStripe(int x, int y, int width, int height, String title) {
		JLabel stripe = new JLabel(title, SwingConstants.LEADING);
		stripe.setOpaque(true);
		stripe.setBackground(new Color(174, 168, 203));
		stripe.setBounds(x, y, width, height);
		add(stripe);
	}

	public void addFacetText(JTextField field, DataField de, String format) {
		addVisualFacet(new VisualFacetJTextField(de, field, VisualFacetJTextField.TEXT, format));
	}

	public void addFacetNumeric(JTextField field, DataField de, String format) {
		addVisualFacet(new VisualFacetJTextField(de, field, VisualFacetJTextField.NUMERIC, format));
	}

	public void addFacetDate(JTextField field, DataField de, String format) {
		addVisualFacet(new VisualFacetJTextField(de, field, VisualFacetJTextField.DATE, format));
	}

	/** A lookup of the keys of another table (D_HTE.htModel) valid at the row's start date. */
	public void addFacetHistorize(JComboBox<Object> combo, DataField de, Object htModel, String spec) {
		addVisualFacet(new VisualFacetHistorize(de, combo, (HTTable) htModel, spec));
	}

	public void addVisualFacet(VisualFacet facet) {
		facets.add(facet);
	}

	/** The component bound to that field, or null. */
	public JComponent getFacetComponent(DataField de) {
		for (VisualFacet facet : facets) {
			if (facet.getDataField() == de) {
				return facet.getComponent();
			}
		}
		return null;
	}

	public void setBackgroundImage(Icon image, int mode) {
		backgroundImage = image;
		repaint();
	}

	public void setBackgroundFilter(Color color, boolean opaque) {
		backgroundFilter = color;
		repaint();
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (backgroundImage != null) {
			backgroundImage.paintIcon(this, g, 0, 0);
		}
		if (backgroundFilter != null) {
			g.setColor(new Color(backgroundFilter.getRed(), backgroundFilter.getGreen(), backgroundFilter.getBlue(), 96));
			g.fillRect(0, 0, getWidth(), getHeight());
		}
	}
}
