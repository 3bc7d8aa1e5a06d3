// Stand-in for BidMachine: one ad request; the stand-in auction never answers with an ad.
package io.bidmachine;

public class AdRequest {

    public volatile AdResponse response;
    // The app's error object of a failed request.
    public volatile Object error;

    public AdRequest() {
    }

    public void processApiRequestSuccess(AdResponse response) {
        this.response = response;
        this.error = null;
    }

    public void processApiRequestFail(Object error) {
        this.response = null;
        this.error = error;
    }

    // Log texts.
    public static String a(String message, Double price) {
        return String.format("%s (price - %s)", message, price);
    }

    public static String d(NetworkConfig networkConfig, String message) {
        return String.format("%s - %s", networkConfig.getNetworkKey(), message);
    }

    public static String f(AdResponse response) {
        return String.format("request received response - %s", response);
    }
}
