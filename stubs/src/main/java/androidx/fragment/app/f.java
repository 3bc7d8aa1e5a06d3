// Stand-in for AndroidX fragment: the special-effects controller of a fragment container.
// It keeps the pending and the running operations; with no transitions or animators here, an
// operation that is executed completes at once.
package androidx.fragment.app;

import java.util.ArrayList;

public class f {
    /** Operations waiting to be executed. */
    public final ArrayList<w> b = new ArrayList<>();
    /** Operations executed and not yet completed; removed as each one completes. */
    public final ArrayList<w> c = new ArrayList<>();

    /** Executes the pending operations; having no effect to run, each completes at once. */
    public void d() {
        synchronized (b) {
            b.clear();
        }
    }
}
