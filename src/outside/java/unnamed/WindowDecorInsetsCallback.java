/*
 * Wraps a Window with an event messenger, passing both unchanged to WindowCallbackBase.
 */
package unnamed;

import android.view.Window;

public final class WindowDecorInsetsCallback extends WindowCallbackBase {

    public WindowDecorInsetsCallback(Window baseCallback, MessagingTopic eventMessenger) {
        super(baseCallback, eventMessenger);
    }
}
