/*
 * Loader base that caches its last result and follows the AsyncTaskLoader lifecycle. Starting
 * delivers the cached result and loads only when nothing is cached or the content changed;
 * stopping cancels the load; resetting clears the cache.
 */
package unnamed;

import android.content.AsyncTaskLoader;
import android.content.Context;

/**
 * Base of the app's background loaders: loadInBackground runs on the loader thread pool, the
 * result is kept, and a restarted loader hands the kept result back at once instead of loading
 * again. Resetting the loader drops the result.
 */
public abstract class AsyncLoader extends AsyncTaskLoader<Object> {
    /** The last delivered result, or null before the first load finished. */
    public Object result;

    public AsyncLoader(Context context) {
        super(context);
    }

    @Override
    public void deliverResult(Object data) {
        // A result that arrives after reset is dropped, so no stale data is kept.
        if (isReset()) {
            return;
        }
        result = data;
        // While the loader is stopped the result is still cached, and it is handed over at the
        // next start.
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    public void onStartLoading() {
        if (result != null) {
            deliverResult(result);
        }
        // takeContentChanged also clears the changed flag, so one change causes exactly one
        // reload.
        if (takeContentChanged() || result == null) {
            forceLoad();
        }
    }

    @Override
    public void onStopLoading() {
        cancelLoad();
    }

    @Override
    public void onReset() {
        super.onReset();
        onStopLoading();
        result = null;
    }
}
