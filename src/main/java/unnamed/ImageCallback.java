/*
 * Binder-style IInterface callback that receives bitmap frames with a timestamp and size, then an
 * end signal.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

public interface ImageCallback extends IInterface {

    void onEnd() throws RemoteException;
    void onFrame(long timestamp, int width, int height, Bitmap bitmap) throws RemoteException;
}
