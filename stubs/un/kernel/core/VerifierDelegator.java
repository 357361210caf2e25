// Stand-in for the module's un.kernel.core.VerifierDelegator: checks values against the server's stored tables.
package un.kernel.core;

import java.util.Date;

import so.hte.HTServer;
import so.kernel.core.Document;

public final class VerifierDelegator {

	private VerifierDelegator() {
	}

	/** Whether a row of that stored table, valid at that date (now when none), has that value in that column. */
	public static ArefHTCompatible getVerifier(Document document) {
		return new ArefHTCompatible() {
			public boolean contains(String htName, Date date, String column, Object value) {
				return HTServer.getTable(htName).findValid(column, value, date == null ? new Date() : date) != null;
			}
		};
	}
}
