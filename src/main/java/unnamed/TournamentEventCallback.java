/*
 * Binder interface through which tournament events arrive: start, finish and time changes, raw
 * byte payloads for data, snapshots, updates and results, plus a status query.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface TournamentEventCallback extends IInterface {
   void onDataReceived(byte[] data) throws RemoteException;

   void onFinished() throws RemoteException;

   int getStatus() throws RemoteException;

   void onResultReceived(boolean success, byte[] data) throws RemoteException;

   void onSnapshotReceived(byte[] data) throws RemoteException;

   void onStarted() throws RemoteException;

   void onTimeChanged(long time) throws RemoteException;

   void onUpdateReceived(byte[] data) throws RemoteException;
}
