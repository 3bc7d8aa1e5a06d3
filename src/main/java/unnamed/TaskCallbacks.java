/*
 * Lifecycle callbacks for start, stop and release that an implementer receives.
 */
package unnamed;

public interface TaskCallbacks {

    void onStart();

    void onStop();

    void onRelease();
}
