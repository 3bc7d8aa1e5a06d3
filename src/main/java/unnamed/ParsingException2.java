/*
 * Checked exception that carries a message and the cause it wraps.
 */
package unnamed;

public final class ParsingException2 extends Exception {
    public ParsingException2(String message, Throwable cause) {
        super(message, cause);
    }
}
