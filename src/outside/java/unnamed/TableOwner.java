/*
 * Receives load events for one child media source and re-posts them on the handler of the
 * enclosing group. Each callback first maps the child window index and period id into the group's
 * terms through mapPeriodId. If the period does not belong to the holder, the event is dropped.
 * Otherwise a task carrying the mapped pair and the event data is posted to sourceList's handler.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class TableOwner implements ConfigWriter, EventListener3 {
    public final MediaSourceGroup sourceList;
    public final MediaSourceHolder holder;

    public TableOwner(MediaSourceGroup sourceList, MediaSourceHolder holder) {
        this.sourceList = sourceList;
        this.holder = holder;
    }

    // Maps a child period id into this holder's id space; null if the period is not one of the holder's.
    public final Pair mapPeriodId(int i, MediaPeriodId mediaPeriodId) {
        MediaPeriodId childPeriodId;
        MediaSourceHolder config = this.holder;
        // A null period id is passed through as null with the index still mapped, so the event is
        // not dropped.
        if (mediaPeriodId == null) {
            childPeriodId = null;
        } else {
            int i2 = 0;
            while (true) {
                if (i2 >= config.periodIds.size()) {
                    childPeriodId = null;
                    break;
                } else if (((MediaPeriodId) config.periodIds.get(i2)).sequenceNumber == mediaPeriodId.sequenceNumber) {
                    // Periods are matched on sequence number alone and the first match wins. The
                    // copy's period uid pairs the holder's uid with the child's, so equal child
                    // uids under different holders stay apart.
                    childPeriodId = mediaPeriodId.copyWithPeriodUid(Pair.create(config.uid, mediaPeriodId.periodUid));
                    break;
                } else {
                    i2++;
                }
            }
            if (childPeriodId == null) {
                return null;
            }
        }
        // Example: window index 1 with an indexOffset of 3 becomes 4.
        return Pair.create(Integer.valueOf(config.indexOffset + i), childPeriodId);
    }

    @Override
    public final void onDownstreamFormatChanged(int i, MediaPeriodId clientHandle2, MediaLoadData mediaLoadData, DataSource dataSource, int i2) {
        // A null pair means the period is not one of the holder's, so nothing is posted.
        Pair pair = mapPeriodId(i, clientHandle2);
        if (pair != null) {
            ((HandlerWrapper) this.sourceList.handler).post(new FormatChangeTask(this, pair, mediaLoadData, dataSource, i2));
        }
    }

    @Override
    public final void onLoadCanceled(int i, MediaPeriodId clientHandle2, DataSource loadEventInfo) {
        // PairDispatchRunnable gets 1 here and 0 in onUpstreamDiscarded; that value is the only
        // difference between the two posts.
        Pair pair = mapPeriodId(i, clientHandle2);
        if (pair != null) {
            ((HandlerWrapper) this.sourceList.handler).post(new PairDispatchRunnable(this, pair, loadEventInfo, 1));
        }
    }

    @Override
    public final void onLoadError(int i, MediaPeriodId clientHandle2, MediaLoadData mediaLoadData, DataSource dataSource, IOException iOException, boolean z) {
        Pair pair = mapPeriodId(i, clientHandle2);
        if (pair != null) {
            ((HandlerWrapper) this.sourceList.handler).post(new DispatchTask3(this, pair, mediaLoadData, dataSource, iOException, z, 1));
        }
    }

    @Override
    public final void onLoadStarted(int i, MediaPeriodId clientHandle2, MediaLoadData mediaLoadData, DataSource dataSource) {
        // TableEventTask gets 0 here and 1 in onLoadCompleted.
        Pair pair = mapPeriodId(i, clientHandle2);
        if (pair != null) {
            ((HandlerWrapper) this.sourceList.handler).post(new TableEventTask(this, pair, mediaLoadData, dataSource, 0));
        }
    }

    @Override
    public final void onUpstreamDiscarded(int i, MediaPeriodId clientHandle2, DataSource loadEventInfo) {
        Pair pair = mapPeriodId(i, clientHandle2);
        if (pair != null) {
            ((HandlerWrapper) this.sourceList.handler).post(new PairDispatchRunnable(this, pair, loadEventInfo, 0));
        }
    }

    @Override
    public final void onLoadCompleted(int i, MediaPeriodId clientHandle2, MediaLoadData mediaLoadData, DataSource dataSource) {
        Pair pair = mapPeriodId(i, clientHandle2);
        if (pair != null) {
            ((HandlerWrapper) this.sourceList.handler).post(new TableEventTask(this, pair, mediaLoadData, dataSource, 1));
        }
    }
}
