package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;

/**
 * The calls of the user profile service's binder that the service itself makes when the user's
 * settings must reach the server: the locale, the time zone offset and the privacy properties.
 */
public interface ProfileServiceBinder {

    /** Sends the user's language to the server. */
    void updateLocale(String locale) throws RemoteException;

    /** Sends the user's time zone offset, in minutes from UTC. */
    void setTimezoneOffset(int offsetMinutes) throws RemoteException;

    /** The privacy properties of the user; null when they could not be loaded. */
    IUserPrivacyProperties getPrivacyProperties(long userId) throws RemoteException;
}
