/*
 * Wraps the VK SDK's blocking executeSync for two user queries, and exposes the login permissions
 * and a session key-value store. Both queries check VK.isLoggedIn first and turn every failure
 * into an empty answer: null for the current user, an empty list for friends. Callers therefore
 * never see an exception. An interrupt is logged, and the thread's interrupt flag is set again so
 * that the loader's owner can still see it.
 */
package unnamed;

import android.util.Log;

import com.vk.api.sdk.VK;
import com.vk.api.sdk.VKKeyValueStorage;
import com.vk.api.sdk.auth.VKScope;
import com.vk.api.sdk.exceptions.VKApiException;
import com.vk.api.sdk.internal.ApiCommand;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's side of VK: the permissions its VK login asks for, the store the VK session is kept
 * in, and the two users API calls the sign-in, account linking and invite screens make (the
 * signed-in user, the friends to invite). The calls block, so they run on loader threads.
 */
public final class VkInviteHelper {

    private static final String TAG = "VkInviteHelper";

    // The profile fields VkUser reads besides the id, names and deactivated, which VK always sends.
    private static final String USER_FIELDS = "sex,bdate,photo_200";

    /**
     * Friends, for the invite list and the server's friend lookup; offline, so the token kept in
     * the store still works when a later start sends it to the game server.
     */
    public static final VKScope[] SCOPES = {VKScope.FRIENDS, VKScope.OFFLINE};
    /** The same permissions, under the name the linking screens read. */
    public static final VKScope[] scopes = SCOPES;

    // The VK session values of this process. No VK login succeeds here, so nothing puts a token
    // in and a token read finds none.
    private static final Map<String, String> sessionValues = new ConcurrentHashMap<>();

    /** The store VKAccessToken.restore reads the session from. */
    public static final VKKeyValueStorage storage = sessionValues::get;
    /** The same store, under the name the linking screens read. */
    public static final VKKeyValueStorage keyValueStorage = storage;

    private VkInviteHelper() {
    }

    /** The signed-in VK user (users.get without ids); null when nobody is signed in or the call fails. */
    public static VkUser getCurrentUser() {
        if (!VK.isLoggedIn()) {
            return null;
        }
        // LinkedHashMap keeps the parameters in the order they are put.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("fields", USER_FIELDS);
        try {
            List<VkUser> users = VK.executeSync(new ApiCommand<List<VkUser>>("users.get", params) {
            });
            // users.get without ids answers for the token's owner, so the first entry is the
            // signed-in user; an empty answer gives null.
            return users == null || users.isEmpty() ? null : users.get(0);
        } catch (InterruptedException e) {
            // Catching InterruptedException cleared the thread's flag, so it is set again here.
            Thread.currentThread().interrupt();
            Log.w(TAG, "current VK user request interrupted", e);
        } catch (IOException | VKApiException e) {
            Log.e(TAG, "can't load the current VK user", e);
        }
        return null;
    }

    /**
     * The signed-in user's VK friends (friends.get), at most maxCount of them; without
     * includeDeactivated, friends whose page is deleted or banned are left out, as nobody can
     * invite or meet them. Empty when nobody is signed in or the call fails, never null.
     */
    public static ArrayList<VkUser> getFriends(int maxCount, boolean includeDeactivated) {
        ArrayList<VkUser> result = new ArrayList<>();
        // A count of zero or less asks for nothing, so no request is made.
        if (maxCount <= 0 || !VK.isLoggedIn()) {
            return result;
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("order", "hints");
        // The server is asked for at most maxCount friends, and the loop below caps the list
        // again.
        params.put("count", String.valueOf(maxCount));
        params.put("fields", USER_FIELDS);
        List<VkUser> friends;
        try {
            friends = VK.executeSync(new ApiCommand<List<VkUser>>("friends.get", params) {
            });
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            Log.w(TAG, "VK friends request interrupted", e);
            return result;
        } catch (IOException | VKApiException e) {
            Log.e(TAG, "can't load VK friends", e);
            return result;
        }
        if (friends == null) {
            return result;
        }
        for (VkUser friend : friends) {
            // Stops once maxCount friends are kept. For example, maxCount 3 over A, null, B
            // (deactivated), C, D keeps A, C, D, because null entries and skipped pages don't
            // count toward the cap.
            if (result.size() >= maxCount) {
                break;
            }
            if (friend == null) {
                continue;
            }
            // VK sends "deactivated" only for such pages; fromJson turns a missing one into "".
            boolean deactivated = friend.deactivated != null && !friend.deactivated.isEmpty();
            if (includeDeactivated || !deactivated) {
                result.add(friend);
            }
        }
        return result;
    }
}
