/*
 * Adapts the lobby: it supplies its own tournaments filter, shows the chip balance in a formatted
 * label, shows the tournament count in a badge, and routes two buttons to quick play and the
 * pair-game invite before falling back to default tournament handling.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.view.View;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;

import unnamed.ApiCompatKt;
import unnamed.PatternUtils;
import unnamed.RemindPasswordCallback;
import unnamed.StringUtils;
import unnamed.TournamentsFilter;
import unnamed.ViewUtilities;

public class GameLobbyActivity extends ShellActivity {

    @Override
    public final TournamentsFilter createTournamentsFilter() {
        return new RemindPasswordCallback(this, 3);
    }

    @Override
    public final void setCashChips(long cashChips) {
        super.setCashChips(cashChips);
        //change chips count
        cashChipsView.setText(PatternUtils.parse(this,
                getString(R.string.lobby_chips_amount_label, StringUtils.numberFormat.format(cashChips))));
        // The raw long is kept as the view tag next to the formatted text.
        cashChipsView.setTag(cashChips);
    }

    @Override
    public final void onTournamentsCountChanged(int size) {
        // A count of 0 or less clears the badge text; for example 0 gives null and 4 gives "4".
        String text = (size > 0)? String.valueOf(size): null;
        ViewUtilities.setTextById(getWindow().getDecorView(), R.id.giftsCounter, text);
    }

    @Override
    public final void bindTournament(View view, ICareerTournamentData tournament) {
        int viewId = view.getId();
        // The simple-game and pair-game buttons return early; every other view goes to the
        // superclass with its tournament.
        if (viewId == R.id.btn_simple_game) {
            onPlayNowPressed(null);
            return;
        }
        if (viewId == R.id.btn_pair_game) {
            Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_PAIR_GAME_INVITE");
            startActivity(intent);
            return;
        }

        super.bindTournament(view, tournament);
    }

}
