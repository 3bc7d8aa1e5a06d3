package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Binder interface "com.renlano.client.android.app.IInfocenterListener": the infocenter events a
 * screen shows. Each event is a Bundle with its groupType and eventId. InfocenterListenerStub
 * receives the calls; the comment on each method gives its transaction code.
 */
public interface IInfocenterListener extends IInterface {
    /** 1: the events the listener missed, sent when it registers. */
    void onEventsAdded(ArrayList bundles) throws RemoteException;

    /** 2: a new event of the group. */
    void onEventAdded(int group, Bundle bundle) throws RemoteException;

    /** 3: every event of the group is gone. */
    void onEventsCleared(int group) throws RemoteException;

    /** 4: the event with this id left its group. */
    void onEventRemoved(int group, int eventId) throws RemoteException;
}
