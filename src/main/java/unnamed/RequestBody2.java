package unnamed;

/**
 * Template of an index value: holds the unresolved "value" field, resolved against the JSON of
 * a concrete entity when the entity is parsed.
 */
public class RequestBody2 {
    public final Object valueTemplate;

    public RequestBody2(Object valueTemplate) {
        this.valueTemplate = valueTemplate;
    }
}
