/*
 * Answers picture requests from client screens by trying the service's caches first. On a miss it
 * queues one fetch on the service's worker for each distinct picture, so requests for the same
 * picture at the same time share that fetch. Waiting callbacks are kept in the avatar loader's
 * queue for avatars and in pendingImages for other pictures. Each store is guarded by its own
 * monitor, which is never held during a server call or a callback. The cancel methods strip a
 * callback from every entry and drop entries that nobody waits on, so the worker skips them. The
 * shop and upload calls each send one query and block, turning an authentication failure into null
 * or false.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.renlano.client.android.services.imageservice.IOperationResult;
import com.renlano.client.android.services.imageservice.IUserPurchasedAvatarInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The binder the screens reach the photo service (SyncService) through. A picture is looked up in
 * the service's cache first and fetched from the server when it is not there; the callback hears
 * onFrame with the picture, or with sizes -1 and no picture when it could not be had. Avatars
 * (square, by user id) go through the service's avatar loader, other pictures (by image id and
 * size) are fetched here. The calls that ask the server for an answer block, so screens make them
 * from loaders.
 */
public final class SyncServiceSnapshot extends Binder implements IImageService {

    /**
     * Registered with attachInterface, so a caller in the same process that asks for this
     * descriptor gets the object itself instead of a proxy.
     */
    public static final String DESCRIPTOR = "com.renlano.client.android.services.imageservice.aidl.IImageService";
    private static final String TAG = "SyncServiceSnapshot";

    public final SyncService service;
    /** Picture fetches under way: ImageCache.keyOf(id, width, height) to the callbacks waiting. */
    private final HashMap<String, ArrayList<ImageCallback>> pendingImages = new HashMap<>();

    public SyncServiceSnapshot(SyncService service) {
        this.service = service;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        // The binder and the interface are one object.
        return this;
    }

    // ---- avatars

    /** The avatar of the user in a square of size pixels; useClosest lets the cache answer. */
    @Override
    public final void requestCachedImage(final long userId, final int size, final ImageCallback callback, boolean useClosest) {
        // size is passed as both width and height, so the avatar is always square.
        ImageStore.loadImage(service.avatarCache, userId, size, size, useClosest, new BitmapCallback() {
            @Override
            public void onBitmapLoaded(long picId, Bitmap bitmap) {
                deliver(callback, userId, size, size, bitmap);
            }

            @Override
            public void onBitmapFailed(long picId) {
                // A cache miss goes on to the server queue.
                loadAvatar(userId, size, callback);
            }
        });
    }

    /** Queues the avatar for the loader; a request for the same avatar only gains the callback. */
    private void loadAvatar(long userId, int size, ImageCallback callback) {
        AvatarThumbnailLoader loader = service.ownerCache;
        LoadQueue queue = loader.queue;
        synchronized (queue) {
            // A request matches only on both userId and size; the same user at another size is
            // fetched separately.
            for (Object waiting : queue) {
                LoadRequest request = (LoadRequest) waiting;
                if (request.key == userId && request.size == size) {
                    // The contains check keeps a repeated request from hearing the answer twice.
                    if (!request.items.contains(callback)) {
                        request.items.add(callback);
                    }
                    // No task is added, because the queued request already carries the callback.
                    return;
                }
            }
            LoadRequest request = new LoadRequest();
            request.key = userId;
            request.size = size;
            request.items.add(callback);
            queue.enqueue(request);
        }
        // Scheduled after the lock is released. Each new request adds a task and one task drains
        // the whole queue, so later tasks may find the queue empty and stop at once.
        service.addTask(this::runAvatarLoads);
    }

    /** On the service's worker: serves the waiting avatar requests, newest first. */
    private void runAvatarLoads() {
        AvatarThumbnailLoader loader = service.ownerCache;
        while (true) {
            LoadRequest request;
            // The lock covers only the pause check and the poll, so new requests and cancels go
            // through while loadFromServer runs.
            synchronized (loader.queue) {
                // A paused loader keeps its requests until it is let go again.
                if (loader.paused) {
                    return;
                }
                request = (LoadRequest) loader.queue.pollFirst();
            }
            if (request == null) {
                return;
            }
            // Null from the server counts as a failure for every callback of the request.
            Object data = loader.loadFromServer(request);
            if (data != null) {
                loader.onDataLoaded(request, data);
            } else {
                loader.onRequestFailed(request);
            }
        }
    }

