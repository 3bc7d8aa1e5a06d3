package unnamed;

/**
 * Checked exception with no fields or message of its own.
 */
public final class ValidationException extends Exception {
}
