/*
 * Gives one class two roles, picked by which constructor ran: a plain state object, or the
 * process-wide OK sign-in client that getInstance creates from a context. The client keeps its
 * session in static fields backed by private preferences. getInstance loads the stored token,
 * handleActivityResult and handleResponse store a new one, and enqueue checks it against the OK
 * API on a shared daemon executor, answering on the main thread. The remaining static methods are
 * standalone helpers for indexes, parcels, ad errors and closing sources.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.util.Log;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.yandex.div.internal.parser.ValueValidator;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * One class serving several roles chosen by kind: KIND_OK_CLIENT is the OK (Odnoklassniki) sign-in
 * client that getInstance hands out, KIND_STATE is the base of the state objects (InProgressState,
 * SuccessStatus) whose subclasses give their text form; a drm configuration of a PlaybackItem is
 * also typed as this class. The static members are helpers of the same merged class: the OK
 * session (token, app key, e-mail), index checks of the immutable lists, parcel and IO helpers.
 *
 * No OK account can sign in here: an authorization request comes back to the activity as a
 * failed result, and token checks report that no session exists.
 */
public class IabErrorMapper {
    public static final int KIND_STATE = 0;
    public static final int KIND_OK_CLIENT = 1;

    /** The auth type asked for when none is chosen: whatever way of signing in OK offers. */
    public static final int DEFAULT_AUTH_MODE = 0;

    /** The request code under which an authorization result comes back to the activity. */
    public static final int AUTH_REQUEST_CODE = 22890;

    /** Integer values of the layout JSON must fit an int, since they are read into int fields. */
    public static final ValueValidator<Long> INT_VALIDATOR =
            value -> value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE;

    /** The OK session's token; null while no OK account is signed in. */
    public static String accessToken;

    private static final String PREFS = "ok_session";
    private static final String TAG = "OkSession";

    /**
     * Created lazily under the class lock by getInstance, getApiClient and getExecutor; each then
     * lives for the rest of the process.
     */
    private static IabErrorMapper instance;
    private static OkApiClient apiClient;
    private static ExecutorService executor;

    /**
     * Set once by the constructor: the public one gives KIND_STATE and the private one
     * KIND_OK_CLIENT; checkKind refuses client calls on a state object.
     */
    public final int kind;
    /** The application context of the OK client; null for the other roles. */
    public final Context context;

    /** A state object; subclasses name the state through toString. */
    public IabErrorMapper() {
        this.kind = KIND_STATE;
        this.context = null;
    }

    private IabErrorMapper(Context context) {
        this.kind = KIND_OK_CLIENT;
        // Only the application context is kept, so the process-wide client keeps no activity
        // alive.
        this.context = context.getApplicationContext();
    }

    // ----- the OK client -----

    /** The one OK client of the process; the stored token, if any, is loaded on first use. */
    public static synchronized IabErrorMapper getInstance(Context context) {
        // Only the first call builds the client and reads the stored token, and only if nothing
        // has set accessToken before; later calls ignore their context.
        if (instance == null) {
            instance = new IabErrorMapper(context);
            if (accessToken == null) {
                accessToken = prefs(context).getString("access_token", null);
            }
        }
        return instance;
    }

    /** The client for OK API requests; all three names callers use give the same one. */
    public static synchronized OkApiClient getApiClient(Context context) {
        if (apiClient == null) {
            apiClient = new OkApiClient(context);
        }
        return apiClient;
    }

    public static OkApiClient getOkClient(Context context) {
        return getApiClient(context);
    }

    public static OkApiClient getApi(Context context) {
        return getApiClient(context);
    }

