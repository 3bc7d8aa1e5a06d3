/*
 * Checked IOException subtype for parse failures whose constructors pass a message, a cause or
 * both straight to IOException.
 */
package unnamed;

import java.io.IOException;

public class ParseException extends IOException {

	public ParseException(String message) {
		super(message);
	}

	public ParseException(String message, Throwable cause) {
		super(message, cause);
	}

	public ParseException(Throwable cause) {
		super(cause);
	}
}
