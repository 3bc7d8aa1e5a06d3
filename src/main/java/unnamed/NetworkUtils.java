/*
 * Stateless static helpers, each standing alone. The two network checks read the active
 * NetworkInfo from ConnectivityManager. The parcel helpers write a presence int before a
 * parcelable's contents, which a reader has to mirror.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;

import com.yandex.div.internal.parser.ValueValidator;

/**
 * Static helpers: the device's network state, the app's preferences, null checks and the parcel
 * writing steps of the binder proxies and stubs.
 */
public final class NetworkUtils {

    /** A gradient color point's position, a fraction of the gradient from 0 to 1. */
    public static final ValueValidator<Double> POSITION_VALIDATOR = new ValueValidator<Double>() {
        @Override
        public boolean isValid(Double value) {
            // Both ends count: 0.0 and 1.0 pass, 1.01 fails.
            return value >= 0.0 && value <= 1.0;
        }
    };

    private NetworkUtils() {
    }

    /** True while the device has a connected network. */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager, or no active network, reads as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** True while a network is connected or about to be. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Unlike isOnline, a network that is still connecting already counts.
        return info != null && info.isConnectedOrConnecting();
    }

    /** The app's shared preferences. */
    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * The state a finished coroutine holds: its result itself, since this code keeps no boxed
     * incomplete states.
     */
    public static Object unboxState(Object state) {
        // An identity: the value passed in is the value returned.
        return state;
    }

    /** Returns the value; a null value fails with the message. */
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Writes a nullable parcelable as a presence flag and, when present, its contents. */
    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        // Flags 0 writes the value plainly, without PARCELABLE_WRITE_RETURN_VALUE.
        writeParcelable(parcel, value, 0);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            // The reader must read this int first: 0 means null and nothing follows, 1 means the
            // parcelable's own fields follow.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        }
    }
}
