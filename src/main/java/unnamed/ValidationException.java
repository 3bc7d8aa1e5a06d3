/*
 * Checked exception that carries only a description message.
 */
package unnamed;

public final class ValidationException extends Exception {
    public ValidationException(String description) {
        super(description);
    }
}
