/*
 * Three lifecycle stages in declared order: start, resume and pause.
 */
package unnamed;

public enum LifecycleStage {
	START,
	RESUME,
	PAUSE
}
