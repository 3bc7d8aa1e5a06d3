package unnamed;

import java.io.IOException;

/**
 * A background load whose end is reported to its listener: onLoaded when it finished, or the
 * IOException that stopped it.
 */
public class LoadTask {
    /** Takes the end of a load. */
    public interface Listener {
        void onLoaded();

        void onLoadFailed(IOException error);
    }

    public final Listener listener;

    public LoadTask(Listener listener) {
        this.listener = listener;
    }

    public void onLoaded() {
        listener.onLoaded();
    }
}
