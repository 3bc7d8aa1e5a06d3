/*
 * Shows the career tournament rules screen by inflating one fixed layout after the base activity's
 * onCreate.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;

import com.renlano.client.android.app.base.R;

public class CareerTournamentRulesActivity extends BaseAppServiceActivity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.career_tournament_rules);
	}
}
