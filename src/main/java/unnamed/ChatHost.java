/*
 * An ad host that passes each action to its listener by posting a DispatchRunnable4 onto a Handler
 * tied to the main looper, from whatever thread calls it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Reports the actions of an ad's interactive part to its listener, always on the main thread
 * (a DispatchRunnable4 of kind 15), whatever thread the action happened on.
 */
public final class ChatHost {
    /** Told each action of the host. */
    public interface ActionListener {
        void onAction(ChatHost host, ActionEvent event, EventPayload payload);
    }

    /**
     * Created when the class loads; Looper.getMainLooper works from any thread, so no looper is
     * needed on the loading thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ActionListener actionListener;

    public final void dispatchAction(ActionEvent event, EventPayload payload) {
        // The action is always posted, even from the main thread, so it is handled after the
        // current call returns.
        mainHandler.post(new DispatchRunnable4(this, event, payload, 15));
    }
}
