package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.ArrayList;

/**
 * Binder interface "com.renlano.client.android.services.messaging.IRosterEventsListener": the
 * changes of the friends roster the messaging service reports. RosterListener receives them,
 * RosterListenerProxy sends them; the comment on each method gives its transaction code.
 */
public interface IMessagingSession extends IInterface {
    /** 1: the whole roster, sent once to a newly registered listener. */
    void onEntriesReceived(ArrayList entries) throws RemoteException;

    /** 2: a contact was added to the roster. */
    void onEntryAdded(IRosterEntry entry) throws RemoteException;

    /** 3: a contact's entry changed, its subscription for example. */
    void onEntryUpdated(IRosterEntry entry) throws RemoteException;

    /** 4: the contact with this jid was removed. */
    void onEntryDeleted(String jid) throws RemoteException;

    /** 5: a contact's presence changed; changes is a mask of what changed. */
    void onPresenceChanged(IPresence presence, int changes) throws RemoteException;
}
