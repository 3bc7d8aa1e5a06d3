package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.ProtoParcelable;

/**
 * The user profile service's binder as the app service's own code calls it (login applies the
 * profile of a new account through it): nickname check, gender and birth date, besides the
 * settings calls of ProfileServiceBinder.
 */
public interface ProfileService extends ProfileServiceBinder {

    /** Asks the server to take the nickname; the answer may carry the name it stored instead. */
    ProtoParcelable checkNickname(String nick, boolean uniqueNick) throws RemoteException;

    /** Sets the user's gender (ProfileGender wire number). */
    ProtoParcelable setGender(int gender) throws RemoteException;

    /** Sets the user's birth date, in milliseconds since the epoch; 0 or less clears it. */
    ProtoParcelable setBirthDate(long birthDateMillis) throws RemoteException;
}
