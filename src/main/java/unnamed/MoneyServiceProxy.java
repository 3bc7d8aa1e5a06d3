/*
 * Client-side binder proxy that turns each money-service method into a synchronous transaction on
 * the remote binder. Every call obtains a request Parcel and a reply Parcel. It writes the
 * interface token and then the arguments, transacts with a fixed code, rethrows any remote
 * exception through readException, and decodes the reply. Both parcels are recycled in finally,
 * even when the call throws. The codes must match the receiving stub: account records 1, operation
 * records 2, removeListener 3, addListener 4, result 5, status 6.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.money.IMoneyAccountRecord;
import com.renlano.client.android.services.money.IMoneyOperationRecord;
import com.renlano.client.android.services.money.IOperationResult;

import java.util.ArrayList;

public final class MoneyServiceProxy implements MoneyService {

    /**
     * Every transaction goes to this binder; nothing in this class assigns it, so it must be set
     * before any call.
     */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public ArrayList<IMoneyAccountRecord> getAccountRecords(long userId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.money.aidl.IMoneyService");
            data.writeLong(userId);
            // Flags 0 make this a blocking two-way call, so reply is filled in before transact
            // returns.
            remote.transact(1, data, reply, 0);
            reply.readException();
            return reply.createTypedArrayList(IMoneyAccountRecord.CREATOR);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public ArrayList<IMoneyOperationRecord> getOperationRecords(int type) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.money.aidl.IMoneyService");
            data.writeInt(type);
            remote.transact(2, data, reply, 0);
            reply.readException();
            return reply.createTypedArrayList(IMoneyOperationRecord.CREATOR);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void addListener(SendChipsService listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.money.aidl.IMoneyService");
            // The listener goes across as a binder, which lets the service call back into this
            // process.
            data.writeStrongInterface(listener);
            remote.transact(4, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void removeListener(SendChipsService listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.money.aidl.IMoneyService");
            data.writeStrongInterface(listener);
            // removeListener uses code 3 and addListener code 4, the reverse of their order in
            // this class; swapping the codes would invert registration.
            remote.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IOperationResult getOperationResult(long operationId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.money.aidl.IMoneyService");
            data.writeLong(operationId);
            remote.transact(5, data, reply, 0);
            reply.readException();
            // A non-zero int precedes a present result and zero stands for null, so the flag must
            // be read before unparcelling.
            return reply.readInt() != 0 ? IOperationResult.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IOperationResult getOperationStatus(int operationId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.money.aidl.IMoneyService");
            // Unlike getOperationResult, the id is sent as an int, so the service must read an int
            // for code 6.
            data.writeInt(operationId);
            remote.transact(6, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? IOperationResult.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
