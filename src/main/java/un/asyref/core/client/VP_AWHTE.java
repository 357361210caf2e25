package un.asyref.core.client;

import java.awt.Component;
import java.awt.Dimension;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JComponent;

import so.hte.D_HTE;
import so.kernel.core.DataField;
import so.kernel.core.Document;
import so.kernel.core.client.facets.VisualFacetJTextField;
import so.kernel.client.VisualPage;
import so.swing.KPopupBox;

/**
 * The form under the grid of a reference table editor.
 */
public abstract class VP_AWHTE extends VisualPage {
	private static final long serialVersionUID = 20110225L;

	private final transient VD_AWHTE vd;

	public VP_AWHTE(int width, int height, VD_AWHTE vd) {
		this.vd = vd;
		setPreferredSize(new Dimension(width, height));
		setSize(width, height);
		setFocusTraversalPolicyProvider(true);
	}

	public abstract void initVisualControls();

	public Document getDocument() {
		return vd.getDocument();
	}

	public boolean isHumanDateEnable() {
		return vd.isHumanDateEnable();
	}

	/**
	 * The end date; with human dates it is shown and typed as the last included day, one day before the stored
	 * (excluded) end.
	 */
	public void addFacetDateWithHumanDate(KPopupBox field, DataField de, String format) {
		if (!isHumanDateEnable()) {
			addFacetDate(field, de, format);
			return;
		}
		addVisualFacet(new VisualFacetJTextField(de, field, VisualFacetJTextField.DATE, format) {
			protected String format(Object value) {
				return super.format(value == null ? null : addDays((Date) value, -1));
			}

			protected Object parse(String text) throws ParseException {
				Object value = super.parse(text);
				return value == null ? null : addDays((Date) value, 1);
			}
		});
	}

	public static Date addDays(Date date, int days) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.DAY_OF_YEAR, days);
		return calendar.getTime();
	}

	/** Moves the focus into the form: to its first field that takes it. */
	public boolean requestFocusInWindow() {
		Component first = getFocusTraversalPolicy().getFirstComponent(this);
		return first == null ? super.requestFocusInWindow() : first.requestFocusInWindow();
	}

	/** Focuses the field bound to that HT column (the column count is Valid From, the next Valid To). */
	public void requestFocus(int hteColumn) {
		D_HTE doc = (D_HTE) getDocument();
		int count = doc.getColumnCount();
		String id = hteColumn == count ? D_HTE.VALID_FROM : hteColumn == count + 1 ? D_HTE.VALID_TO : doc.getColumnIdAt(hteColumn);
		JComponent component = getFacetComponent(doc.ds("Form").de(id));
		if (component != null) {
			component.requestFocusInWindow();
		}
	}
}
