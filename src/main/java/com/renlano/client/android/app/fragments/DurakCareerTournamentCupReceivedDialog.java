/*
 * Builds the message for a received tournament cup by putting the tournament's name, upper-cased,
 * into the message resource.
 */
package com.renlano.client.android.app.fragments;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.app.activities.CareerTournamentCupReceivedDialog;

public class DurakCareerTournamentCupReceivedDialog extends CareerTournamentCupReceivedDialog {
    @Override
    public final CharSequence getMessage() {
        return getString(R.string.career_tournament_cup_received_msg,
                tournamentData.getTournament().name.toUpperCase());
    }
}
