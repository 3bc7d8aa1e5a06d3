/*
 * Holds one WrappedTemplate as a TemplateVariant.
 */
package unnamed;

public final class TkWrapper extends TemplateVariant {

    public final WrappedTemplate delegate;

    public TkWrapper(WrappedTemplate delegate) {
        this.delegate = delegate;
    }
}
