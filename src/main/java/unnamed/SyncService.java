/*
 * Client service that turns incoming update bytes into a SyncUpdateMessage and dispatches
 * whichever reply or event it carries. parseMessage decodes, and handleUpdate routes replies to
 * deliverReply. A purchase event is logged and broadcast. refreshData and reloadData post work
 * through the service, and clearCaches empties both image caches.
 */
package unnamed;

import android.content.Intent;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;

public final class SyncService extends BaseClientService {

    public static final int TYPE_DEFAULT = 0;

    public AvatarThumbnailLoader ownerCache;
    public ImageCache avatarCache;
    public ImageCache itemCache;
    /** Loads the other images into itemCache. */
    public ImageLoader imageLoader;
    public SessionInfo sessionInfo;

    public SyncService(AppService service, int id, String name, boolean delayedStart) {
        super(service, id, name, delayedStart);
    }

    @Override
    public final Object newSnapshot() {
        return new SyncServiceSnapshot(this);
    }

    @Override
    public final boolean handleUpdate(MessageMicro updateData) {
        final SyncUpdateMessage update = (SyncUpdateMessage) updateData;
        // The checks run in a fixed order and only the first set field is handled, so a message
        // carrying several replies delivers just that one.
        if (update.hasListReply) {
            deliverReply(update.listReply);
        } else if (update.hasOwnedReply) {
            deliverReply(update.ownedReply);
        } else if (update.hasDetailsReply) {
            deliverReply(update.detailsReply);
        } else if (update.hasChangeReply) {
            deliverReply(update.changeReply);
        } else if (update.hasPriceReply) {
            deliverReply(update.priceReply);
        } else if (update.hasOrderReply) {
            deliverReply(update.orderReply);
        } else if (update.hasPurchaseEvent) {
            // A purchase is logged with its item id, then an ACTION_USER_AVATAR_CHANGED intent
            // carrying the current user's id is broadcast.
            logEvent("purchase", "item_category", "avatar", "item_id", update.purchaseEvent.payload.itemId);
            final Intent intent = ApiCompatKt.createPackageIntent("ACTION_USER_AVATAR_CHANGED");
            intent.putExtra("userId", getUser().userId);
            context.sendBroadcast(intent);
        } else {
            // False when the update carries none of the known fields, so the caller sees that it
            // was not handled.
            return false;
        }
        return true;
    }

    @Override
    public final void refreshData() {
        // Refresh and reload each queue a runnable through post instead of doing the work inline.
        post(new SwitchingRunnable(this, 1));
    }

    @Override
    public final void reloadData() {
        post(new SceneHandler(this, 16));
    }

    @Override
    public final void clearCaches() {
        // Either cache may be absent, so each is checked before eviction.
        ImageCache cache = avatarCache;
        if (cache != null) {
            cache.evictAll();
        }
        cache = itemCache;
        if (cache != null) {
            cache.evictAll();
        }
    }

    @Override
    public final MessageMicro parseMessage(ByteStringMicro byteString) throws InvalidProtocolBufferMicroException {
        // The bytes are parsed into a fresh message; malformed input throws
        // InvalidProtocolBufferMicroException.
        byte[] data = byteString.toByteArray();
        return (SyncUpdateMessage) new SyncUpdateMessage().mergeFrom(data);
    }

    @Override
    public final boolean isSupported() {
        return true;
    }
}
