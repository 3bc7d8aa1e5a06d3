/*
 * Base for a media source shared by several callers on one looper thread. callers holds every
 * caller that prepared the source, and enabledCallers holds the subset currently enabled; onActive
 * fires when that subset goes from empty to non-empty, and onIdle when it goes back to empty. The
 * first prepareSource fixes the looper and runs prepareSourceInternal. refreshSource stores a new
 * timeline and hands it to every caller, and releaseSource from the last caller resets the state
 * and runs releaseSourceInternal.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseMediaSource {
    public final ArrayList callers;
    public final HashSet enabledCallers;
    public Timeline timeline;
    public Looper looper;
    public PlayerId playerId;
    public final ConfigPair drmEventDispatcher;
    public final ConfigPair eventDispatcher;

    public BaseMediaSource() {
        this.callers = new ArrayList(1);
        this.enabledCallers = new HashSet(1);
        this.drmEventDispatcher = new ConfigPair(new CopyOnWriteArrayList(), 0, null);
        this.eventDispatcher = new ConfigPair(new CopyOnWriteArrayList(), 0, null);
    }

    public final ConfigPair createDrmEventDispatcher(MediaPeriodId id) {
        // The new dispatcher shares the listener list of the base one but carries the given period
        // id.
        return new ConfigPair(this.drmEventDispatcher.listeners, 0, id);
    }

    public abstract MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs);

    public Timeline getInitialTimeline() {
        return null;
    }

    public abstract MediaItem getMediaItem();

    public abstract void releasePeriod(MediaPeriod mediaPeriod);

    public boolean isSingleWindow() {
        return true;
    }

    public abstract void maybeThrowSourceInfoRefreshError();

    public abstract void prepareSourceInternal(MediaTransferListener mediaTransferListener);

    public abstract void releaseSourceInternal();

    public abstract void refreshSourceInternal(MediaItem mediaItem);

    public final void prepareSource(MediaSourceCaller mediaSourceCaller, MediaTransferListener mediaTransferListener, PlayerId playerId) {
        Looper myLooper = Looper.myLooper();
        Looper looper = this.looper;
        // Fails when the source was already prepared on a different looper thread.
        Preconditions3.checkArgument(looper == null || looper == myLooper);
        this.playerId = playerId;
        Timeline timeline = this.timeline;
        ArrayList arrayList = this.callers;
        arrayList.add(mediaSourceCaller);
        // For the first caller, it enters enabledCallers directly, so onActive is not called for
        // it.
        if (this.looper == null) {
            this.looper = myLooper;
            this.enabledCallers.add(mediaSourceCaller);
            prepareSourceInternal(mediaTransferListener);
        } else if (timeline != null) {
            addSourceListener(mediaSourceCaller);
            mediaSourceCaller.onResult(this, timeline);
        }
    }

    public final void addSourceListener(MediaSourceCaller caller) {
        // Throws NullPointerException when the source has not been prepared.
        this.looper.getClass();
        HashSet hashSet = this.enabledCallers;
        // Emptiness is read before the add, so onActive runs only for the first enabled caller;
        // adding a caller already present changes nothing.
        boolean isEmpty = hashSet.isEmpty();
        hashSet.add(caller);
        if (isEmpty) {
            onActive();
        }
    }

    public final void removeSourceListener(MediaSourceCaller caller) {
        HashSet hashSet = this.enabledCallers;
        boolean isEmpty = hashSet.isEmpty();
        hashSet.remove(caller);
        // onIdle runs only when this removal empties the set; removing an absent caller from an
        // empty set does nothing.
        if (!isEmpty && hashSet.isEmpty()) {
            onIdle();
        }
    }

    public void onActive() {
    }

    public void onIdle() {
    }

    public final void refreshSource(Timeline timeline) {
        this.timeline = timeline;
        // Every prepared caller is told, whether enabled or not.
        Iterator it = this.callers.iterator();
        while (it.hasNext()) {
            ((MediaSourceCaller) it.next()).onResult(this, timeline);
        }
    }

    public final void releaseSource(MediaSourceCaller caller) {
        ArrayList arrayList = this.callers;
        arrayList.remove(caller);
        // When the last caller leaves, the state is reset and enabledCallers is cleared without
        // onIdle, then releaseSourceInternal runs; otherwise the caller is only disabled.
        if (arrayList.isEmpty()) {
            this.looper = null;
            this.timeline = null;
            this.playerId = null;
            this.enabledCallers.clear();
            releaseSourceInternal();
            return;
        }
        removeSourceListener(caller);
    }

    public final void removeEventListener(EventListener3 event) {
        CopyOnWriteArrayList copyOnWriteArrayList = this.eventDispatcher.listeners;
        // The list's iterator works on a snapshot, so removing inside the loop is allowed, and
        // each holder whose listener is the same object is removed, not just the first.
        Iterator it = copyOnWriteArrayList.iterator();
        while (it.hasNext()) {
            EventListenerHolder eventListenerHolder = (EventListenerHolder) it.next();
            if (eventListenerHolder.listener == event) {
                copyOnWriteArrayList.remove(eventListenerHolder);
            }
        }
    }

    public final void removeDrmEventListener(ConfigWriter mediaSourceEventListener) {
        CopyOnWriteArrayList copyOnWriteArrayList = this.drmEventDispatcher.listeners;
        Iterator it = copyOnWriteArrayList.iterator();
        while (it.hasNext()) {
            ListenerHolder listenerHolder = (ListenerHolder) it.next();
            if (listenerHolder.listener == mediaSourceEventListener) {
                copyOnWriteArrayList.remove(listenerHolder);
            }
        }
    }
}
