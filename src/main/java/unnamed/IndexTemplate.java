/*
 * Holds a single reference, set once in the constructor; this class does no resolving itself.
 */
package unnamed;

/**
 * Template of an index value: holds the unresolved "value" field, resolved against the JSON of
 * a concrete entity when the entity is parsed.
 */
public class IndexTemplate {
    public final Object valueTemplate;

    public IndexTemplate(Object valueTemplate) {
        this.valueTemplate = valueTemplate;
    }
}
