/*
 * Holds a Model as a ResolvedValue, keeping it unchanged in delegate.
 */
package unnamed;

public final class ModelHolder2 extends ResolvedValue {
    public final Model delegate;

    public ModelHolder2(final Model model) {
        this.delegate = model;
    }
}
