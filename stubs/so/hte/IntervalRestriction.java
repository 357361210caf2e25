// Stand-in for the kernel's so.hte.IntervalRestriction: a time interval edited in place by its GUI.
package so.hte;

import java.util.Date;

public class IntervalRestriction {
	private Date startDate;
	private Date endDate;

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
}