    /** Cancels: the callback no longer waits for any avatar not yet fetched. */
    @Override
    public final void requestThumbnail(long userId, int size, ImageCallback callback) {
        // userId and size play no part: the callback leaves every queued request, and a request
        // left with nobody waiting is removed so it is never fetched.
        LoadQueue queue = service.ownerCache.queue;
        synchronized (queue) {
            Iterator<Object> iterator = queue.iterator();
            while (iterator.hasNext()) {
                LoadRequest request = (LoadRequest) iterator.next();
                request.items.remove(callback);
                if (request.items.isEmpty()) {
                    iterator.remove();
                }
            }
        }
    }

    // ---- other pictures

    /** The picture in width x height; useClosest lets the cache answer. */
    @Override
    public final void requestScaledImage(final long imageId, final int width, final int height, final ImageCallback callback,
            boolean isThumbnail, boolean useClosest, int priority) {
        // isThumbnail and priority play no part in the lookup or the fetch.
        ImageStore.loadImage(service.itemCache, imageId, width, height, useClosest, new BitmapCallback() {
            @Override
            public void onBitmapLoaded(long picId, Bitmap bitmap) {
                deliver(callback, imageId, width, height, bitmap);
            }

            @Override
            public void onBitmapFailed(long picId) {
                loadImage(imageId, width, height, callback);
            }
        });
    }

    private void loadImage(final long imageId, final int width, final int height, ImageCallback callback) {
        // Keyed by id and size, so two sizes of one picture are fetched separately.
        final String key = ImageCache.keyOf(imageId, width, height);
        synchronized (pendingImages) {
            ArrayList<ImageCallback> waiting = pendingImages.get(key);
            if (waiting != null) {
                // Already being fetched: the callback hears the same answer.
                if (!waiting.contains(callback)) {
                    waiting.add(callback);
                }
                return;
            }
            waiting = new ArrayList<>();
            waiting.add(callback);
            pendingImages.put(key, waiting);
        }
        // Scheduled outside the lock; only the first request for a key gets here.
        service.addTask(() -> fetchImage(imageId, width, height, key));
    }

    /** On the service's worker: asks the server for the picture and hands it to its callbacks. */
    private void fetchImage(long imageId, int width, int height, String key) {
        synchronized (pendingImages) {
            // Every callback cancelled its wait: nothing to fetch.
            if (!pendingImages.containsKey(key)) {
                return;
            }
        }
        ExtraMessage2 parameters = new ExtraMessage2(1);
        parameters.hasFirst = true;
        // The server gets the larger side: 200x120 asks for 200.
        parameters.int32Value = Math.max(width, height);
        parameters.hasSecond = true;
        parameters.int64Value = imageId;
        ImageRequest request = new ImageRequest();
        request.hasParameters = true;
        request.parameters = parameters;
        Bitmap bitmap = null;
        try {
            // Blocks this worker until the answer comes or the request fails.
            ImageResponse response = service.sendRequest(request, ImageResponse.class);
            if (response != null && response.hasData) {
                byte[] data = response.data.toByteArray();
                // An answer that cannot be decoded leaves bitmap null and is reported as a
                // failure.
                bitmap = AppUtils.decodeBitmap(data);
                // Only a decodable picture is kept.
                if (bitmap != null) {
                    // Cached under the requested width and height, together with the raw bytes.
                    service.itemCache.put(imageId, width, height, bitmap, data);
                }
            }
        } catch (AuthException e) {
            Log.w(TAG, "Can't request the image " + imageId, e);
        }
        ArrayList<ImageCallback> waiting;
        synchronized (pendingImages) {
            // Taken out under the lock before any callback is told, so a request that arrives
            // after this starts a new fetch instead of joining one that has finished.
            waiting = pendingImages.remove(key);
        }
        if (waiting != null) {
            // Callbacks run outside the lock, so a slow client cannot hold up new requests.
            for (ImageCallback callback : waiting) {
                if (bitmap != null) {
                    deliver(callback, imageId, width, height, bitmap);
                } else {
                    deliver(callback, imageId, -1, -1, null);
                }
            }
        }
    }

