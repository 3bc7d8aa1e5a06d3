/*
 * Binder interface that takes in a statistics record and reports a user id, rank and position;
 * each call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

public interface PlayerStatisticsListener extends IInterface
{
    public void onRecord(IPlayerStatisticsRecord record) throws RemoteException;

    public long getUserId() throws RemoteException;

    public int getRank() throws RemoteException;

    public int getPosition() throws RemoteException;
}
