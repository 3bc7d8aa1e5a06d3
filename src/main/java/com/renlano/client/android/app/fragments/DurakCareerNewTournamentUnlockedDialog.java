/*
 * Builds the message for a newly unlocked career tournament by putting the tournament's name,
 * upper-cased, into the message resource.
 */
package com.renlano.client.android.app.fragments;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.app.activities.CareerNewTournamentUnlockedDialog;

public class DurakCareerNewTournamentUnlockedDialog extends CareerNewTournamentUnlockedDialog {
    @Override
    public final CharSequence getMessage() {
        return getString(R.string.career_new_tournament_unlocked_msg,
                tournamentData.getTournament().name.toUpperCase());
    }
}
