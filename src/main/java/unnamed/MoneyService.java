/*
 * Contract served by MoneyServiceStub and called through a proxy in another process. The stub
 * treats the argument of getOperationRecords as a page number. The two IOperationResult methods
 * both change the account, and afterwards the stub refreshes the send-chips listeners.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.money.IMoneyAccountRecord;
import com.renlano.client.android.services.money.IMoneyOperationRecord;
import com.renlano.client.android.services.money.IOperationResult;

import java.util.ArrayList;

/**
 * Remote money service (aidl IMoneyService); every call may fail with RemoteException across the
 * process boundary. MoneyServiceProxy carries the transaction codes.
 */
public interface MoneyService extends IInterface {
    /**
     * Account records of one user.
     */
    ArrayList<IMoneyAccountRecord> getAccountRecords(long userId) throws RemoteException;

    /**
     * Operation records of one type.
     */
    ArrayList<IMoneyOperationRecord> getOperationRecords(int type) throws RemoteException;

    /**
     * Send-chips listeners get the current data when added and every later change.
     */
    void addListener(SendChipsService listener) throws RemoteException;

    /**
     * Counterpart of addListener for the same listener object.
     */
    void removeListener(SendChipsService listener) throws RemoteException;

    /**
     * Sends chips to the user with this id and gives the operation's result.
     */
    IOperationResult getOperationResult(long userId) throws RemoteException;

    /**
     * Takes the chips of one received-chips request and gives the operation's result.
     */
    IOperationResult getOperationStatus(int requestId) throws RemoteException;
}
