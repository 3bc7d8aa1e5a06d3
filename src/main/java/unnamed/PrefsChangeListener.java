/*
 * Passes each shared preference change, with the preferences and the changed key, to the loader's
 * readConsent.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final BackgroundLoader loader;

    public PrefsChangeListener(BackgroundLoader backgroundLoader) {
        this.loader = backgroundLoader;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        this.loader.readConsent(sharedPreferences, str);
    }
}
