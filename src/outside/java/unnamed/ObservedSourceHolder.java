/*
 * Holds one ContentSource, fixed at construction, as a CopyContentValue.
 */
package unnamed;

public final class ObservedSourceHolder extends CopyContentValue {
    public final ContentSource source;

    public ObservedSourceHolder(ContentSource source) {
        this.source = source;
    }
}
