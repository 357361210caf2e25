/*
 * Rule that puts back an edit of a stored row whose original validity makes it active or
 * terminated. It reads the original value of the changed field (start time, end time or a data
 * column), compares it with the new content as text, and on a difference writes the original back
 * and tells the user why. A missing row, an inserted row or a future row passes untouched.
 */
package un.asyref.core.client.rules;

import java.util.Objects;

import so.hte.D_HTE;
import so.hte.TableRow;
import so.i18n.IntlObj;
import so.kernel.client.DesktopMain;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.Rule;
import so.swing.KOptionPane;

import un.asyref.core.C_AWHTE;
import un.asyref.core.client.VD_AWHTE;
import un.asyref.sharedUtils.AWHTEUtil;

/**
 * Puts back an edit of a stored row that is active or terminated; inserted and future rows may be edited.
 */
public class R_AllowModify extends Rule {
	private final VD_AWHTE vd;

	public R_AllowModify(VD_AWHTE vd) {
		this.vd = vd;
	}

	public void apply(KernelEvent e) {
		DataField field = (DataField) e.getData();
		D_HTE doc = vd.get_D_HTE();
		TableRow row = doc.getRow();
		if (row == null || row.isStatusInserted()) {
			return;
		}
		// The status is taken from the original times (true), so moving Valid From into the future
		// does not by itself free an active stored row for editing.
		C_AWHTE.RowStatus status = AWHTEUtil.getRowStatus(row, true);
		if (status == C_AWHTE.RowStatus.FUTURE) {
			return;
		}
		Object original;
		if (D_HTE.VALID_FROM.equals(field.getName())) {
			original = row.getOriginalStartTime();
		} else if (D_HTE.VALID_TO.equals(field.getName())) {
			original = row.getOriginalEndTime();
		} else {
			original = row.getOriginal(doc.getColumnIndex(field.getName()));
		}
		// Both sides go through text(), so null and an empty string count as the same value and no
		// message is shown.
		if (Objects.equals(text(original), text(field.getContent()))) {
			return;
		}
		field.setContent(original);
		if (status == C_AWHTE.RowStatus.ACTIVE) {
			KOptionPane.showMessageDialog(DesktopMain.sharedInstance(), lng("You cannot modify an open row. Use the option -Modify future- if you want to change this row."));
		} else {
			KOptionPane.showMessageDialog(DesktopMain.sharedInstance(), lng("You cannot modify a closed row."));
		}
	}

	private static String text(Object value) {
		return value == null ? "" : value.toString();
	}

	private static String lng(String property) {
		return IntlObj.createMessage("un.asyref", property);
	}
}
