/*
 * Returns the payload of whichever concrete variant this object is, by testing the three known
 * subclasses in turn and reading their field.
 */
package unnamed;

/**
 * One variant of a parsed template value (an offset expression, an index, or a start marker);
 * value() hands back what the variant wraps, so a serializer can reuse it as a parent template.
 */
public abstract class ResponseBase {

    public final Object value() {
        if (this instanceof OffsetTemplateVariant) {
            return ((OffsetTemplateVariant) this).value;
        }
        if (this instanceof ResponseSource) {
            return ((ResponseSource) this).source;
        }
        if (this instanceof SavedStateHolder) {
            return ((SavedStateHolder) this).state;
        }
        // Any other subclass ends here, so a new variant needs its own check above.
        throw new NoBranchMatchedException(1);
    }
}
