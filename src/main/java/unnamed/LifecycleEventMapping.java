/*
 * At class load, builds a table indexed by LifecycleEvent ordinal that gives branch numbers 1 to 7
 * for switches over the event. Each entry sits in its own try block, so a constant missing at run
 * time is skipped and its slot stays 0.
 */
package unnamed;

// Maps lifecycle event ordinals to switch branch indices.
public abstract class LifecycleEventMapping {
	public static final int[] $EnumSwitchMapping$0;

	static {
		// The table is sized from the run-time values(), so every ordinal is in range; an ordinal
		// not set below reads 0.
		int[] mapping = new int[LifecycleEvent.values().length];
		try {
			mapping[LifecycleEvent.ON_CREATE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[LifecycleEvent.ON_STOP.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[LifecycleEvent.ON_START.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[LifecycleEvent.ON_RESUME.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			mapping[LifecycleEvent.ON_ANY.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		$EnumSwitchMapping$0 = mapping;
	}
}
