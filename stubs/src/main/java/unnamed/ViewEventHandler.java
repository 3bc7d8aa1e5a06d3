// Stand-in for the ad rendering SDK's internal view event handler: it animates nothing here (no ad view is shown), so an event runs its callbacks at once.
package unnamed;

import android.view.View;

/**
 * Handles the appear and disappear events of one ad view (AdViewController keys it by view id).
 * Without animations an event runs onEvent and then onEnd right away, in that order, as the
 * controller does for a view with no handler.
 */
public class ViewEventHandler {
    public View view;
    public VisibilityEvent lastEvent;
    public boolean visible;
    public boolean released;

    public void bindView(View view, VisibilityEvent event) {
        this.view = view;
        this.lastEvent = event;
    }

    public void handleEvent(View view, VisibilityEvent event, Runnable onEvent, Runnable onEnd, boolean invokeVisibleState) {
        this.lastEvent = event;
        if (invokeVisibleState) {
            visible = event == VisibilityEvent.Appear;
        }
        if (onEvent != null) {
            onEvent.run();
        }
        if (onEnd != null) {
            onEnd.run();
        }
    }

    public void release() {
        released = true;
        view = null;
    }
}