    /** Cancels: the callback no longer waits for any picture not yet fetched. */
    @Override
    public final void requestImage(long imageId, int width, int height, ImageCallback callback) {
        // The id and sizes play no part: the callback leaves every pending entry, and an emptied
        // entry is dropped, so a fetch that has not started finds no entry and stops.
        synchronized (pendingImages) {
            Iterator<ArrayList<ImageCallback>> iterator = pendingImages.values().iterator();
            while (iterator.hasNext()) {
                ArrayList<ImageCallback> waiting = iterator.next();
                waiting.remove(callback);
                if (waiting.isEmpty()) {
                    iterator.remove();
                }
            }
        }
    }

    private static void deliver(ImageCallback callback, long id, int width, int height, Bitmap bitmap) {
        try {
            // Each callback is tried on its own, so one dead client does not keep the rest of the
            // list from being answered.
            callback.onFrame(id, width, height, bitmap);
        } catch (RemoteException e) {
            // The screen is gone; nobody waits for the picture any more.
        }
    }

    // ---- the avatar shop and the user's avatar (blocking)

    /** The avatars the shop offers, or null when the server did not answer. */
    @Override
    public final ArrayList getPendingOperations() {
        // Sends one list query; answer.avatars is wrapped item by item, in the server's order.
        SyncUpdateMessage query = new SyncUpdateMessage();
        query.hasListQuery = true;
        query.listQuery = true;
        AvatarListMessage answer = ask(query, AvatarListMessage.class);
        if (answer == null) {
            return null;
        }
        ArrayList<IUserPurchasedAvatarInfo> avatars = new ArrayList<>(answer.avatars.size());
        for (PurchasedAvatarMessage avatar : answer.avatars) {
            avatars.add(new IUserPurchasedAvatarInfo(avatar));
        }
        return avatars;
    }

    /** Buys the shop's avatar of that name; the server's outcome, or null when it did not answer. */
    @Override
    public final IOperationResult fetchOperationResult(String avatarName) {
        SyncUpdateMessage query = new SyncUpdateMessage();
        query.hasOrderQuery = true;
        query.orderQuery = avatarName;
        InfoMessage answer = ask(query, InfoMessage.class);
        // Wraps whatever outcome the server sent, failure codes included; only a missing answer
        // gives null.
        return answer != null ? new IOperationResult(answer) : null;
    }

    /** Makes the picture the user's avatar; true when the server took it. */
    @Override
    public final boolean storeData(byte[] picture) {
        SyncUpdateMessage query = new SyncUpdateMessage();
        query.hasUploadQuery = true;
        query.uploadQuery = ByteStringMicro.copyFrom(picture);
        return isSuccess(ask(query, InfoMessage.class));
    }

    /** Makes the picture at the address (of a social network profile) the user's avatar. */
    @Override
    public final boolean hasUri(Uri uri) {
        // A null address returns false without asking the server.
        if (uri == null) {
            return false;
        }
        SyncUpdateMessage query = new SyncUpdateMessage();
        query.hasUrlQuery = true;
        query.urlQuery = uri.toString();
        return isSuccess(ask(query, InfoMessage.class));
    }

    private static boolean isSuccess(InfoMessage answer) {
        // Code 0 counts as success; any other code, or no answer, gives false.
        return answer != null && answer.code == 0;
    }

    /** Sends the query and waits for its answer; null when none came or it could not be sent. */
    private <T extends com.google.protobuf.micro.MessageMicro> T ask(SyncUpdateMessage query, Class<T> answerClass) {
        // Every blocking call goes through here, so an AuthException never reaches the client; it
        // shows up as null.
        try {
            return service.sendRequest(query, answerClass);
        } catch (AuthException e) {
            Log.w(TAG, "Can't send a request of the photo service", e);
            return null;
        }
    }
}
