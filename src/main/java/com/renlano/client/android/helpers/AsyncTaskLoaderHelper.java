/*
 * Keeps a loader's finished data in a retained, viewless fragment tagged with the loader id, so
 * that after the activity is recreated the data is delivered again instead of being loaded again.
 * Call retainLoaderData once a load finishes. Later calls to initLoader or initOrDeliverLoader
 * look up that fragment and post its data to onLoadFinished, and they start the loader only when
 * no such fragment exists.
 */
package com.renlano.client.android.helpers;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class AsyncTaskLoaderHelper<T> {

    private static final String DATA_RETAINED_FRAGMENT = "DATA_RETAINED_FRAGMENT";

    /**
     * setRetainInstance(true) keeps this instance, and its data, alive across activity recreation.
     */
    public static class DataRetainedFragment<T> extends Fragment {
        public T data;

        public DataRetainedFragment() {
            setRetainInstance(true);
        }

        public T getData() {
            return data;
        }

        public DataRetainedFragment(T data) {
            this();
            this.data = data;
        }
    }

    /**
     * Created lazily on first use and shared by all calls, so retained data is always delivered on
     * the main thread.
     */
    public static Handler mainHandler;

    public static <T> DataRetainedFragment<T> findRetainedFragment(FragmentManager fm, int loaderId) {
        // Unchecked cast: the caller's T must match the type stored under that loader id.
        return (DataRetainedFragment<T>) fm.findFragmentByTag(retainedFragmentTag(loaderId));
    }

    public static String retainedFragmentTag(int loaderId) {
        // For example, loader id 7 gives the tag "DATA_RETAINED_FRAGMENT7".
        return DATA_RETAINED_FRAGMENT + loaderId;
    }

    public static <T> void initLoader(
            Activity activity,
            int id,
            Bundle args,
            LoaderManager.LoaderCallbacks<T> callback) {
        AsyncTaskLoaderHelper.<T>initOrDeliverLoader(
                activity.getFragmentManager(), activity.getLoaderManager(), id, args, callback);
    }

    public static <T> void initOrDeliverLoader(
            final FragmentManager fm,
            final LoaderManager lm,
            int id,
            Bundle args,
            final LoaderManager.LoaderCallbacks<T> callback) {
        final DataRetainedFragment<T> retainedFragment = findRetainedFragment(fm, id);
        if (retainedFragment != null) {
            // This can be null if this LoaderManager has no loader with that id, and it is passed
            // to the callback unchanged.
            final Loader<T> loader = lm.getLoader(id);
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            // deliver the retained data instead of loading it again
            mainHandler.post(new Runnable() {

                @Override
                public void run() {
                    callback.onLoadFinished(loader, retainedFragment.getData());
                }
            });
        } else {
            lm.initLoader(id, args, callback);
        }
    }

    public static <T> void retainLoaderData(Activity activity,
            Loader<T> loader, T data) {
        retainLoaderDataInManager(activity.getFragmentManager(), loader, data);
    }

    public static <T> void retainLoaderDataInManager(FragmentManager fm, Loader<T> loader, T data) {
        if (loader == null) return;
        String tag = retainedFragmentTag(loader.getId());
        DataRetainedFragment<T> retainedFragment = findRetainedFragment(fm, loader.getId());
        // Only the first call for an id stores data. Later calls for the same id keep the first
        // value, because the existing fragment is not updated. commitAllowingStateLoss lets the
        // add go through even after the activity's state has been saved.
        if (retainedFragment == null) {
            retainedFragment = new DataRetainedFragment<T>(data);
            fm.beginTransaction().add(retainedFragment, tag).commitAllowingStateLoss();
        }
    }
}
