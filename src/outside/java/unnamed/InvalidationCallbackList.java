/*
 * RemoteCallbackList that updates the Room invalidation service when the process behind a
 * registered callback dies.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        this.service = multiInstanceInvalidationService;
    }

    @Override
    public final void onCallbackDied(IInterface iInterface, Object obj) {
        InvalidationObserver invalidationObserver = (InvalidationObserver) iInterface;
        // The cookie stored with the callback must be an Integer, or this throws
        // ClassCastException; its value is the key removed from the service's c collection.
        this.service.c.remove(Integer.valueOf(((Integer) obj).intValue()));
    }
}
