/*
 * Passes every write straight to a FileOutputStream. close flushes, asks the file descriptor to
 * sync to storage, then closes the stream; a second close does nothing.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream of an atomically written file: close first forces the data to the disk, so the
 * file is complete before its backup may be deleted.
 */
public final class SafeFileOutputStream extends OutputStream {
    private final FileOutputStream out;
    private boolean closed;

    public SafeFileOutputStream(File file) throws FileNotFoundException {
        this.out = new FileOutputStream(file);
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
    }

    @Override
    public void write(byte[] b) throws IOException {
        out.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        // Set before any other step, so every later call returns at once.
        closed = true;
        flush();
        try {
            out.getFD().sync();
        } catch (IOException e) {
            MediaLog.warn("AtomicFile", "Failed to sync file descriptor: " + e);
        }
        out.close();
    }
}
