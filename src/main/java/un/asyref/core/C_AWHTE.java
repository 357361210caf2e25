/*
 * Row statuses that AWHTEUtil.getRowStatus derives from a row's validity times against server
 * time.
 */
package un.asyref.core;

public interface C_AWHTE {

	enum RowStatus {
		ACTIVE, TERMINATED, FUTURE
	}
}
