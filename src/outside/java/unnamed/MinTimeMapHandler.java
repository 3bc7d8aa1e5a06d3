/*
 * Handler callback that records, for each publish time, the earliest event time reported in
 * message payloads, kept in a sorted TreeMap. Each constructor fixes the variant, which chooses
 * the manifest, callback and decoder types and the payload class that handleMessage casts message
 * objects to. Both variants apply the same minimum-keeping rule. The handler field is created by
 * passing this object to a helper.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.TreeMap;

public final class MinTimeMapHandler implements Handler.Callback {
    public boolean refreshPending;
    public boolean chunkCompleted;
    public boolean released;
    // Selects which message payload type this handler accepts
    public final int variant;
    public Object manifest;
    public final Object callback;
    public final Object allocator;
    public final TreeMap expiryTimes;
    public final Handler handler;
    public final Object decoder;

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message msg) {
        switch (this.variant) {
            case 0: {
                boolean handled = true;
                // Once released, every message is reported as handled without being recorded, so
                // nothing reaches the map after release.
                if (!this.released) {
                    // Other message codes return false, letting the Handler fall back to its own
                    // handleMessage.
                    if (msg.what != 1) {
                        handled = false;
                    } else {
                        ExpiryEventInfo info = (ExpiryEventInfo) msg.obj;
                        long eventTime = info.eventTime;
                        long publishTime = info.publishTime;
                        // Keep the earliest event time per publish time
                        Long previous = (Long) this.expiryTimes.get(publishTime);
                        // Example: for publish time 5, events 100 then 80 store 80. A later 90
                        // leaves 80, because only a smaller time replaces the stored one, and an
                        // equal time is not rewritten.
                        if (previous == null) {
                            this.expiryTimes.put(publishTime, eventTime);
                        } else if (previous > eventTime) {
                            this.expiryTimes.put(publishTime, eventTime);
                        }
                    }
                }
                return handled;
            }
            default: {
                boolean handled = true;
                if (!this.released) {
                    if (msg.what != 1) {
                        handled = false;
                    } else {
                        // Same rule as variant 0, but the payload must be an ExpiryEventInfo2 or
                        // the cast throws.
                        ExpiryEventInfo2 info = (ExpiryEventInfo2) msg.obj;
                        long eventTime = info.eventTime;
                        long publishTime = info.publishTime;
                        Long previous = (Long) this.expiryTimes.get(publishTime);
                        if (previous == null) {
                            this.expiryTimes.put(publishTime, eventTime);
                        } else if (previous > eventTime) {
                            this.expiryTimes.put(publishTime, eventTime);
                        }
                    }
                }
                return handled;
            }
        }
    }

    public MinTimeMapHandler(StreamManifest manifest, ExpiryCallback callback, BufferAllocator allocator) {
        // Variant 0 pairs with ExpiryEventInfo payloads in handleMessage.
        this.variant = 0;
        this.manifest = manifest;
        this.callback = callback;
        this.allocator = allocator;
        this.expiryTimes = new TreeMap<>();
        this.handler = HandlerUtil.createHandler(this);
        this.decoder = new EventDecoder(1);
    }

    public MinTimeMapHandler(StreamManifest2 manifest, ExpiryCallback2 callback, BufferAllocator allocator) {
        // Variant 1 selects the default branch, which expects ExpiryEventInfo2 payloads.
        this.variant = 1;
        this.manifest = manifest;
        this.callback = callback;
        this.allocator = allocator;
        this.expiryTimes = new TreeMap<>();
        this.handler = HandlerUtil2.createHandler(this);
        this.decoder = new EventDecoder2();
    }
}
