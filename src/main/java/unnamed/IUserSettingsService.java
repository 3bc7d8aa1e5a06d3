package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the user's settings on the server.
 */
public interface IUserSettingsService extends IInterface {
    /** Stores the device's time zone offset, in minutes east of UTC. */
    void setTimeZoneOffset(int offsetMinutes) throws RemoteException;
}
