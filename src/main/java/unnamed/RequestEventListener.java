package unnamed;

/**
 * Callbacks for request lifecycle events, errors and diagnostic tags.
 */
public interface RequestEventListener {
    void onBind(Object obj, Request request);

    void onErrorWithCause(Object obj, Throwable th);

    void onEvent(Request request);

    void onMessage(Object obj, String str);

    void onPayload(Object obj, Request request);

    void onPostEvent(Request request);

    void onReset();

    void onResetTo(String string);

    void onSignal(ErrorState errorState);

    void onTag(String string);

    void onThrowable(Throwable th);

    void onUnbind(Object obj, Request request);

    void onWarningTag(String string);
}
