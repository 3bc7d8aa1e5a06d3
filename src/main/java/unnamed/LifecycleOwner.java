/*
 * Declares a single accessor through which an object exposes its Lifecycle.
 */
package unnamed;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
