/*
 * Fetches a user's privacy properties through the profile service; userId and userProfileService
 * are public and must be set before the load starts.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

/**
 * Loads the privacy properties of the user in the background. The result is the properties, or
 * null without the user profile service or when the call failed.
 */
public final class PrivacyPropertiesLoader extends AsyncLoader {
    public long userId;
    public UserProfileService userProfileService;

    public PrivacyPropertiesLoader(Context context) {
        super(context);
    }

    @Override
    public final Object loadInBackground() {
        // The service is read into a local once, so a later change to the field does not affect
        // this load.
        UserProfileService service = this.userProfileService;
        if (service == null) {
            return null;
        }
        try {
            // Only RemoteException is caught and turned into null.
            return service.getUserPrivacyProperties(this.userId);
        } catch (RemoteException e) {
            Log.w("PrivacyPropertiesLoader", "Can't load privacy properties of user #" + this.userId, e);
            return null;
        }
    }
}
