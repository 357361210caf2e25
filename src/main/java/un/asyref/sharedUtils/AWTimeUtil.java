package un.asyref.sharedUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * Server time: the reference server runs on this machine, so its clock is this one.
 */
public final class AWTimeUtil {

	private AWTimeUtil() {
	}

	public static Date getServerTime() {
		return new Date();
	}

	/**
	 * The calendar uses the default time zone and locale, set to this machine's clock.
	 */
	public static Calendar getServerCalendar() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(getServerTime());
		return calendar;
	}

	/** Zeroes the time of day of the calendar, in place. */
	public static Calendar trimTime(Calendar calendar) {
		// HOUR_OF_DAY clears afternoon hours too. HOUR would leave the AM/PM field set.
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar;
	}
}
