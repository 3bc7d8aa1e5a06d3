/*
 * Callback receiving a lifecycle owner and the event it went through.
 */
package unnamed;

public interface StateChangeListener extends StateObserver {
    void onStateChanged(LifecycleOwner source, LifecycleEvent state);
}
