/*
 * A Writer that collects characters into a line buffer, treating each newline character as the end
 * of a line; flush and close also end the pending line.
 */
package unnamed;

import java.io.Writer;

public final class LineLogWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);

    @Override // java.io.Closeable, java.io.Writer, java.lang.AutoCloseable
    public final void close() {
        flushLine();
    }

    public final void flushLine() {
        StringBuilder sb2 = this.buffer;
        if (sb2.length() > 0) {
            sb2.toString();
            sb2.delete(0, sb2.length());
        }
    }

    @Override // java.io.Flushable, java.io.Writer
    public final void flush() {
        flushLine();
    }

    @Override // java.io.Writer
    public final void write(char[] cbuf, int off, int len) {
        for (int i = 0; i < len; i++) {
            char c = cbuf[off + i];
            if (c == '\n') {
                flushLine();
            } else {
                this.buffer.append(c);
            }
        }
    }
}
