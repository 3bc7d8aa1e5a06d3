/*
 * Binder interface for award statistics: it asks whether awards exist, their count and the user
 * id, and adds an award; each call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;

import com.renlano.client.android.services.statistics.IAwardInfo;

public interface AwardStatsService extends IInterface {
    boolean hasAwards()
        throws android.os.RemoteException;

    int getCount()
        throws android.os.RemoteException;

    long getUserId()
        throws android.os.RemoteException;

    void addAward(IAwardInfo awardInfo)
        throws android.os.RemoteException;

}
