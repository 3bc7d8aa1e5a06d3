/*
 * Wraps one ContentSource as a CopyContentValue, fixed at construction.
 */
package unnamed;

public final class SourceHolder2 extends CopyContentValue {
    public final ContentSource source;

    public SourceHolder2(ContentSource source) {
        this.source = source;
    }
}
