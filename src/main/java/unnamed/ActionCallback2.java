/*
 * Keeps the fields of one role, picked by the constructor, and only the progress-task role acts.
 * When the task reports, submit passes the result to onRegistrationResult for kind 24, which saves
 * the credentials and closes the screen on an OK status, or else shows the server's text. The
 * logger role uses only tag, through log. Fields a role does not use stay null, so code reading
 * them must know which constructor built the object.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.util.ArrayList;

/**
 * One class serves several small roles, chosen by the constructor:
 * a progress task's callback (kind and target: kind 24 ends an account registration);
 * the action callback of a sub-service (owner: the service);
 * a local broadcast waiting for delivery (intent and the receivers that matched it);
 * a tagged logger (tag), as the VAST player's log uses it.
 */
public final class ActionCallback2 implements ReadyConsumer {

    /**
     * Decides what submit does: only 24 acts, and any other kind makes submit do nothing.
     */
    public final int kind;
    /** The object a callback works on (the registration screen for kind 24). */
    public final Object target;
    /** The task that produced the result (the RegistrationRequest for kind 24). */
    public final Object argument;
    /** The object this callback belongs to: the sub-service, or the dispatcher owner. */
    public Object owner;

    // As a background image of the layout engine (BackgroundLoader): its ImageScale and its source
    // (a RemindPasswordCallback whose source is an InlineImage or RemoteImage).
    public Object scale;
    public Object source;
    /** A pending local broadcast: the intent and the receiver records that take it. */
    public final Intent intent;
    public final ArrayList receivers;
    /** The log tag, for the logger role. */
    public final String tag;

    public ActionCallback2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.intent = null;
        this.receivers = null;
        this.tag = null;
    }

    /** The action callback of a sub-service; it belongs to the service. */
    public ActionCallback2(Object owner) {
        // Delegates so that the final fields get their null values, and then sets owner, the one
        // field that is not final.
        this(0, null, null);
        this.owner = owner;
    }

    /** A broadcast queued for its receivers; delivery happens on the main looper later. */
    public ActionCallback2(Intent intent, ArrayList receivers, boolean sticky, int kind) {
        this.kind = kind;
        // Target stays null, so a broadcast built with kind 24 would hand a null activity to
        // onRegistrationResult, which then returns at once.
        this.target = null;
        this.argument = null;
        this.intent = intent;
        this.receivers = receivers;
        this.tag = null;
    }

    /** A logger whose lines go to the platform log under the given tag. */
    public ActionCallback2(String tag) {
        this.kind = 0;
        this.target = null;
        this.argument = null;
        this.intent = null;
        this.receivers = null;
        this.tag = tag;
    }

    /**
     * Writes one line at the given level (android.util.Log's numbers: 2 verbose ... 6 error; lower
     * values count as verbose). The source tag goes in front of the message; args format it.
     */
    public void log(String source, String message, int level, Object... args) {
        String text = message;
        // Formatting runs only when there are arguments, so a message holding a lone percent sign
        // and no args is written unchanged.
        if (args != null && args.length > 0) {
            try {
                text = String.format(message, args);
            } catch (RuntimeException e) {
                // a message that is no format pattern is written as it is
            }
        }
        // With source "net" and message "done" the line reads "[net] done".
        String line = source != null ? "[" + source + "] " + text : text;
        // The level is clamped into Log.VERBOSE..Log.ASSERT, so 0 logs as verbose and 9 as assert.
        // A null tag falls back to the class name.
        Log.println(Math.max(Log.VERBOSE, Math.min(Log.ASSERT, level)), tag != null ? tag : "ActionCallback2", line);
    }

    /** The progress dialog could not be shown: the result is handled as a failed task's. */
    @Override
    public boolean isReady() {
        submit(null);
        return true;
    }

    @Override
    public void submit(Object result) {
        // The result may be null (from isReady), a ProtoParcelable or any other object, and
        // onRegistrationResult handles all three.
        if (kind == 24) {
            onRegistrationResult((Activity) target, (RegistrationRequest) argument, result);
        }
    }

    /**
     * A registered account is kept as the login to use next and ends the screen with RESULT_OK; a
     * refusal shows the server's text.
     */
    private static void onRegistrationResult(Activity activity, RegistrationRequest request, Object result) {
        // A screen that is already closing gets neither credentials nor a toast.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Any result that is not a ProtoParcelable, null included, gives a null answer, so it
        // counts as a refusal with no text.
        MessageMicro answer = result instanceof ProtoParcelable ? ((ProtoParcelable) result).message : null;
        // Success needs a NestedMessage whose status equals the wire number of ResultCode.OK; any
        // other message type or status falls through.
        if (answer instanceof NestedMessage && ((NestedMessage) answer).status == ResultCode.OK.getNumber()) {
            // The credentials are stored before setResult and finish, so they are in place by the
            // time the screen ends.
            IConnectionConfiguration.getInstance((BaseApplication) activity.getApplication())
                    .setCredentials(request.email, request.password);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            return;
        }
        String text = answer instanceof NestedMessage ? ((NestedMessage) answer).text : null;
        // A missing or empty server text shows nothing and leaves the screen open.
        if (text != null && !text.isEmpty()) {
            AppUtils.makeStyledToast(activity, text, Toast.LENGTH_LONG).show();
        }
    }
}
