package unnamed;

import android.view.View;

import com.renlano.client.android.fragments.GameFragment;

/**
 * Click on the game chat (a row, the list, or the D-pad center key on it); kind selects the
 * action. Kind 1 opens the full-screen chat panel of the GameFragment in target.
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
        // Kind 1 is the only one in use.
        GameFragment fragment = (GameFragment) target;
        // The panel needs the fragment's views, which exist only while it is added.
        if (fragment.isAdded() && fragment.getView() != null) {
            fragment.showChatPanel();
        }
    }
}
