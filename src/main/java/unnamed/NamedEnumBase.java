/*
 * Exception that carries an I/O error code plus a separate errorCode field, which is 1 unless the
 * three-argument IOException constructor supplies dataType. fromIOException classifies a cause by
 * its type or message and builds the matching exception. Every constructor reports the generic
 * code 2000 as 2001, except that the IOException one does so only when dataType is 1.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class NamedEnumBase extends DataSourceIOException {

    public final int errorCode;

    public NamedEnumBase() {
        super(2008);
        this.errorCode = 1;
    }

    /**
     * SocketTimeoutException is a subclass of InterruptedIOException, so it must be tested first
     * to get 2002 instead of 1004.
     */
    public static NamedEnumBase fromIOException(IOException cause, int errorCode) {
        String message = cause.getMessage();
        int errorCodeFromCause;
        if (cause instanceof SocketTimeoutException) {
            errorCodeFromCause = 2002;
        } else if (cause instanceof InterruptedIOException) {
            errorCodeFromCause = 1004;
        } else if (message != null && BonusAnimator.normalizeMessage(message).matches("cleartext.*not permitted.*")) {
            errorCodeFromCause = 2007;
        } else {
            errorCodeFromCause = 2001;
        }
        // The cleartext case returns a distinct subclass with a fixed explanatory message, and
        // errorCode is not passed to it.
        return errorCodeFromCause == 2007
                ? new CleartextNotPermittedException(
                    "Cleartext HTTP traffic not permitted. See"
                            + " https://developer.android.com/guide/topics/media/issues/cleartext-not-permitted",
                    cause,
                    2007)
                : new NamedEnumBase(cause, errorCodeFromCause, errorCode);
    }

    // An unspecified I/O error code (2000) is reported as a connection failure (2001).
    public NamedEnumBase(String message, int errorCode) {
        super(message,
                errorCode == 2000
                        ? 2001
                        : errorCode);
        this.errorCode = 1;
    }

    public NamedEnumBase(IOException cause, int errorCode, int dataType) {
        // For example, code 2000 with dataType 2 stays 2000, while with dataType 1 it becomes
        // 2001.
        super(cause,
                errorCode == 2000 && dataType == 1
                        ? 2001
                        : errorCode);
        this.errorCode = dataType;
    }

    public NamedEnumBase(String message, IOException cause, int errorCode) {
        super(message, cause,
                errorCode == 2000
                        ? 2001
                        : errorCode);
        this.errorCode = 1;
    }
}
