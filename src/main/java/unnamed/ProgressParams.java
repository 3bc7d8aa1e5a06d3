/*
 * Background loader that asks the OK API's users.getCurrentUser for the current user's uid and
 * name through the shared OK client and returns the raw answer.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.HashMap;

/**
 * Loads, in the background, the data of the user signed in to OK (kind 0) as the JSON text the OK
 * API answers, with the fields uid and name; null without an OK token or when the request fails.
 */
public final class ProgressParams extends BaseContextView {
    public final int kind;

    public ProgressParams(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    @Override
    public final Object loadInBackground() {
        if (StringHelper.isEmpty(IabErrorMapper.accessToken)) {
            return null;
        }
        HashMap<String, String> params = new HashMap<>();
        // Both fields travel as one comma-separated parameter value.
        params.put("fields", "UID, NAME");
        try {
            return IabErrorMapper.getOkClient(getContext()).request("users.getCurrentUser", params, OkRequestFlags.DEFAULT);
        } catch (IOException e) {
            // An I/O failure is logged and turned into null, the same result as a missing token.
            Log.w("AccountLinkingFragment", "Can't load the OK user", e);
            return null;
        }
    }
}
