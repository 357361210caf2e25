// Stand-in for the module's un.kernel.core.ArefHTCompatible: asks whether another table holds a value.
package un.kernel.core;

import java.util.Date;

public interface ArefHTCompatible {

	boolean contains(String htName, Date date, String column, Object value);
}
