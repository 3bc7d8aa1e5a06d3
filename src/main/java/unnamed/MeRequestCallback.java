/*
 * Stores the JSON object of a completed graph request into slot zero of an array the caller
 * supplies.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

/**
 * Takes the answer of a Facebook "me" request into a one-slot holder; the caller runs the request
 * with executeAndWait and reads the slot afterwards (null when no user came back).
 */
public final class MeRequestCallback implements GraphRequest.GraphJSONObjectCallback {

    /**
     * The array must have at least one slot, and it is the caller's own array, not a copy.
     */
    public final JSONObject[] holder;

    public MeRequestCallback(JSONObject[] holder) {
        this.holder = holder;
    }

    @Override
    public final void onCompleted(JSONObject object, GraphResponse response) {
        // Slot zero is overwritten on each completion and a null object stores null; the response,
        // and any error it holds, is never looked at.
        holder[0] = object;
    }
}
