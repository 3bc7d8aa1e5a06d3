/*
 * Shows the season competition rules. The parcelled tournament data from the launching intent
 * fills a prize table list, and the title joins a season name derived from the "seasonStartTime"
 * extra with the tournament title. The intent must carry "careerTournamentData", since it is
 * dereferenced without a null check.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;

import unnamed.AppUtils;
import unnamed.ListItemAdapter;

public class CareerTournamentSeasonCompetitionRulesActivity extends BaseAppServiceActivity {

	public ListItemAdapter prizeAdapter;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.career_tournament_season_competition_rules);
		Intent intent = getIntent();
		ICareerTournamentData tournamentData = intent.getParcelableExtra("careerTournamentData");
		prizeAdapter = new ListItemAdapter(this, R.layout.career_tournament_season_competition_prize_table_row, 0);
		prizeAdapter.setItems(tournamentData.getTournament().prizes);
		((ListView) findViewById(R.id.prizesList)).setAdapter(prizeAdapter);
		// A missing extra defaults to 0, and that 0 is still passed to AppUtils.getSeasonName.
		long timestampWithinTargetSeason = intent.getLongExtra("seasonStartTime", 0);
		String title = getString(R.string.career_tournament_season_competition_rules_title,
				AppUtils.getSeasonName(this, timestampWithinTargetSeason), tournamentData.getTournament().title);
		TextView titleView = (TextView) findViewById(R.id.title);
		// The title is set only if the layout has a view with that id.
		if (titleView != null) {
			titleView.setText(title);
		}
	}

}
