// Stand-in for the layout engine's internal background settings: what a BackgroundLoader puts behind a view.
package unnamed;

/**
 * Immutable value object: all four fields are final and set once by the constructor.
 */
public final class BackgroundSettings {
    /** Shown first, once; null for none. */
    public final RemindPasswordCallback placeholder;
    /** ColorBackground or ImageBackground; null for none. */
    public final Object source;
    /** Applied only by a later loadImage call with useDefaultBackground false. */
    public final boolean deferred;
    /** 0..1. */
    public final float alpha;

    /**
     * Stores the four values as given; nothing here checks that alpha lies in range or that source
     * is one of the two expected types.
     */
    public BackgroundSettings(RemindPasswordCallback placeholder, Object source, boolean deferred, float alpha) {
        this.placeholder = placeholder;
        this.source = source;
        this.deferred = deferred;
        this.alpha = alpha;
    }
}
