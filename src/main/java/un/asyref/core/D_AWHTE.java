package un.asyref.core;

import so.hte.D_HTE;

/**
 * Document of a reference table editor.
 */
public class D_AWHTE extends D_HTE {

	public D_AWHTE(String htName) {
		super(htName);
	}

	/** The power actions (modify, delete and terminate without the usual checks) belong to Power Edit. */
	public boolean isPowerActionEnable(String action) {
		return getStartedOperation() != null && "Power Edit".equals(getStartedOperation().getName());
	}
}
