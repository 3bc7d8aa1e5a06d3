package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IAwardInfo;

/**
 * Binder listener of a user's last award
 * (com.renlano.client.android.services.statistics.aidl.LastUserAwardsHandler). The numbers are
 * the transaction codes LastUserAwardsHandlerProxy sends and LastUserAwardsHandlerStub answers.
 */
public interface LastUserAwardsHandler extends IInterface {

    /** 1: the award, or null when the user has none. */
    void setAward(IAwardInfo awardInfo) throws RemoteException;

    /** 2: whose awards are wanted. */
    long getUserId() throws RemoteException;

    /** 3: the game kind the awards belong to. */
    int getGameKindId() throws RemoteException;

    /** 4: whether only high-level awards count. */
    boolean isHighLevelAward() throws RemoteException;

    /** 5: how many of the latest awards are wanted. */
    int getMaxCount() throws RemoteException;
}
