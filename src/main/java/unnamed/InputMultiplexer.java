/*
 * A single listener object serving two roles. The constructor fixes target, and each callback acts
 * only when target has the type it expects; otherwise the callback does nothing. The fragment's
 * chat list is checked for null, and a null list means the change is ignored.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;

import com.renlano.client.android.app.activities.DurakGameFragment;

/**
 * Hands two kinds of notice of the game screen on. Made for the fragment, it follows the chat
 * adapter: when the messages change, the chat list shows the newest. Made for the flying-cards
 * controller, it starts a card's flight once the card view is measured.
 */
public final class InputMultiplexer implements AdapterChangeListener, ViewMeasurer.Callback {
    public final Object target;

    public InputMultiplexer(DurakGameFragment fragment) {
        this.target = fragment;
    }

    public InputMultiplexer(AnimatedCardsController controller) {
        this.target = controller;
    }

    @Override
    public final void onDataChanged() {
        // A controller target ignores data-change notices.
        if (target instanceof DurakGameFragment) {
            ListView chatList = ((DurakGameFragment) target).chatList;
            if (chatList != null) {
                ViewUtilities.scrollToBottom(chatList);
            }
        }
    }

    @Override
    public final void onViewMeasured(View view) {
        // A fragment target ignores measured views.
        if (target instanceof AnimatedCardsController) {
            ((AnimatedCardsController) target).onCardMeasured(view);
        }
    }
}
