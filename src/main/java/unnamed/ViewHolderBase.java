/*
 * Stores an untyped callback in a final field that is set once, at construction.
 */
package unnamed;

/**
 * Base of the holders a loaded ad is bound to: each keeps the callback the ad reports to.
 */
public abstract class ViewHolderBase {
    public final Object callback;

    public ViewHolderBase(Object callback) {
        this.callback = callback;
    }
}
