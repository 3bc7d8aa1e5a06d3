package unnamed;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Locale;

/**
 * Helpers for the screens' one-shot loaders, and small readers of stored settings.
 *
 * A screen starts its loader when it has what the load needs (usually the bound service) and
 * takes the result once: after delivery the loader is dropped, so the next start loads fresh data
 * instead of handing back the old result.
 */
public final class LoaderUtils {
    private static final String TAG = "LoaderUtils";
    private static final int LOADER_ID = 0;

    /** Guards initialized and offset. */
    public static final Object lock = new Object();
    /** Whether offset holds a known time offset yet. */
    public static boolean initialized;
    /** Offset of the media clock in microseconds, valid once initialized. */
    public static long offset;

    private LoaderUtils() {
    }

    /** Starts the screen's loader, or loads again with the one it has. */
    public static <D> void startLoader(Activity activity, LoaderManager.LoaderCallbacks<D> callbacks) {
        Loader<D> loader = activity.getLoaderManager().initLoader(LOADER_ID, null, callbacks);
        if (loader != null) {
            loader.forceLoad();
        }
    }

    public static <D> void initLoader(Activity activity, LoaderManager.LoaderCallbacks<D> callbacks) {
        startLoader(activity, callbacks);
    }

    public static <D> void registerCallbacks(Activity activity, LoaderManager.LoaderCallbacks<D> callbacks) {
        startLoader(activity, callbacks);
    }

    /**
     * Takes a delivered result: the loader is dropped once the delivery is over, so it does not
     * hand the same result to the screen again.
     */
    public static void deliverLoadResult(final Activity activity, final Loader loader, Object data) {
        if (data == null) {
            Log.w(TAG, activity.getClass().getSimpleName() + ": load " + loader.getId() + " brought nothing");
        }
        final int id = loader.getId();
        // A loader cannot be destroyed from within its own delivery.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!activity.isDestroyed()) {
                    activity.getLoaderManager().destroyLoader(id);
                }
            }
        });
    }

    public static void handleLoadFinished(Activity activity, Loader loader, Object data) {
        deliverLoadResult(activity, loader, data);
    }

    public static void handleLoadResult(Activity activity, Loader loader, Object data) {
        deliverLoadResult(activity, loader, data);
    }

    public static void finishLoad(Activity activity, Loader loader, Object data) {
        deliverLoadResult(activity, loader, data);
    }

    public static void finishLoader(Activity activity, Loader loader, Object data) {
        deliverLoadResult(activity, loader, data);
    }

    // ---- values

    /** Equal, or both null. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** The position of an enum constant in its declaration; -1 for null. */
    public static int typeOrdinal(Enum<?> type) {
        return type == null ? -1 : type.ordinal();
    }

    /** The language tags of the configured locales, comma separated ("ru-RU,en-US"). */
    public static String readLocaleTags(Context context) {
        android.os.LocaleList locales = context.getResources().getConfiguration().getLocales();
        if (locales.isEmpty()) {
            return Locale.getDefault().toLanguageTag();
        }
        return locales.toLanguageTags();
    }

    // ---- stored settings; a value stored under another type reads as missing

    public static long getLong(SharedPreferences preferences, String key, long defaultValue) {
        try {
            return preferences.getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static void putLong(SharedPreferences preferences, String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public static String getString(SharedPreferences preferences, String key) {
        try {
            return preferences.getString(key, null);
        } catch (ClassCastException e) {
            return null;
        }
    }

    public static String readString(SharedPreferences preferences, String key) {
        return getString(preferences, key);
    }

    /** An int setting; one stored as text is parsed. */
    public static int readInt(SharedPreferences preferences, String key, int defaultValue) {
        try {
            return preferences.getInt(key, defaultValue);
        } catch (ClassCastException e) {
            String text = getString(preferences, key);
            if (text == null) {
                return defaultValue;
            }
            try {
                return Integer.parseInt(text.trim());
            } catch (NumberFormatException nfe) {
                return defaultValue;
            }
        }
    }
}
