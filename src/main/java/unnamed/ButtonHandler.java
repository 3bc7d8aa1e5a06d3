/*
 * Runs on the main looper so that dialog button callbacks reach the UI thread. A button message
 * calls its listener with the dialog taken from the weak reference, and the dismiss message closes
 * the dialog carried in obj.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Delivers the clicks on an alert dialog's buttons on the main thread. A button's message has
 * the button index (-1 positive, -2 negative, -3 neutral) as what and its click listener as obj;
 * the message 1 that follows every click has the dialog as obj and dismisses it.
 */
public final class ButtonHandler extends Handler {
    /** The message that closes the dialog after a button click. */
    public static final int MSG_DISMISS_DIALOG = 1;

    public final int kind;
    /** The dialog, held weakly so that a message still queued does not keep a closed dialog. */
    public WeakReference<DialogInterface> reference;

    public ButtonHandler(int kind) {
        // Bound to the main looper whichever thread builds the handler, so every message is
        // handled there.
        super(Looper.getMainLooper());
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case DialogInterface.BUTTON_NEUTRAL:
            case DialogInterface.BUTTON_NEGATIVE:
            case DialogInterface.BUTTON_POSITIVE: {
                // reference stays null until a caller sets it, and until then button clicks are
                // not delivered.
                DialogInterface dialog = reference != null ? reference.get() : null;
                // A dialog collected meanwhile takes no more clicks.
                if (dialog != null) {
                    ((DialogInterface.OnClickListener) msg.obj).onClick(dialog, msg.what);
                }
                break;
            }
            case MSG_DISMISS_DIALOG:
                ((DialogInterface) msg.obj).dismiss();
                break;
            default:
                // Other message codes fall back to Handler's default handling, which does nothing.
                super.handleMessage(msg);
                break;
        }
    }
}
