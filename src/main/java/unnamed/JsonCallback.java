/*
 * Callback pair that receives either a JSON response or an error message.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonCallback {

    void onSuccess(JSONObject response);

    void onError(String message);
}
