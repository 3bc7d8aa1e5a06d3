/*
 * Binder-based callback that hands a profile loaded asynchronously to a blocked thread, using the
 * caller's arrays both as the shared result slots and as the monitor.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;

import com.renlano.client.android.services.userprofile.IUserProfile;

/**
 * Profile callback of a thread that waits for a profile (UserProfileStub.getUserProfile): it
 * stores the profile in the caller's one-element array, sets the received flag and wakes the
 * thread waiting on that array.
 */
public final class ProfileWaitHandler extends Binder implements UserProfileCallback {
    public final IUserProfile[] profile;
    /**
     * received tells a delivered null profile apart from no delivery yet.
     */
    public final boolean[] received;
    public final long userId;

    public ProfileWaitHandler(IUserProfile[] profile, boolean[] received, long userId) {
        this.profile = profile;
        this.received = received;
        this.userId = userId;
    }

    @Override
    public long getUserId() {
        return userId;
    }

    @Override
    public void onUserProfileLoaded(IUserProfile loaded) {
        // The waiter holds this lock until it waits, so the notify cannot come before the wait.
        synchronized (profile) {
            profile[0] = loaded;
            received[0] = true;
            // notifyAll wakes every thread waiting on the array, and they see the stores made
            // under the same lock.
            profile.notifyAll();
        }
    }

    /** Lives in the service's own process; it is its own binder. */
    @Override
    public IBinder asBinder() {
        return this;
    }
}
