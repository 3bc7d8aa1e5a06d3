/*
 * Drives push registration through shared static state. register checks Google Play Services,
 * reads a cached registration id that is discarded when it was stored under another app version,
 * then either forces a Firebase token fetch or continues with the cached id. Outcomes that reach
 * updateRegistrationState can call register again, so the two methods may recurse until the state
 * settles.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class PushRegistrar {
    public static final ThreadPoolExecutor registrationExecutor = new ThreadPoolExecutor(0, 1, 3L, TimeUnit.SECONDS, new LinkedBlockingQueue());
    /**
     * Current registration state; starts at 1 and is changed only in updateRegistrationState.
     */
    public static int registrationState = 1;
    public static boolean registrationInProgress = false;
    /**
     * State that never triggers a re-register; register sets it to 3 when Play Services is
     * missing.
     */
    public static int defaultState = 1;

    public static void register(final Context context, final UserProfileService userProfile, boolean forceToServer) {
        registrationInProgress = true;

        int res = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        // A nonzero result means Play Services is unavailable; defaultState is set to 3 before the
        // update, so updateRegistrationState(3) sees newState equal to defaultState and does not
        // call register again.
        if(res != 0) {
            GooglePlayServicesUtil.isUserRecoverableError(res);
            Log.w("rx2", "Google Play Services not found");
            defaultState = 3;
            updateRegistrationState(3, context, userProfile);
        } else {
            final String registrationId;
            final SharedPreferences sharedPrefs = context.getSharedPreferences("gcm_shared_prefs", Context.MODE_PRIVATE);
            String id = sharedPrefs.getString("registration_id", "");
            // The cached id counts only if non-empty and saved with the current version code; a
            // missing appVersion is compared as Integer.MIN_VALUE.
            if(StringUtils.isEmpty(id) || sharedPrefs.getInt("appVersion", Integer.MIN_VALUE) != AppUtils.getVersionCode(context)) {
                id = "";
            }
            registrationId = id;

            FirebaseMessaging firebaseMessaging;
            synchronized (FirebaseMessaging.class) {
                firebaseMessaging = FirebaseMessaging.getInstance(AppInfo.getInstance());
            }
            if(forceToServer) {
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                // Forced path: MessagingTokenRunnable with mode 0 runs on firebaseMessaging.f, and
                // its completion goes to SavedTokenListener with the cached id, which may be
                // empty.
                firebaseMessaging.f.execute(new MessagingTokenRunnable(firebaseMessaging, taskCompletionSource, 0));
                taskCompletionSource.getTask().addOnCompleteListener(new SavedTokenListener(context, userProfile, registrationId, 5));
            } else {    // proceed with local push id
                if(!StringUtils.isEmpty(registrationId)) {
                    Task task;
                    // When e() returns non-null, MessagingTokenRunnable with mode 1 runs on a
                    // newly created single-thread executor; otherwise an already completed task
                    // with a null result is used, so CallbackDispatcher is notified either way.
                    if(null != firebaseMessaging.e()) {
                        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                        Executors.newSingleThreadExecutor(new NamedThreadFactory("Firebase-Messaging-Network-Io")).
                                execute(new MessagingTokenRunnable(firebaseMessaging, taskCompletionSource, 1));
                        task = taskCompletionSource.getTask();
                    } else {
                        task = Tasks.forResult(null);
                    }
                    task.addOnCompleteListener(new CallbackDispatcher(22, context, userProfile));
                } else {
                    updateRegistrationState(3, context, userProfile);
                }
            }
        }
    }

    public static void updateRegistrationState(int newState, Context context, UserProfileService userProfile) {
        // Example: with defaultState 1 and registrationState 1, newState 3 stores 3 and calls
        // register; if that run ends in state 3 again, registrationState already equals 3, so the
        // recursion stops.
        registrationInProgress = false;
        // Stores newState and then re-registers when newState differs from both defaultState and the
        // current state. It forces a server fetch when defaultState is 2.
        if(newState != defaultState && registrationState != newState) {
            registrationState = newState;
            register(context, userProfile, defaultState == 2);
        } else {
            registrationState = newState;
        }
    }
}
