/*
 * Listener that ignores every request event except three failure callbacks. Each of those logs one
 * warning line under a fixed tag.
 */
package unnamed;

import android.util.Log;

/**
 * Log sink outside debug mode: ordinary lines are dropped without building their text, and only
 * failures (throwables and error signals) still reach the system log, briefly.
 */
public final class QuietLogSink implements RequestEventListener {
    private static final String TAG = "AdsLog";

    public final int kind;

    public QuietLogSink(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onBind(Object sender, Request request) {
        // dropped outside debug mode
    }

    @Override
    public final void onErrorWithCause(Object sender, Throwable th) {
        // String.valueOf gives the throwable's toString, so only its class and message are logged,
        // with no stack trace. A null throwable logs as "null".
        Log.w(TAG, String.valueOf(th));
    }

    @Override
    public final void onEvent(Request request) {
        // dropped outside debug mode
    }

    @Override
    public final void onMessage(Object sender, String message) {
        // dropped outside debug mode
    }

    @Override
    public final void onPayload(Object sender, Request request) {
        // dropped outside debug mode
    }

    @Override
    public final void onPostEvent(Request request) {
        // dropped outside debug mode
    }

    @Override
    public final void onReset() {
        // dropped outside debug mode
    }

    @Override
    public final void onResetTo(String string) {
        // dropped outside debug mode
    }

    @Override
    public final void onSignal(ErrorState errorState) {
        // The error state is logged through its toString, and a null state logs as "null".
        Log.w(TAG, String.valueOf(errorState));
    }

    @Override
    public final void onTag(String string) {
        // dropped outside debug mode
    }

    @Override
    public final void onThrowable(Throwable th) {
        // Gives the same output as onErrorWithCause, just without a sender.
        Log.w(TAG, String.valueOf(th));
    }

    @Override
    public final void onUnbind(Object sender, Request request) {
        // dropped outside debug mode
    }

    @Override
    public final void onWarningTag(String string) {
        // dropped outside debug mode
    }
}
