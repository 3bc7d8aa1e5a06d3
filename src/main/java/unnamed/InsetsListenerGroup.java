package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The listeners of one group of an InsetsDispatcher. */
public final class InsetsListenerGroup {
    /** Told the dispatcher's new insets: the visible ones and those ignoring visibility. */
    public interface Listener {
        void onInsetsChanged(PixelInsets insets, PixelInsets stableInsets);
    }

    public final List<Listener> listeners = new ArrayList<>();
}
