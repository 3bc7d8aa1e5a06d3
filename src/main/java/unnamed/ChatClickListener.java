/*
 * A click handler that casts its target to GameFragment and picks an action from kind. Kind 0
 * hides the soft keyboard from the message input, then calls showChat. Kind 2 calls hideChatInput.
 * Any other kind calls showChatPanel, but only while the fragment is added and has a view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.renlano.client.android.fragments.GameFragment;

/**
 * Click on the game chat (a row, the list, or the D-pad center key on it); kind selects the
 * action. Kind 1 opens the full-screen chat panel of the GameFragment in target; on that panel,
 * kind 0 closes it and kind 2 sends the typed message.
 */
public final class ChatClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public ChatClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The cast happens before the switch, so a target that is not a GameFragment throws
        // ClassCastException for every kind.
        GameFragment fragment = (GameFragment) target;
        switch (kind) {
            case 0: {
                // Closing keeps the typed text; the keyboard goes with the panel.
                View input = fragment.messageInput;
                ((InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(input.getWindowToken(), 0);
                fragment.showChat();
                return;
            }
            case 2:
                // Sends the message, then closes the panel as the keyboard's send action does.
                fragment.hideChatInput();
                return;
            // This branch handles kind 1 and any other number besides 0 and 2.
            default:
                // The panel needs the fragment's views, which exist only while it is added.
                if (fragment.isAdded() && fragment.getView() != null) {
                    fragment.showChatPanel();
                }
        }
    }
}
