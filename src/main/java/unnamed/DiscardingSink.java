/*
 * A Writer that does nothing on write, flush or close. Writer's other write methods end up in
 * write(char[], int, int), so every piece of input is dropped and no call throws.
 */
package unnamed;

import java.io.Writer;

/**
 * A writer that takes everything and keeps nothing: where writes have to go on after their real
 * destination failed, and losing them is acceptable.
 */
public final class DiscardingSink extends Writer {

    @Override
    public void write(char[] buffer, int offset, int count) {
        // Dropped on purpose.
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
