// Stand-in for the kernel's so.hte.TableRow: one version of a historized row, current and stored values.
package so.hte;

import java.util.Arrays;
import java.util.Date;

public class TableRow {
	private Object[] values;
	private Object[] originals;
	private Date startTime;
	private Date endTime;
	private Date originalStartTime;
	private Date originalEndTime;
	private boolean inserted;

	public TableRow(Object[] values, Date startTime, Date endTime, boolean inserted) {
		this.values = values.clone();
		this.startTime = startTime;
		this.endTime = endTime;
		this.inserted = inserted;
		if (inserted) {
			originals = new Object[0];
		} else {
			originals = values.clone();
			originalStartTime = startTime;
			originalEndTime = endTime;
		}
	}

	public Object get(int column) {
		return column < values.length ? values[column] : null;
	}

	public void set(int column, Object value) {
		if (column >= values.length) {
			values = Arrays.copyOf(values, column + 1);
		}
		values[column] = value;
	}

	/** The stored value: null for a row that was never stored. */
	public Object getOriginal(int column) {
		return column >= 0 && column < originals.length ? originals[column] : null;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public Date getOriginalStartTime() {
		return originalStartTime;
	}

	public Date getOriginalEndTime() {
		return originalEndTime;
	}

	public boolean isStatusInserted() {
		return inserted;
	}

	/** An inserted copy of the current values and times. */
	public TableRow replicate() {
		return new TableRow(values, startTime, endTime, true);
	}

	/** A copy with the same values, times and status, as a document takes from the server. */
	public TableRow copy() {
		TableRow row = new TableRow(values, startTime, endTime, inserted);
		row.originals = originals.clone();
		row.originalStartTime = originalStartTime;
		row.originalEndTime = originalEndTime;
		return row;
	}

	/** Makes the current values and times the stored ones. */
	public void store() {
		originals = values.clone();
		originalStartTime = startTime;
		originalEndTime = endTime;
		inserted = false;
	}

	/** Whether this version is valid at that time: started at or before it and not ended by then. */
	public boolean isValidAt(Date time) {
		return startTime != null && !startTime.after(time) && (endTime == null || endTime.after(time));
	}
}
