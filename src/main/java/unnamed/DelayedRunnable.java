/*
 * Runs a posted task picked by kind, casting owner to the type that kind expects; a kind paired
 * with the wrong owner fails with ClassCastException when it runs.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.AppService;

/**
 * The delayed step of a few owners, picked by kind: 6 lays a keyboard-fitted content view out
 * again, 15 refreshes a special offer's cost, 21 reopens the connection after a kick that named a
 * delay, and 24 ends the view transition of a finished fragment animation.
 */
public final class DelayedRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public DelayedRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6: {
                // The new height and margin were set before the post; they take effect now.
                View content = ((KeyboardLayoutHolder) owner).contentView;
                content.requestLayout();
                break;
            }
            case 15:
                ((SpecialOfferHolder) owner).updateOfferCost();
                break;
            case 21: {
                // The kick closed the session on purpose; after the delay the server asked for,
                // the connection may reopen with its last configuration.
                AppService appService = ((AppServiceMessageHandler) owner).service;
                ClientConnection connection = appService.clientConnection;
                // closed is cleared before reconnect, so the connection is no longer marked as
                // shut by the kick when it reopens.
                connection.closed = false;
                connection.reconnect(false);
                break;
            }
            // Kind 24 and any unlisted kind land here, so owner must then be an
            // AnimationEndListener.
            default: {
                // The animated view stays in the container until its transition is ended.
                AnimationEndListener listener = (AnimationEndListener) owner;
                ViewGroup container = listener.container;
                container.endViewTransition(listener.view);
                break;
            }
        }
    }
}
