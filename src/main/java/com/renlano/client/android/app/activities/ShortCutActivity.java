/*
 * Handles a launcher's create-shortcut request without showing any UI. It returns RESULT_OK with
 * an intent describing a shortcut that starts LaunchActivity, labelled with the app name and using
 * the app icon, and then finishes at once.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renlano.client.android.app.base.R;


public class ShortCutActivity extends Activity
{
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Intent shortcutIntent;
		int shortcutIconResId;
		String shortcutLabel;
		Intent result;

		shortcutIconResId = R.drawable.icon;
		shortcutIntent = new Intent(this, LaunchActivity.class);
		shortcutLabel = getResources().getString(R.string.app_name);

		result = new Intent();
		// fromContext ties the icon resource to this app's package so the launcher can load it.
		Intent.ShortcutIconResource iconResource = Intent.ShortcutIconResource.fromContext(this, shortcutIconResId);
		result.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
		result.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutLabel);
		result.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
		setResult(RESULT_OK, result);
		finish();
	}
}
