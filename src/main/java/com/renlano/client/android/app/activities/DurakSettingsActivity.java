/*
 * Adds an auto-moves switch to the settings screen. The nested fragment reads
 * KEY_SETTINGS_AUTOMOVES from the application's preferences to set the btnAutoMove control,
 * defaulting to true when the key is unset. It writes the new state back after the parent has
 * applied the setting whenever that control changes.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.view.View;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.DurakApplication;

import unnamed.MiscHelpers;

public class DurakSettingsActivity extends BaseAppServiceActivity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
	}

    public static class DurakSettingsFragment extends SettingsActivity.SettingsFragment {
        @Override
        public final BaseApplication getApp() {
            // Narrows the parent's application to DurakApplication, so any other application class
            // would throw ClassCastException.
            return (DurakApplication)super.getApp();
        }

        @Override
        public final void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            setCheckedById(view, R.id.btnAutoMove,
            		((DurakApplication) super.getApp()).preferences.getBoolean(
                        "KEY_SETTINGS_AUTOMOVES", true));
        }

        @Override
        public final void applySetting(View view, boolean checked) {
            super.applySetting(view, checked);
            // The parent runs first for every control, and only btnAutoMove is persisted here.
            if (view.getId() == R.id.btnAutoMove) {
                MiscHelpers.putBooleanPreference(
                		((DurakApplication) super.getApp()).preferences, "KEY_SETTINGS_AUTOMOVES", checked);
            }
        }
    }
}
