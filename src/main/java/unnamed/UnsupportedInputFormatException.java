/*
 * Checked exception whose message names the InputFormat that was not handled.
 */
package unnamed;

public final class UnsupportedInputFormatException extends Exception {
    public UnsupportedInputFormatException(InputFormat inputFormat) {
        super("Unhandled input format: " + inputFormat);
    }
}
