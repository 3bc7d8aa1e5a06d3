package unnamed;

import java.io.IOException;

/**
 * A failure of a data source, carrying the numeric reason of the error (for example 2008 when the
 * position is out of range, 2001 for a failed connection). Load retry logic reads {@link #reason}.
 */
public class CancellationException2 extends IOException {
    public final int reason;

    public CancellationException2(int reason) {
        this.reason = reason;
    }

    public CancellationException2(String message, int reason) {
        super(message);
        this.reason = reason;
    }

    public CancellationException2(Throwable cause, int reason) {
        super(cause);
        this.reason = reason;
    }

    public CancellationException2(String message, Throwable cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }
}
