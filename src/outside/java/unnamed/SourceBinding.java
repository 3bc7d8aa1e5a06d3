/*
 * Binding that only holds the SourceProvider given to its constructor.
 */
package unnamed;

public final class SourceBinding extends BindingBase {

    public final SourceProvider source;

    public SourceBinding(SourceProvider source) {
        this.source = source;
    }
}
