package un.asyref.sharedUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import so.hte.TableRow;

import un.asyref.core.C_AWHTE;

public final class AWHTEUtil {

	private AWHTEUtil() {
	}

	/** The search criteria of a numeric (0) or text (1) column, in the order of VD_AWHTE.matchCriteria. */
	public static List<String> getOptions(int columnType) {
		if (columnType == 0) {
			return Arrays.asList("Greater than", "Greater or equal", "Less than", "Less or equal", "Different", "Equal");
		}
		return Arrays.asList("Starts with", "Ends with", "Contains", "Equals");
	}

	/** The status of the row at server time, from its stored (original) or current times. */
	public static C_AWHTE.RowStatus getRowStatus(TableRow row, boolean original) {
		Date start = original ? row.getOriginalStartTime() : row.getStartTime();
		Date end = original ? row.getOriginalEndTime() : row.getEndTime();
		Date now = AWTimeUtil.getServerTime();
		if (start != null && start.after(now)) {
			return C_AWHTE.RowStatus.FUTURE;
		}
		if (end != null && !end.after(now)) {
			return C_AWHTE.RowStatus.TERMINATED;
		}
		return C_AWHTE.RowStatus.ACTIVE;
	}
}
