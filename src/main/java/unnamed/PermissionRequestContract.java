/*
 * Turns one permission name into the system's request-permissions intent, then turns the returned
 * intent into a single Boolean. The activity result framework calls createIntent first and
 * parseResult once the user answers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Asks the system for one runtime permission and answers whether it was granted. The kind is
 * kept as given by the caller (1: a single permission).
 */
public final class PermissionRequestContract extends ActivityResultContract<String, Boolean> {
    /**
     * Only stored here; neither createIntent nor parseResult reads it.
     */
    public final int kind;

    public PermissionRequestContract(int kind) {
        this.kind = kind;
    }

    @Override
    public final Intent createIntent(Context context, String permission) {
        // The single permission is wrapped in a one-element array, the form the permissions extra
        // expects.
        return new Intent(ACTION_REQUEST_PERMISSIONS)
                .putExtra(EXTRA_PERMISSIONS, new String[] {permission});
    }

    @Override
    public final Boolean parseResult(int resultCode, Intent intent) {
        // A cancelled request (no answer from the system) counts as refused.
        if (intent == null || resultCode != Activity.RESULT_OK) {
            return Boolean.FALSE;
        }
        int[] grantResults = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
        if (grantResults == null) {
            return Boolean.FALSE;
        }
        // Any granted entry is enough, and with only one permission requested, that entry is the
        // answer. An empty results array falls through to false.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
