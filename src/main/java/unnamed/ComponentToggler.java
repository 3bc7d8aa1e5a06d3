/*
 * Static helper that sets the package manager's enabled state for one of the app's components; the
 * private constructor keeps it from being instantiated.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Turns one of the app's own manifest components (a receiver, say) on or off.
 */
public final class ComponentToggler {
    private static final String TAG = "ComponentToggler";

    private ComponentToggler() {
    }

    /** Enables or disables the component at once, without killing the app. */
    public static void setEnabled(Context context, Class<?> component, boolean enabled) {
        try {
            // DONT_KILL_APP keeps the running process alive; any exception is logged at debug
            // level and swallowed, so callers never see a failure.
            context.getPackageManager().setComponentEnabledSetting(
                    new ComponentName(context, component.getName()),
                    enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        } catch (Exception e) {
            // A component missing from the manifest stays as it is.
            Log.d(TAG, component.getName() + " could not be " + (enabled ? "enabled" : "disabled"), e);
        }
    }
}
