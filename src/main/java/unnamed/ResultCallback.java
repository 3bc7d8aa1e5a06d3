/*
 * Binder callback interface that reports list updates, user events and messages, each with its
 * request Bundle, plus a bare acknowledgement; every call may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface ResultCallback extends IInterface {

	void notifyListUpdated(Bundle request, ArrayList events) throws RemoteException;

	void notifyUserEvent(Bundle request, String details) throws RemoteException;

	void notifyMessage(Bundle request, String message) throws RemoteException;

	void acknowledge() throws RemoteException;
}
