/*
 * A ContextBase subclass that only keeps the HostComponent passed to its constructor.
 */
package unnamed;

public final class ContextWrapper extends ContextBase {
    public final HostComponent host;

    public ContextWrapper(HostComponent host) {
        this.host = host;
    }

}
