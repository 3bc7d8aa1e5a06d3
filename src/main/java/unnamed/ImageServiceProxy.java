/*
 * Implements IImageService by marshalling each method into a Parcel and sending it through the
 * remote binder as a synchronous transaction. request() starts every parcel with the interface
 * token. call() runs the transaction, throws any exception the reply carries, and always recycles
 * the request parcel. Each method then reads its result, if any, before recycling the reply. The
 * transaction codes and argument order must match the receiving side exactly, or the service reads
 * the wrong values.
 */
package unnamed;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.imageservice.IOperationResult;

import java.util.ArrayList;

/**
 * Client-side proxy of the image service. Each call writes the interface token, then its
 * arguments in declaration order; the transaction codes follow IImageService's declaration order
 * (1 requestCachedImage to 8 storeData). Callbacks travel as binders; a parcelable or Uri is
 * preceded by 1, or is a lone 0 for null.
 */
public final class ImageServiceProxy implements IImageService {

    private static final String DESCRIPTOR = "com.renlano.client.android.services.imageservice.aidl.IImageService";

    /** Must be set before any call. */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    private static Parcel request() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    /** Sends the call; the reply comes back with its exception checked, for the caller to recycle. */
    private Parcel call(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes the call synchronous, so transact returns only once the reply is
            // filled.
            this.remote.transact(code, data, reply, 0);
            // readException rethrows an exception the service wrote into the reply, so a remote
            // failure surfaces here.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            // On failure the reply is recycled here, because the caller never receives it.
            reply.recycle();
            throw e;
        } finally {
            // The request parcel is recycled on every path, so callers must not touch it after
            // call.
            data.recycle();
        }
    }

    private static void writeCallback(Parcel data, ImageCallback callback) {
        // A null callback travels as a null binder.
        data.writeStrongBinder(callback != null ? callback.asBinder() : null);
    }

    @Override
    public final void requestCachedImage(long entityId, int requestWidth, ImageCallback callback, boolean isThumbnail)
            throws RemoteException {
        Parcel data = request();
        data.writeLong(entityId);
        data.writeInt(requestWidth);
        writeCallback(data, callback);
        // Booleans go as ints: 1 for true and 0 for false.
        data.writeInt(isThumbnail ? 1 : 0);
        call(1, data).recycle();
    }

    @Override
    public final IOperationResult fetchOperationResult(String operationId) throws RemoteException {
        Parcel data = request();
        data.writeString(operationId);
        Parcel reply = call(2, data);
        try {
            // The reply starts with a presence flag: 0 means null, and anything else means an
            // IOperationResult follows.
            return reply.readInt() != 0 ? IOperationResult.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final void requestThumbnail(long avatarId, int size, ImageCallback callback) throws RemoteException {
        Parcel data = request();
        data.writeLong(avatarId);
        data.writeInt(size);
        writeCallback(data, callback);
        call(3, data).recycle();
    }

    @Override
    public final boolean hasUri(Uri uri) throws RemoteException {
        Parcel data = request();
        // The 1 or 0 prefix tells the reader whether a Uri follows.
        if (uri != null) {
            data.writeInt(1);
            Uri.writeToParcel(data, uri);
        } else {
            data.writeInt(0);
        }
        Parcel reply = call(4, data);
        try {
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final ArrayList getPendingOperations() throws RemoteException {
        // There are no arguments, so the request holds only the interface token.
        Parcel reply = call(5, request());
        try {
            // The list's elements are read with this class's class loader, so every class in the
            // list must be loadable from it.
            return reply.readArrayList(getClass().getClassLoader());
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final void requestImage(long avatarId, int width, int height, ImageCallback callback) throws RemoteException {
        Parcel data = request();
        data.writeLong(avatarId);
        data.writeInt(width);
        data.writeInt(height);
        writeCallback(data, callback);
        call(6, data).recycle();
    }

    @Override
    public final void requestScaledImage(long avatarId, int width, int height, ImageCallback callback,
                                         boolean isThumbnail, boolean cancelCurrentAndStart, int priority)
            throws RemoteException {
        Parcel data = request();
        data.writeLong(avatarId);
        data.writeInt(width);
        data.writeInt(height);
        writeCallback(data, callback);
        data.writeInt(isThumbnail ? 1 : 0);
        data.writeInt(cancelCurrentAndStart ? 1 : 0);
        data.writeInt(priority);
        // priority is sent as given, with no range check here.
        call(7, data).recycle();
    }

    @Override
    public final boolean storeData(byte[] bytes) throws RemoteException {
        Parcel data = request();
        // writeByteArray writes the length, or -1 for a null array, and then the bytes.
        data.writeByteArray(bytes);
        Parcel reply = call(8, data);
        try {
            // A nonzero int in the reply means true.
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
        }
    }
}
