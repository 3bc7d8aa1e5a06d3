package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

/**
 * Binder interface to the connection service. Every call may throw RemoteException if the remote
 * process dies.
 */
public interface IConnectionService extends IInterface {

	boolean connect(IConnectionConfiguration config) throws RemoteException;

	boolean disconnect() throws RemoteException;

	boolean isConnected() throws RemoteException;

	int getState() throws RemoteException;

	String getSessionName() throws RemoteException;

	/** Logs in on the open connection; true when the server accepted the login. */
	boolean authorize() throws RemoteException;

	/** The text of the last failed login, or null when there is none to show. */
	String getLastError() throws RemoteException;

	/** The server's result code of the last login (AuthenticationResult), or 0 when none came. */
	int getErrorCode() throws RemoteException;
}
