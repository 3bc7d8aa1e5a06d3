/*
 * Loader that keeps a LifecycleState given at construction and declares no methods of its own.
 */
package unnamed;

public final class DelegatingLoader implements Loader {

    public final LifecycleState source;

    public DelegatingLoader(LifecycleState source) {
        this.source = source;
    }

}
