package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.userprofile.IUserProfile;

/**
 * Binder callback of the user profile service ("UserProfileHandler"): it names the user whose
 * profile it waits for, and is told the profile once it is loaded (null when none could be).
 */
public interface UserProfileCallback extends IInterface {

    /** 2: the user whose profile is wanted. */
    long getUserId() throws RemoteException;

    /** 1: the loaded profile, or null when the load failed. */
    void onUserProfileLoaded(IUserProfile profile) throws RemoteException;
}
