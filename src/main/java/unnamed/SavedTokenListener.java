/*
 * Handles the completion of a push token fetch. A failure is logged and the registration state is
 * rewritten with its current value. A success posts a send of a changed token to the registrar's
 * executor, then sets the state to 3.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Hears the push token fetched for PushRegistrar (kind 5): a new token goes to the server and is
 * saved; a failed fetch leaves the registration state as it is.
 */
public final class SavedTokenListener implements OnCompleteListener {
    public final Context context;
    public final UserProfileService userProfile;
    /** The id saved earlier, "" when none is. */
    public final String savedId;
    public final int kind;

    public SavedTokenListener(Context context, UserProfileService userProfile, String savedId, int kind) {
        this.context = context;
        this.userProfile = userProfile;
        this.savedId = savedId;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Log.w("rx2", "Fetching FCM registration token failed", task.getException());
            // Passing the current registrationState back keeps it unchanged but still runs the
            // update with this context and profile.
            PushRegistrar.updateRegistrationState(PushRegistrar.registrationState, context, userProfile);
            return;
        }
        String token = (String) task.getResult();
        // An unchanged token is already on the server; sending and saving happen off this thread.
        if (token != null && !token.equals(savedId)) {
            PushRegistrar.registrationExecutor.execute(new DispatchRunnable4(userProfile, token, context, 14));
        }
        // Reached for every successful fetch, also when the token was null or unchanged.
        PushRegistrar.updateRegistrationState(3, context, userProfile);
    }
}
