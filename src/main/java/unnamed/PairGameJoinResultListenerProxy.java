/*
 * Client-side Binder proxy that forwards each game join callback to a remote object as a
 * synchronous transaction. Every method follows one pattern: obtain request and reply Parcels,
 * write the listener's interface token and the arguments, then call transact with a
 * method-specific code. It then rethrows any exception the remote side wrote into the reply and
 * recycles both parcels in finally. The remote field must be set before any call, and the codes
 * and argument order must match what the receiving side reads.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IOperationResult;

public final class PairGameJoinResultListenerProxy implements SessionCallback
{
    /**
     * Target of every transact call and the value asBinder returns; while it is null, each
     * callback throws NullPointerException.
     */
    public IBinder remote;

    @Override
    public final void onInvitationConfirmed(int requestId) throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token lets the receiver check that the request belongs to this interface before
            // it reads the arguments.
            data.writeInterfaceToken("com.renlano.client.android.services.gameservice.PairGameJoinResultListener");
            data.writeInt(requestId);
            // Code 1 identifies this callback; flags 0 makes the call two-way, so it blocks until
            // the remote side replies.
            remote.transact(1, data, reply, 0);
            // Rethrows locally any exception the remote side recorded in the reply.
            reply.readException();
        } finally {
            // Recycling in finally returns both parcels to the pool even when transact or
            // readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onResult(IOperationResult results) throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.gameservice.PairGameJoinResultListener");
            // A leading int marks presence: 1 followed by the parcelled result, or 0 alone for
            // null, so the reader knows whether to unparcel.
            if(results != null) {
                data.writeInt(1);
                results.writeToParcel(data, 0);
            }else {
                data.writeInt(0);
            }
            // Code 7 belongs to onResult; each method has its own code from 1 to 8.
            remote.transact(7, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onDone() throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.gameservice.PairGameJoinResultListener");
            // Code 8 carries nothing beyond the token.
            remote.transact(8, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onInvitationCreateFailed(int errorCode, long gameServerId, String resultInfo)
            throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.gameservice.PairGameJoinResultListener");
            // The three failure callbacks write the same int, long and string layout and differ
            // only in code: 2 here, 4 for declined and 5 for canceled.
            data.writeInt(errorCode);
            data.writeLong(gameServerId);
            data.writeString(resultInfo);
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onInvitationDeclined(int errorCode, long gameServerId, String resultInfo)
            throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.gameservice.PairGameJoinResultListener");
            data.writeInt(errorCode);
            data.writeLong(gameServerId);
            data.writeString(resultInfo);
            remote.transact(4, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onInvitationCanceled(int errorCode, long gameServerId, String resultInfo)
            throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.gameservice.PairGameJoinResultListener");
            data.writeInt(errorCode);
            data.writeLong(gameServerId);
            data.writeString(resultInfo);
            remote.transact(5, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onCancelled(int requestId) throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.gameservice.PairGameJoinResultListener");
            // onCancelled uses code 3 and, like onInvitationConfirmed, sends only the request id.
            data.writeInt(requestId);
            remote.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onGameCreateFailed(int errorCode) throws RemoteException
    {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.gameservice.PairGameJoinResultListener");
            // Code 6 carries the error code as its only argument.
            data.writeInt(errorCode);
            remote.transact(6, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder()
    {
        return remote;
    }
}
