package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.os.Bundle;

/**
 * Activity that finishes right after it is created.
 */
public class TransparentActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Finishes at once, so nothing is shown.
		finish();
	}

}
