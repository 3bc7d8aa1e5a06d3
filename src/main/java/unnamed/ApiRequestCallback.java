/*
 * Callback with one method per outcome of an ad request: success with the parsed response, or
 * failure with an AdError.
 */
package unnamed;

import io.bidmachine.AdResponse;

/**
 * Result of an ad request sent to the ad server: the response, or the error it failed with.
 */
public interface ApiRequestCallback {
    void onRequestSuccess(AdResponse response);

    void onRequestFailed(AdError error);
}
