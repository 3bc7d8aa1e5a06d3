/*
 * The renderer posts this as a Runnable. When it runs it first stores the error on the view, then
 * calls the view's listener, read from field k at that moment.
 */
package unnamed;

import io.bidmachine.rendering.ad.view.AdView;

/**
 * Tells an ad view's listener, on the main thread, that loading the view's ad failed, and keeps
 * the error on the view. A view destroyed meanwhile (listener cleared) tells no one.
 */
public final class AdFailedTask implements Runnable {
    public final AdView view;
    public final RenderError error;
    /** The task's id among the renderer's posted tasks, kept for logs. */
    public final int kind;

    public AdFailedTask(AdView view, RenderError error, int kind) {
        this.view = view;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The error is stored even when no listener is left to hear it.
        view.loadError = error;
        AdView.Listener listener = view.k;
        if (listener != null) {
            listener.onAdLoadFailed(view, error);
        }
    }
}
