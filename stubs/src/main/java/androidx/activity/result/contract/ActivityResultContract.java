// Stand-in for androidx.activity (activity-result contracts): turns an input into the Intent to
// launch and the launched screen's answer into the output.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

/**
 * What an {@link androidx.activity.result.ActivityResultLauncher} launches and how its result
 * reads. A contract that asks for runtime permissions returns an Intent with the action
 * {@link #ACTION_REQUEST_PERMISSIONS} and the names in {@link #EXTRA_PERMISSIONS}; the activity
 * then asks the system and hands the answer back as RESULT_OK with
 * {@link #EXTRA_PERMISSION_GRANT_RESULTS} added.
 */
public abstract class ActivityResultContract<I, O> {

    public static final String ACTION_REQUEST_PERMISSIONS =
            "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS =
            "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS =
            "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent intent);
}
