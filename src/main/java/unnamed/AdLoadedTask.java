/*
 * A Runnable that, when run, reads the view's current listener field k and passes the view to its
 * onAdLoaded; kind plays no part in the run.
 */
package unnamed;

import io.bidmachine.rendering.ad.view.AdView;

/**
 * Tells an ad view's listener, on the main thread, that the view's ad has loaded. The listener is
 * read when the task runs, so a view destroyed meanwhile (listener cleared) tells no one.
 */
public final class AdLoadedTask implements Runnable {
    public final AdView view;
    /** The task's id among the renderer's posted tasks, kept for logs. */
    public final int kind;

    public AdLoadedTask(AdView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Reading k into a local keeps the null check and the call on the same listener, even if k
        // is cleared meanwhile.
        AdView.Listener listener = view.k;
        if (listener != null) {
            listener.onAdLoaded(view);
        }
    }
}
