/*
 * An API client whose request never succeeds. It keeps only the application context, and every
 * call throws an IOException naming the method, so callers always take their error path.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for the OK (Odnoklassniki) sign-in SDK's API client: no OK account can be signed in
 * here, so every API request fails as a request without a session does, with an IOException
 * the callers already handle.
 */
public final class OkApiClient {

    public final Context context;

    public OkApiClient(Context context) {
        // Keeping the application context instead of the given one avoids holding on to an
        // Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Calls the API method with the parameters and returns the answer's JSON text. Without a
     * session, which no sign-in can give here, it throws.
     */
    public String request(String method, Map<String, String> params, OkRequestFlags flags) throws IOException {
        // params and flags are ignored.
        throw new IOException("No OK session for " + method);
    }
}
