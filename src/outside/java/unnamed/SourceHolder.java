/*
 * Template wrapper that holds one element template serializer, set at construction.
 */
package unnamed;

public final class SourceHolder extends BuiltInSerializableTemplate {
    public final ElementTemplateSerializer source;

    public SourceHolder(ElementTemplateSerializer source) {
        this.source = source;
    }
}
