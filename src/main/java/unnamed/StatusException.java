/*
 * An IOException that carries an integer error code, built from the code alone, from a cause, or
 * from a message and a cause.
 */
package unnamed;

import java.io.IOException;

public class StatusException extends IOException {
    public static final int DEFAULT_ERROR_CODE = 0;
    public final int errorCode;

    public StatusException(int i) {
        this.errorCode = i;
    }

    public StatusException(Exception exc, int i) {
        super(exc);
        this.errorCode = i;
    }

    public StatusException(String str, Exception exc, int i) {
        super(str, exc);
        this.errorCode = i;
    }
}
