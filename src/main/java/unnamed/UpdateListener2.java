/*
 * Declares a single no-argument callback, onUpdate, for implementers to run.
 */
package unnamed;

public interface UpdateListener2 {
    void onUpdate();
}
