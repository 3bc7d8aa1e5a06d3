/*
 * Keeps the API session state and the crash reporter's user data in public volatile and atomic
 * fields, and posts results back to the main thread. execute checks the token first and throws
 * IOException on every path, so callers always reach their error branch and pass the message on
 * through notifyError. notifySuccess and notifyError may be called from any thread; the shared
 * main-looper handler runs each callback later, in the order they were posted.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * Calls of the social network's API for the signed-in user. Sign-in is a stand-in here: no
 * account is ever signed in, so the session stays empty and every call fails with an
 * IOException, which callers report to their callback as an error.
 *
 * The same object also keeps the crash reporter's user data: the user id (marked when it changed
 * and is not written yet) and the writer of the session files.
 */
public final class VkApiRequest {
    /**
     * One handler for all instances, bound to the main looper, so callbacks run on the UI thread
     * whatever thread posts them.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Token of the signed-in session; null while none is. */
    public volatile Object accessToken;
    public volatile Object sessionSecretKey;

    /**
     * Starts with no id and the mark cleared; the reference and the mark always change together,
     * atomically.
     */
    public final AtomicMarkableReference<String> userIdRef = new AtomicMarkableReference<>(null, false);
    /** A SessionDataWriter once the crash reporter has opened a session. */
    public volatile Object sessionWriter;

    /**
     * Runs an API method with its parameters and the user fields wanted; returns the raw response.
     * Without a session there is nothing to ask with.
     */
    public String execute(String method, Map<String, String> params, String fields) throws IOException {
        if (accessToken == null) {
            throw new IOException("No account is signed in; " + method + " was not called");
        }
        // A token can only come from a sign-in, which the stand-in never completes.
        throw new IOException("The social network API is not reachable; " + method + " was not called");
    }

    /** Forgets the session. */
    public void reset() {
        // Clearing both fields sends the next execute to the no-account IOException.
        accessToken = null;
        sessionSecretKey = null;
    }

    /** Hands the result to the callback on the main thread. */
    public static void notifySuccess(final JsonCallback callback, final JSONObject result) {
        mainHandler.post(() -> callback.onSuccess(result));
    }

    /** Hands the error message to the callback on the main thread. */
    public static void notifyError(final JsonCallback callback, final String message) {
        mainHandler.post(() -> callback.onError(message));
    }
}
