package unnamed;

import android.os.RemoteException;

import java.util.List;

/**
 * A remote service that lists the ids of the items of one category and kind the user holds.
 */
public interface RemoteItemService {

    /** The ids; null when the service has none to tell. */
    List<String> fetchIds(String category, String kind) throws RemoteException;
}