    /**
     * Starts OK sign-in for the activity. There is no OK login screen here, so the activity gets
     * at once, under AUTH_REQUEST_CODE, the cancelled result that handleActivityResult turns into
     * an error for the listener.
     */
    public final void requestAuthorization(Activity activity, String redirectUri, int authMode) {
        checkKind(KIND_OK_CLIENT);
        Intent result = new Intent().putExtra("error", "No OK account can sign in");
        try {
            // The result reaches the activity's onActivityResult with request code 22890 and
            // RESULT_CANCELED. handleActivityResult finds no token there and passes the intent's
            // error text to the listener. FLAG_ONE_SHOT lets the result be sent only once.
            PendingIntent pending = activity.createPendingResult(AUTH_REQUEST_CODE, result,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            pending.send(Activity.RESULT_CANCELED);
        } catch (PendingIntent.CanceledException e) {
            Log.w(TAG, "Can't deliver the OK authorization result for " + redirectUri, e);
        }
    }

    /**
     * Checks the stored session, answering the listener on the main thread: without a token it
     * fails at once, else the OK API is asked for the signed-in user.
     */
    public final void enqueue(JsonCallback listener) {
        checkKind(KIND_OK_CLIENT);
        // Every answer, including the immediate failure, is posted to the main thread, so the
        // listener never runs on the caller's thread or a worker thread.
        final Handler main = new Handler(Looper.getMainLooper());
        // The token is read once, so a token set while the request runs does not change what is
        // added to the response.
        final String token = accessToken;
        if (token == null) {
            main.post(() -> listener.onError("No OK access token"));
            return;
        }
        // The API call blocks, so it runs on the shared executor; any failure, including an answer
        // that is not JSON, reaches onError with its message.
        getExecutor().execute(() -> {
            try {
                String answer = getApiClient(context).request("users.getLoggedInUser",
                        new HashMap<String, String>(), OkRequestFlags.DEFAULT);
                JSONObject response = new JSONObject(answer).put("access_token", token);
                main.post(() -> listener.onSuccess(response));
            } catch (Exception e) {
                main.post(() -> listener.onError(e.getMessage()));
            }
        });
    }

    /**
     * Handles an activity result if it is OK's: a token in the result signs in, anything else is
     * reported as the error it carries. Returns false for results of other requests.
     */
    public static boolean handleActivityResult(int requestCode, int resultCode, Intent data,
            Context context, JsonCallback listener) {
        // Returning false lets the caller pass results of its own requests elsewhere.
        if (requestCode != AUTH_REQUEST_CODE) {
            return false;
        }
        // A missing intent gives no token, so it ends in the error branch with the text "OK
        // authorization cancelled".
        String token = data != null ? data.getStringExtra("access_token") : null;
        if (resultCode == Activity.RESULT_OK && token != null) {
            try {
                JSONObject response = new JSONObject().put("access_token", token);
                // The session is stored before the listener hears of it, so the listener already
                // sees the new accessToken.
                storeSession(context, token, data.getStringExtra("email"));
                listener.onSuccess(response);
            } catch (org.json.JSONException e) {
                listener.onError(e.getMessage());
            }
        } else {
            String error = data != null ? data.getStringExtra("error") : null;
            listener.onError(error != null ? error : "OK authorization cancelled");
        }
        return true;
    }

    /** Keeps the token of a successful OK sign-in answer for later API calls. */
    public static void handleResponse(JSONObject response) {
        String token = response.optString("access_token", null);
        if (token != null) {
            accessToken = token;
            // Without a client there is no context to reach the preferences, so the token is kept
            // only in memory until the process ends.
            if (instance != null) {
                storeSession(instance.context, token, response.optString("email", null));
            }
        }
    }

    /** The OK application key kept with the session; null while none was stored. */
    public static String getApplicationKey(Context context) {
        return prefs(context).getString("app_key", null);
    }

    /** The e-mail of the signed-in OK account, if its sign-in gave one. */
    public static String getAccountEmail(Context context) {
        return prefs(context).getString("email", null);
    }

    private static void storeSession(Context context, String token, String email) {
        accessToken = token;
        // apply writes in the background; a null email removes any stored one, as putString with
        // null does.
        prefs(context).edit().putString("access_token", token).putString("email", email).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void checkKind(int expected) {
        if (kind != expected) {
            // For example, enqueue on a state object throws "kind 0 used as 1".
            throw new IllegalStateException("kind " + kind + " used as " + expected);
        }
    }

    // ----- preconditions -----

    /** Checks that index addresses an element of a list of the given size; returns the index. */
    public static int checkElementIndex(int index, int size) {
        // A negative size is reported before the index. With size 3, index 3 throws "index (3)
        // must be in 0..2", and any index with size 0 throws.
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in 0.." + (size - 1));
        }
        return index;
    }

    // ----- parcel, IO and error helpers -----

    /**
     * Reads a message that writeToParcel wrote as one byte array into message. A null array (a
     * null message was written) or unreadable bytes give null.
     */
    public static MessageMicro readMessage(Parcel in, MessageMicro message) {
        // createByteArray reads the length the writer put first; a length of -1 gives null.
        byte[] bytes = in.createByteArray();
        if (bytes == null) {
            return null;
        }
        try {
            // mergeFrom fills the given message and returns it, so fields already set in message
            // stay unless the bytes carry them.
            return message.mergeFrom(bytes);
        } catch (InvalidProtocolBufferMicroException e) {
            Log.e(TAG, "Can't read " + message.getClass().getSimpleName() + " from a parcel", e);
            return null;
        }
    }

    /** The shared background executor for short blocking work (service look-ups, API checks). */
    public static synchronized Executor getExecutor() {
        if (executor == null) {
            // A cached pool starts threads as tasks arrive and reuses idle ones, so short jobs run
            // at once without a fixed limit.
            executor = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "IabErrorMapper-worker");
                // Worker threads must not keep the process alive.
                thread.setDaemon(true);
                return thread;
            });
        }
        return executor;
    }

    /** The ad error that reports an IAB (VAST/MRAID) error: same code and message. */
    public static BidFailure toAdError(IabError error) {
        return new BidFailure(error.code, error.message);
    }

    /** Closes the source, ignoring a failure to close: the data read so far is what counts. */
    public static void closeQuietly(DataSource dataSource) {
        // A null source is skipped, so callers can close in finally even when opening failed.
        if (dataSource == null) {
            return;
        }
        try {
            dataSource.close();
        } catch (IOException ignored) {
            // Nothing more to do with a source that failed to close.
        }
    }
}
