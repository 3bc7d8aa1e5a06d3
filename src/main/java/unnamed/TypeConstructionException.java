/*
 * Unchecked exception carrying only a message, so adapters can throw it without declaring it.
 */
package unnamed;

/**
 * A JSON type adapter cannot make an instance of the requested type (for example an EnumSet whose
 * element type is not a concrete class).
 */
public final class TypeConstructionException extends RuntimeException {
    public TypeConstructionException(String message) {
        super(message);
    }
}
