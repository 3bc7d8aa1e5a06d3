/*
 * A TemplateHolder that keeps one SizeTemplate, fixed at construction.
 */
package unnamed;

public final class BoundTcWrapper extends TemplateHolder {

    public final SizeTemplate source;

    public BoundTcWrapper(SizeTemplate source) {
        this.source = source;
    }
}
