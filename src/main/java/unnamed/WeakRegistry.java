/*
 * Process-wide synchronized map with weakly held keys, so entries vanish once their keys are
 * garbage collected.
 */
package unnamed;

import java.util.Collections;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakRegistry {
	public static final Map cache = Collections.synchronizedMap(new WeakHashMap());
}
