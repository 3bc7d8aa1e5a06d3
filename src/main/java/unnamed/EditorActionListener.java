/*
 * Routes a text field's keyboard action to the screen that owns it. Each kind casts target to the
 * type it expects, so a target that does not match its kind throws ClassCastException. Returning
 * true tells the text view the action was handled. Returning false lets default handling go ahead,
 * which happens for actions a kind does not accept and for any kind outside the switch, such as 4.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.renlano.client.android.app.activities.ChatsActivity;
import com.renlano.client.android.app.activities.registration.LoginDataActivity;
import com.renlano.client.android.app.activities.registration.RegistrationActivity;
import com.renlano.client.android.fragments.GameFragment;

/**
 * The keyboard action of a text field, chosen by kind:
 * 0 - chat message field: sends the message;
 * 1 - game screen's chat field: sends the message and closes the chat panel;
 * 2 - login password field: logs in, as the login button does;
 * 3 - registration password field: registers, as the register button does;
 * 5 - search field: runs the search action given as target.
 * The enter key of a hardware keyboard counts as the action.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final Object target;
    public final int kind;

    public EditorActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // A null event means the action came from the soft keyboard's action button rather than
        // from a key, so only actionId decides.
        boolean enterKey = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
        // Only the key-down of enter acts; its key-up is consumed so it does not act twice.
        if (enterKey && event.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        switch (kind) {
            case 0:
                // Send, done or enter count here. Any other action, such as next, returns false
                // and is left to default handling.
                if (!enterKey && actionId != EditorInfo.IME_ACTION_SEND && actionId != EditorInfo.IME_ACTION_DONE) {
                    return false;
                }
                ((ChatsActivity) target).sendMessage();
                return true;
            case 1:
                // The game screen's chat field: sends the message and closes the chat panel.
                if (!enterKey && actionId != EditorInfo.IME_ACTION_SEND && actionId != EditorInfo.IME_ACTION_DONE) {
                    return false;
                }
                ((GameFragment) target).hideChatInput();
                return true;
            case 2: {
                // The password fields accept done and go instead of send, matching the action
                // their keyboards show.
                if (!enterKey && actionId != EditorInfo.IME_ACTION_DONE && actionId != EditorInfo.IME_ACTION_GO) {
                    return false;
                }
                LoginDataActivity activity = (LoginDataActivity) target;
                View button = activity.loginButton;
                // The button is enabled only while both fields are filled in.
                if (button != null && button.isEnabled()) {
                    activity.onClick(button);
                }
                // Returns true even when the button is disabled, so the action is consumed and
                // nothing else happens.
                return true;
            }
            case 3: {
                if (!enterKey && actionId != EditorInfo.IME_ACTION_DONE && actionId != EditorInfo.IME_ACTION_GO) {
                    return false;
                }
                RegistrationActivity activity = (RegistrationActivity) target;
                View button = activity.registerButton;
                if (button != null && button.isEnabled()) {
                    activity.onClick(button);
                }
                return true;
            }
            case 5:
                // Only the search action or enter runs the search; target must be a Runnable for
                // this kind.
                if (!enterKey && actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                ((Runnable) target).run();
                return true;
            default:
                return false;
        }
    }
}
