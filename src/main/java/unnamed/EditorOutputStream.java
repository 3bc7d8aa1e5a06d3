/*
 * Forwards every call to the wrapped stream and turns any IOException into setRegistered(true) on
 * the editor. Callers never see an exception and learn of a failure only through that flag.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream of a disk-cache edit that does not throw: a write error marks the edit as failed
 * (the editor's registered flag), so its commit discards the entry instead of publishing a
 * broken file.
 */
public final class EditorOutputStream extends FilterOutputStream {
    public final VastPlayerState editor;

    public EditorOutputStream(VastPlayerState editor, OutputStream out) {
        super(out);
        this.editor = editor;
    }

    @Override
    public void write(int b) {
        try {
            out.write(b);
        } catch (IOException e) {
            editor.setRegistered(true);
        }
    }

    /**
     * Overridden so an array goes to the wrapped stream in one call; FilterOutputStream's own
     * version would write it byte by byte.
     */
    @Override
    public void write(byte[] buffer, int offset, int length) {
        try {
            out.write(buffer, offset, length);
        } catch (IOException e) {
            editor.setRegistered(true);
        }
    }

    @Override
    public void flush() {
        try {
            out.flush();
        } catch (IOException e) {
            editor.setRegistered(true);
        }
    }

    /**
     * A failing close also sets the flag, so final bytes that never reached the file still mark
     * the edit as failed.
     */
    @Override
    public void close() {
        try {
            out.close();
        } catch (IOException e) {
            editor.setRegistered(true);
        }
    }
}
