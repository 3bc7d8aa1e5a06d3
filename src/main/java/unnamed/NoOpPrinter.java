/*
 * A Printer that discards every line passed to println.
 */
package unnamed;

import android.util.Printer;

public final class NoOpPrinter implements Printer {
    public void println(String value) {
    }
}
