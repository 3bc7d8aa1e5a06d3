/*
 * Serves as its own binder stub, so a caller in the same process reaches it directly and a remote
 * caller reaches it through the same descriptor. When a profile arrives, it reads the premium flag
 * on the calling thread and posts only the view update to the avatar's handler.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;

import com.renlano.client.android.services.userprofile.IUserProfile;
import com.renlano.client.android.views.AvatarView;

/**
 * Profile handler of an AvatarView for one user: the profile service calls it when the user's
 * profile is loaded, and the avatar then shows the premium frame as the profile says.
 */
public final class UserProfileListener extends Binder implements UserProfileCallback {
    public final AvatarView avatarView;
    public final long userId;

    public UserProfileListener(AvatarView avatarView, long userId) {
        this.avatarView = avatarView;
        this.userId = userId;
        // attachInterface makes queryLocalInterface with this descriptor return this object, so a
        // caller in the same process skips Parcel marshalling.
        attachInterface(this, "com.renlano.client.android.services.userprofile.aidl.UserProfileHandler");
    }

    @Override
    public long getUserId() {
        return userId;
    }

    @Override
    public void onUserProfileLoaded(IUserProfile profile) {
        // A null profile, or one whose message is not a MessageRecord, changes nothing; the avatar
        // keeps its current frame.
        if (profile == null || !(profile.message instanceof MessageRecord)) {
            return;
        }
        // visible_ is the profile's premium flag.
        boolean premium = profile.message.visible_;
        // The view is touched only on its handler's thread, which is why the update is posted
        // rather than applied here.
        avatarView.handler.post(() -> {
            // The avatar may have moved on to another user meanwhile.
            if (avatarView.userId == userId) {
                avatarView.setIsPremium(premium);
            }
        });
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
