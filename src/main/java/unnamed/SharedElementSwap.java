/*
 * Runnable whose behaviour depends on which constructor built it. The ArrayList constructor sets
 * mode 1, which assigns transition names to views pairwise. The PagingSession constructor sets
 * mode 0, which wraps a SessionCallable in a future and hands a MainThreadPost to the session's
 * executor. Fields are shared between modes, so their declared names fit mode 1 only.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class SharedElementSwap implements Runnable {

    /**
     * 0 for the session constructor, 1 for the view-list constructor; run() treats every non-zero
     * value like 1.
     */
    public final int mode;
    public final int count;
    public final List fromViews;
    public final List fromNames;
    public final Object toViews;
    public final Object toNames;

    public SharedElementSwap(int count, ArrayList fromViews, ArrayList fromNames, ArrayList toViews, ArrayList toNames) {
        mode = 1;
        this.count = count;
        this.fromViews = fromViews;
        this.fromNames = fromNames;
        this.toViews = toViews;
        this.toNames = toNames;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                java.util.concurrent.Future pendingFuture = ExecutorProvider.createFuture(new SessionCallable(this));
                PagingSession session = (PagingSession) this.toNames;
                // The future is created before posting so the MainThreadPost can carry it.
                session.executor.execute(new MainThreadPost(this, pendingFuture, false, 11));
                break;
            }
            default: {
                int i = 0;
                // count must not exceed the size of any of the four lists, or get() throws
                // IndexOutOfBoundsException.
                while (i < this.count) {
                    View fromView = (View) ((ArrayList) this.fromViews).get(i);
                    String fromName = (String) ((ArrayList) this.fromNames).get(i);
                    // Names are set pairwise by index.
                    fromView.setTransitionName(fromName);
                    View toView = (View) ((ArrayList) this.toViews).get(i);
                    String toName = (String) ((ArrayList) this.toNames).get(i);
                    toView.setTransitionName(toName);
                    i++;
                }
                break;
            }
        }
    }

    /**
     * In this mode toNames holds the session, toViews the completion runnable, fromViews the
     * futures, fromNames the entries and count the page size.
     */
    public SharedElementSwap(PagingSession session, List cancelationFutures, List entries, int pageSize, Runnable onDone) {
        mode = 0;
        this.toNames = session;
        this.fromViews = cancelationFutures;
        this.fromNames = entries;
        this.count = pageSize;
        this.toViews = onDone;
    }


}
