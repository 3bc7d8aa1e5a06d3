package unnamed;

import android.os.Handler;

/**
 * A listener of bandwidth estimates with the handler its events go to. A released entry gets no
 * more events, even when it is still in a list being walked.
 */
public final class ListenerEntry {
    public final Handler handler;
    public final Object listener;
    public boolean released;

    public ListenerEntry(Handler handler, Object listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
