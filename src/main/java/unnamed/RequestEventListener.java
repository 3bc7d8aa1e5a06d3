/*
 * Callback interface for events about requests, with separate methods for bind and unbind,
 * payloads, messages and posted events, errors and error states, tags and resets; an
 * implementation must supply all thirteen.
 */
package unnamed;

public interface RequestEventListener {
    void onBind(Object sender, Request request);

    void onErrorWithCause(Object sender, Throwable th);

    void onEvent(Request request);

    void onMessage(Object sender, String message);

    void onPayload(Object sender, Request request);

    void onPostEvent(Request request);

    void onReset();

    void onResetTo(String string);

    void onSignal(ErrorState errorState);

    void onTag(String string);

    void onThrowable(Throwable th);

    void onUnbind(Object sender, Request request);

    void onWarningTag(String string);
}
