/*
 * An IOException that carries a final int reason. The four constructors mirror those of
 * IOException, and each takes the reason last.
 */
package unnamed;

import java.io.IOException;

/**
 * A failure of a data source, carrying the numeric reason of the error (for example 2008 when the
 * position is out of range, 2001 for a failed connection). Load retry logic reads {@link #reason}.
 */
public class DataSourceIOException extends IOException {
    public final int reason;

    /**
     * Sets no message and no cause, only the reason.
     */
    public DataSourceIOException(int reason) {
        this.reason = reason;
    }

    public DataSourceIOException(String message, int reason) {
        super(message);
        this.reason = reason;
    }

    public DataSourceIOException(Throwable cause, int reason) {
        super(cause);
        this.reason = reason;
    }

    public DataSourceIOException(String message, Throwable cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }
}
