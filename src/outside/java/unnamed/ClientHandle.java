/*
 * Reads and writes per-device strings in the preferences returned by NetworkUtils.getPreferences.
 * The key is "hw_info_" followed by the resource name combined with the device's manufacturer and
 * model. Both methods build the key the same way, so a stored value is found only on the same
 * device model.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class ClientHandle {

    /**
     * Manufacturer and model are joined with no separator, and the value is fixed when the class
     * loads.
     */
    public static final String hardwareKey = Build.MANUFACTURER + Build.MODEL;

    public static String getHardwareInfo(Context context, String resourceName) {
        // The resource name is combined with hardwareKey through LoaderUtils before the "hw_info_"
        // prefix is added.
        resourceName = LoaderUtils.newBuilder(resourceName).append(hardwareKey).toString();
        return PreferenceUtils.getString(NetworkUtils.getPreferences(context), "hw_info_" + resourceName);
    }

    public static void setHardwareInfo(Context context, String resourceName, String resourceFullName) {
        resourceName = LoaderUtils.newBuilder(resourceName).append(hardwareKey).toString();
        PreferenceUtils.putString(NetworkUtils.getPreferences(context), "hw_info_" + resourceName, resourceFullName);
    }
}
