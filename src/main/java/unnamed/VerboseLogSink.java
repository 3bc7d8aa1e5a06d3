/*
 * Implements every RequestEventListener callback by writing one line to android.util.Log, with the
 * priority fixed per callback: verbose for binds, debug for payloads, messages, tags and resets,
 * info for events, warning for resets to a value and warning tags, and error for unbinds, post
 * events, signals and throwables. Callbacks that take a sender log under a tag derived from it;
 * the others use the fixed tag.
 */
package unnamed;

import android.util.Log;

/**
 * Log sink of debug mode: every call is written to the system log. Messages come as Requests and
 * are only built here, when they are written; the sender, if any, names the line's tag.
 */
public final class VerboseLogSink implements RequestEventListener {
    private static final String TAG = "AdsLog";

    public final int kind;

    public VerboseLogSink(int kind) {
        this.kind = kind;
    }

    private static String tag(Object sender) {
        if (sender == null) {
            return TAG;
        }
        // A String sender is the tag itself, any other object gives its class's simple name, which
        // is empty for anonymous classes; a 30-character name is cut to its first 23 characters.
        String name = sender instanceof String ? (String) sender : sender.getClass().getSimpleName();
        // android.util.Log refuses tags longer than 23 characters on older releases.
        return name.length() > 23 ? name.substring(0, 23) : name;
    }

    private static String text(Request message) {
        // String.valueOf turns a null request or a null value into the text "null", so logging
        // does not throw on either.
        Object value = message != null ? message.get() : null;
        return String.valueOf(value);
    }

    @Override
    public final void onBind(Object sender, Request request) {
        Log.v(tag(sender), text(request));
    }

    @Override
    public final void onErrorWithCause(Object sender, Throwable th) {
        // th must be non-null since getMessage is called on it; a null message prints as "null"
        // and the stack trace follows the line.
        Log.e(tag(sender), String.valueOf(th.getMessage()), th);
    }

    @Override
    public final void onEvent(Request request) {
        Log.i(TAG, text(request));
    }

    @Override
    public final void onMessage(Object sender, String message) {
        Log.d(tag(sender), String.valueOf(message));
    }

    @Override
    public final void onPayload(Object sender, Request request) {
        Log.d(tag(sender), text(request));
    }

    @Override
    public final void onPostEvent(Request request) {
        Log.e(TAG, text(request));
    }

    @Override
    public final void onReset() {
        Log.d(TAG, "reset");
    }

    @Override
    public final void onResetTo(String string) {
        Log.w(TAG, String.valueOf(string));
    }

    @Override
    public final void onSignal(ErrorState errorState) {
        Log.e(TAG, String.valueOf(errorState));
    }

    @Override
    public final void onTag(String string) {
        Log.d(TAG, String.valueOf(string));
    }

    @Override
    public final void onThrowable(Throwable th) {
        Log.e(TAG, String.valueOf(th.getMessage()), th);
    }

    @Override
    public final void onUnbind(Object sender, Request request) {
        Log.e(tag(sender), text(request));
    }

    @Override
    public final void onWarningTag(String string) {
        Log.w(TAG, String.valueOf(string));
    }
}
