package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IAwardInfo;

/**
 * Binder listener of one award's info
 * (com.renlano.client.android.services.statistics.aidl.AwardInfoHandler). The numbers are the
 * transaction codes AwardInfoHandlerProxy sends and AwardNameListener answers.
 */
public interface AwardInfoHandler extends IInterface {

    /** 1: the award's info, or null when there is none. */
    void setAwardInfo(IAwardInfo awardInfo) throws RemoteException;

    /** 2: the game kind the award belongs to. */
    int getGameKindId() throws RemoteException;

    /** 3: the award's id, which the info is looked up and cached by. */
    String getKey() throws RemoteException;
}
