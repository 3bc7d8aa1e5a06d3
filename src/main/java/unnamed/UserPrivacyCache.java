/*
 * An LRU cache keyed by user id whose create hook runs on a cache miss. It fetches that user's
 * privacy settings through the AccountProfileManager and turns them into an IUserPrivacyProperties
 * object. profileManager must be set before the first lookup that misses, because create
 * dereferences it. When the response is missing or not OK, create returns null, and LruCache then
 * stores nothing, so the next lookup for that key sends the request again.
 */
package unnamed;

import android.util.LruCache;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.DurakApplication;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperty;

import java.util.ArrayList;

public final class UserPrivacyCache extends LruCache {
    public AccountProfileManager profileManager;

    public UserPrivacyCache(int size) {
        super(size);
    }

    @Override
    public final Object create(Object object) {
        // The key must be a Long user id; any other key type fails this cast with a
        // ClassCastException.
        Long key = (Long) object;
        PrivacyPropertiesResponse requestPrivacyProperties = profileManager.requestPrivacyProperties(key);
        if (requestPrivacyProperties != null) {
            ProfileResultMessage result = requestPrivacyProperties.payload;
            // Properties are built only for an OK result; any other result falls through to the
            // null return.
            if (AccountProfileManager.isOk(result)) {
                long userId = key.longValue();
                AccountProfileManager accountProfileManager = profileManager;
                BaseApplication application = accountProfileManager.getBaseApplication();
                IUserPrivacyProperties properties = new IUserPrivacyProperties();
                AppSettings settings = application.getAppSettings();
                // The revision field is filled with the requested user id.
                properties.revision = userId;
                System.currentTimeMillis();
                ArrayList propertyList = new ArrayList();
                // Only settings the response marks as present become properties, so the list may
                // be empty. Fields 2 to 6 of the answer are the policies in NotificationType order.
                if (requestPrivacyProperties.hasState) {
                    propertyList.add(new IUserPrivacyProperty(NotificationType.TEXT_MESSAGES, requestPrivacyProperties.state));
                }
                if (requestPrivacyProperties.hasMode) {
                    propertyList.add(new IUserPrivacyProperty(NotificationType.PUSH_MESSAGES, requestPrivacyProperties.mode));
                }
                if (requestPrivacyProperties.hasLevel) {
                    propertyList.add(new IUserPrivacyProperty(NotificationType.ADD_TO_FRIENDS, requestPrivacyProperties.level));
                }
                if (requestPrivacyProperties.hasKind) {
                    propertyList.add(new IUserPrivacyProperty(NotificationType.INVITE_TO_TOURNAMENTS, requestPrivacyProperties.kind));
                }
                if (requestPrivacyProperties.hasRole) {
                    propertyList.add(new IUserPrivacyProperty(NotificationType.INVITE_TO_TABLES, requestPrivacyProperties.role));
                }
                // The extra SHOW_IN_JM_TOP entry, fixed to ACCEPT_ALL, is appended only when the
                // stored settings user matches the key and the application is not a
                // DurakApplication. For example, key 42 with settings.userId 42 in a plain
                // BaseApplication adds it.
                if (settings.userId == userId && !(application instanceof DurakApplication)) {
                    propertyList.add(new IUserPrivacyProperty(NotificationType.SHOW_IN_JM_TOP, FriendRequestPolicy.ACCEPT_ALL));
                }
                properties.setProperties(propertyList);
                return properties;
            }
        }
        return null;
    }
}
