/*
 * Remote image service contract. Callers request images or thumbnails by numeric id and size, and
 * the result arrives later through the supplied ImageCallback rather than as a return value. Other
 * calls look up an operation result by id, list pending operations, check a URI, or store raw
 * bytes, and every call may throw RemoteException.
 */
package unnamed;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.imageservice.IOperationResult;

import java.util.ArrayList;

public interface IImageService extends IInterface {
    void requestCachedImage(long entityId, int requestWidth,
                            ImageCallback callback, boolean isThumbnail) throws RemoteException;

    IOperationResult fetchOperationResult(String operationId) throws RemoteException;

    void requestThumbnail(long avatarId, int size,
                          ImageCallback callback) throws RemoteException;

    boolean hasUri(Uri uri) throws RemoteException;

    ArrayList getPendingOperations() throws RemoteException;

    void requestImage(long avatarId, int width, int height,
                      ImageCallback callback) throws RemoteException;

    /**
     * Only this request takes a priority and a flag to cancel the current request before starting.
     */
    void requestScaledImage(long avatarId, int width, int height, ImageCallback callback,
                            boolean isThumbnail, boolean cancelCurrentAndStart,
                            int priority) throws RemoteException;

    boolean storeData(byte[] data) throws RemoteException;
}
