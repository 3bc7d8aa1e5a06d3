/*
 * Wires a freshly inflated chat panel into its GameFragment. When the stub inflates, the panel and
 * its list, editor, send and close views are stored on or bound to the fragment, and an input
 * controller is built around the editor. The fragment's current chat-enabled state is applied
 * last.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ListView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.GameFragment;

public final class ChatInflateListener implements ViewStub.OnInflateListener {
    public final GameFragment fragment;

    public ChatInflateListener(GameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        GameFragment fragment = this.fragment;

        fragment.inputPanel = inflated;
        fragment.spectatorsList = (ListView)fragment.inputPanel.findViewById(R.id.fullScreenChat);
        // messageInput is assigned here, before the editor listener and the ChatInputController
        // below receive it.
        fragment.messageInput = (EditText)fragment.inputPanel.findViewById(R.id.messageEditor);
        fragment.messageInput.setOnEditorActionListener(new EditorActionListener(fragment, 1));
        fragment.inputPanel.findViewById(R.id.sendMessage).setOnClickListener(new ChatClickListener(fragment, 2));
        fragment.smileData = new ChatInputController(fragment.messageInput, new ActivityHolder(fragment.getActivity()), false, 26);
        ViewUtilities.setClickListenerById(fragment.inputPanel, R.id.closeChat, new ChatClickListener(fragment, 0));
        fragment.setChatEnabled(fragment.chatController.chatEnabled);
    }
}
