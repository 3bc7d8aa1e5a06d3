/*
 * Static hooks for a rebind's start, end, rebind, reuse and disposal, and for unsupported
 * elements. Every body is empty, so calling any of them has no effect.
 */
package unnamed;

import com.yandex.div.core.view2.reuse.ComplexRebindReporter;
import com.yandex.div.core.view2.reuse.RebindTask;

public abstract class RebindReporters {

    public static void onStart(ComplexRebindReporter reporter) {
    }

    public static void onEnd(ComplexRebindReporter reporter) {
    }

    public static void onRebind(ComplexRebindReporter reporter) {
    }

    public static void onReuse(ComplexRebindReporter reporter) {
    }

    public static void onDisposed(ComplexRebindReporter reporter) {
    }

    public static void onUnsupportedElement(ComplexRebindReporter reporter, RebindTask.UnsupportedElementException unsupportedElementException) {
    }
}
