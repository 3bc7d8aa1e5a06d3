/*
 * Forwards the load events of a UriLoadTask to its MediaSourceOwner. Cancellation and errors are
 * passed on as owner notifications. Completion dispatches a load-completed event, stores an offset
 * computed from the loaded value and then signals that the source has changed.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public final class MediaLoaderCallback implements LoadCallback2 {
    public final MediaSourceOwner owner;

    public MediaLoaderCallback(MediaSourceOwner mediaSourceOwner) {
        this.owner = mediaSourceOwner;
    }

    @Override // unnamed.LoadCallback2
    public void onLoadCanceled(Loadable2 loadable2, long j, long j2, boolean z) {
        UriLoadTask uriLoadTask = (UriLoadTask) loadable2;
        // Only the second time argument reaches the owner.
        this.owner.notifyLoadCanceled(uriLoadTask, j2);
    }

    @Override // unnamed.LoadCallback2
    public void onLoadProgress(Loadable2 loadable2, long j, long j2, int i) {
    }

    @Override // unnamed.LoadCallback2
    public LoadErrorAction onLoadError(Loadable2 loadable2, long j, long j2, IOException iOException, int i) {
        UriLoadTask uriLoadTask = (UriLoadTask) loadable2;
        MediaSourceOwner mediaSourceOwner = this.owner;
        Object idSource = LoadEventInfoB.ID_SOURCE;
        long loadTaskId = uriLoadTask.loadTaskId;
        StatsDataSource dataSource = uriLoadTask.dataSource;
        Uri uri = dataSource.uri;
        Map responseHeaders = dataSource.responseHeaders;
        // The event info carries the second time argument and the data source's response headers.
        mediaSourceOwner.eventDispatcher.dispatchLoadError(new LoadEventInfoB(j2, responseHeaders), uriLoadTask.loadFlags, iOException, true);
        // getClass acts as a null check: a missing listener throws NullPointerException here.
        mediaSourceOwner.listener.getClass();
        mediaSourceOwner.notifyLoadError(iOException);
        // Every error gets the same shared action, whatever exception or count was passed in.
        return ReflectiveInstanceCreator.DEFAULT_LOAD_ERROR_ACTION;
    }

    @Override // unnamed.LoadCallback2
    public void onLoadCompleted(Loadable2 loadable2, long j, long j2) {
        UriLoadTask uriLoadTask = (UriLoadTask) loadable2;
        MediaSourceOwner mediaSourceOwner = this.owner;
        Object idSource = LoadEventInfoB.ID_SOURCE;
        long loadTaskId = uriLoadTask.loadTaskId;
        StatsDataSource dataSource = uriLoadTask.dataSource;
        Uri uri = dataSource.uri;
        Map responseHeaders = dataSource.responseHeaders;
        LoadEventInfoB id = new LoadEventInfoB(j2, responseHeaders);
        mediaSourceOwner.listener.getClass();
        // both media times are left unset
        mediaSourceOwner.eventDispatcher.dispatchLoadCompleted(id, uriLoadTask.loadFlags, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
        // The offset is the loaded Long minus the first time argument; for example, 5000 and 1200
        // give 3800. A result that is not a Long throws ClassCastException.
        mediaSourceOwner.durationOffset = ((Long) uriLoadTask.result).longValue() - j;
        // Runs after the offset is stored, so the change already sees the new value.
        mediaSourceOwner.onSourceChanged(true);
    }
}
