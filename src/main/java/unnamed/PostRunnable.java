/*
 * Carries the service, the text and a kind code to the main thread, where run builds the message
 * and shows it as a long toast.
 */
package unnamed;

import android.widget.Toast;

import com.calsatix.client.android.app.durak.R;

/**
 * A toast of the messaging service, posted to the main thread: kind 0 shows the text as it is,
 * kind 1 tells that the user of that nick became a friend automatically.
 */
public final class PostRunnable implements Runnable {
    public final MessagingService service;
    public final String text;
    public final int kind;

    public PostRunnable(MessagingService service, String text, int kind) {
        this.service = service;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void run() {
        android.content.Context context = service.service;
        CharSequence message;
        // Kind 1 passes the text as the argument of the auto-friending string resource; every
        // other kind falls to the default and shows the text unchanged.
        switch (kind) {
            case 1:
                message = context.getString(R.string.auto_friending_success_msg, text);
                break;
            default:
                message = text;
                break;
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
