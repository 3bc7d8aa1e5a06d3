/*
 * Collects the current user's friend ids as strings from whichever social network the application
 * is signed in through, and maps that sign-in choice to a SocialIdType. getFriendIds branches on
 * getAuthStrategy: VK friends come from VkInviteHelper, Facebook friends from a blocking Graph
 * friends request, and OK friends from a friends.getAppUsers call. Each list is capped at the
 * max_friends_list_size integer resource, and any other strategy yields null.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SocialFriendsUtils {

    public static ArrayList getFriendIds(BaseApplication appContext) {
        // Upper bound on how many ids are returned, passed to each branch.
        int maxCount = appContext.getResources().getInteger(R.integer.max_friends_list_size);
        if (appContext.getAuthStrategy() == BaseApplication.AuthStrategy.VK) {
            ArrayList<VkUser> friends = VkInviteHelper.getFriends(maxCount, false);
            ArrayList<String> result = new ArrayList<>(friends.size());
            for (VkUser u : friends) {
                result.add(String.valueOf(u.userId));
            }
            return result;
        } else if (appContext.getAuthStrategy() == BaseApplication.AuthStrategy.FACEBOOK) {
            GraphRequest friendsApiRequest = GraphRequest.newMyFriendsRequest(AccessToken.getCurrentAccessToken(), null);
            Bundle parameters = new Bundle();
            // Asks Graph only for the id field of each friend.
            parameters.putString("fields", "id");
            friendsApiRequest.setParameters(parameters);
            // executeAndWait is synchronous, so this call blocks the calling thread until the
            // response arrives.
            GraphResponse response = friendsApiRequest.executeAndWait();
            JSONObject jsonObject = response.getJSONObject();
            // The "data" array, or null when the response has no JSON body, is cut to maxCount by
            // AppUtils.truncate.
            JSONArray friends = AppUtils.truncate(jsonObject != null
                    ? jsonObject.optJSONArray("data") : null, maxCount);
            if (friends != null) {
                ArrayList<String> result = new ArrayList<>(friends.length());
                for (int i = 0; i < friends.length(); i++) {
                    result.add(friends.optJSONObject(i).optString("id"));
                }
                return result;
            } else {
                // No friend array gives null rather than an empty list, so callers must handle
                // null.
                return null;
            }
        } else if (appContext.getAuthStrategy() == BaseApplication.AuthStrategy.OK) {
            OkApiClient client = IabErrorMapper.getOkClient(appContext.getApplicationContext());
            JSONArray friends = null;
            try {
                String response = client.request("friends.getAppUsers", null,
                        OkRequestFlags.DEFAULT);
                JSONObject object = new JSONObject(response);
                // The response object lists the friend ids under "uids".
                friends = object.getJSONArray("uids");
            } catch (IOException | JSONException ignored) {
            }
            // After an I/O or JSON failure above, friends is still null when passed to truncate.
            friends = AppUtils.truncate(friends, maxCount);
            if (friends != null) {
                ArrayList<String> result = new ArrayList<>(friends.length());
                for (int i = 0; i < friends.length(); i++) {
                    // optString turns each array entry into a string whatever its JSON type.
                    result.add(friends.optString(i));
                }
                return result;
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * Maps the same auth strategy to its SocialIdType; unlike getFriendIds it also covers MM, and
     * any other strategy gives null.
     */
    public static SocialIdType getSocialNetwork(BaseApplication appContext) {
        if (appContext.getAuthStrategy() == BaseApplication.AuthStrategy.VK) {
            return SocialIdType.VK;
        } else if (appContext.getAuthStrategy() == BaseApplication.AuthStrategy.FACEBOOK) {
            return SocialIdType.FB;
        } else if (appContext.getAuthStrategy() == BaseApplication.AuthStrategy.OK) {
            return SocialIdType.OK;
        } else if (appContext.getAuthStrategy() == BaseApplication.AuthStrategy.MM) {
            return SocialIdType.MM;
        } else {
            return null;
        }
    }

}
