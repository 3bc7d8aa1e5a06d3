/*
 * Forwards each write, flush and close to the wrapped file stream and, instead of throwing,
 * records any IOException by setting the owner's registered flag to true.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

public final class ErrorTrackingOutputStream extends FilterOutputStream {
    public final VastPlayerState owner;

    public ErrorTrackingOutputStream(VastPlayerState owner, FileOutputStream out) {
        super(out);
        this.owner = owner;
    }

    @Override
    public final void close() {
        try {
            this.out.close();
        } catch (IOException e) {
            // Callers get no IOException from these methods and must check owner.registered to
            // learn that an operation failed.
            this.owner.registered = true;
        }
    }

    @Override
    public final void flush() {
        try {
            this.out.flush();
        } catch (IOException e) {
            this.owner.registered = true;
        }
    }

    @Override
    public final void write(int b) {
        try {
            this.out.write(b);
        } catch (IOException e) {
            this.owner.registered = true;
        }
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        // Writes the whole slice in one call to the wrapped stream, rather than byte by byte as
        // FilterOutputStream would.
        try {
            this.out.write(b, off, len);
        } catch (IOException e) {
            this.owner.registered = true;
        }
    }
}
