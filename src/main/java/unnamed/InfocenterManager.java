/*
 * Declares the two listener calls of the infocenter binder: InfocenterManagerProxy packs them into
 * transactions and InfocenterManagerStub unpacks them.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the infocenter (the events waiting for the user): a screen's listener is
 * sent every event there is when it is added, then each change, until it is removed. The
 * transaction codes (1 add, 2 remove) are the ones InfocenterManagerStub and
 * InfocenterManagerProxy agree on.
 */
public interface InfocenterManager extends IInterface {

    void addListener(IInfocenterListener listener) throws RemoteException;

    void removeListener(IInfocenterListener listener) throws RemoteException;
}
