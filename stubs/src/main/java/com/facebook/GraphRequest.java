// Stand-in for the Facebook SDK: a Graph API request. With no Facebook login there is no token to
// ask with, so every request fails: its response carries no body and its callback gets no data.
package com.facebook;

import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GraphRequest {
    private final AccessToken accessToken;
    private final String graphPath;
    private final GraphJSONObjectCallback objectCallback;
    private final GraphJSONArrayCallback arrayCallback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, String graphPath, GraphJSONObjectCallback objectCallback,
            GraphJSONArrayCallback arrayCallback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.objectCallback = objectCallback;
        this.arrayCallback = arrayCallback;
    }

    /** Asks for the logged-in user's profile. */
    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", callback, null);
    }

    /** Asks for the logged-in user's friends. */
    public static GraphRequest newMyFriendsRequest(AccessToken accessToken, GraphJSONArrayCallback callback) {
        return new GraphRequest(accessToken, "me/friends", null, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /** Runs the request on this thread; it fails, and the callback, if any, is told so first. */
    public GraphResponse executeAndWait() {
        String error = accessToken == null ? "An active access token must be used to query " + graphPath
                : "The Graph API cannot be reached";
        GraphResponse response = new GraphResponse(this, null, error);
        if (objectCallback != null) {
            objectCallback.onCompleted(null, response);
        }
        if (arrayCallback != null) {
            arrayCallback.onCompleted(null, response);
        }
        return response;
    }

    @Override
    public String toString() {
        return "{Request: graphPath=" + graphPath + ", parameters=" + parameters + "}";
    }

    /** Told the object a request returned (null when it failed) with its response. */
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    /** Told the array a request returned (null when it failed) with its response. */
    public interface GraphJSONArrayCallback {
        void onCompleted(JSONArray objects, GraphResponse response);
    }
}
