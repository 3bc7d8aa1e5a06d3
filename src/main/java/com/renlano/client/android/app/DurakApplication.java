/*
 * Registers the game's subclasses of the shared dialogs in BaseApplication's dialog map, so every
 * getDialogClass, resolveClass or resolveActivityClass lookup for one of these bases returns the
 * game version. The base onCreate runs first and sets up the shared state. The platform creates
 * the application before any screen, so the map is complete before the first lookup and stays the
 * same for the rest of the process.
 */
package com.renlano.client.android.app;

import com.renlano.client.android.app.activities.CareerNewLevelReceivedDialog;
import com.renlano.client.android.app.activities.CareerNewTournamentUnlockedDialog;
import com.renlano.client.android.app.activities.CareerTournamentCupReceivedDialog;
import com.renlano.client.android.app.activities.LeagueCompetitionResultDialog;
import com.renlano.client.android.app.activities.PendingInvitationDialogFragment;
import com.renlano.client.android.app.activities.PlayingFriendsBonusDialog;
import com.renlano.client.android.app.activities.TournamentResultDialog;
import com.renlano.client.android.app.fragments.DurakCareerNewLevelReceivedDialog;
import com.renlano.client.android.app.fragments.DurakCareerNewTournamentUnlockedDialog;
import com.renlano.client.android.app.fragments.DurakCareerTournamentCupReceivedDialog;
import com.renlano.client.android.app.fragments.DurakLeagueCompetitionResultDialog;
import com.renlano.client.android.app.fragments.DurakPendingInvitationDialogFragment;
import com.renlano.client.android.app.fragments.DurakPlayingFriendsBonusDialog;
import com.renlano.client.android.app.fragments.DurakTournamentResultsDialogFragment;
import com.renlano.client.android.app.fragments.DurakWelcomeDialog;
import com.renlano.client.android.app.fragments.WelcomeDialog;

/**
 * The Durak client's application: the family's application with the game's own versions of the
 * shared dialogs, which the services show in place of the plain ones.
 */
public class DurakApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Each call maps a shared dialog to its replacement; a dialog left out here keeps the
        // shared version, and registering a base again would replace the earlier mapping.
        registerDialogClass(CareerNewLevelReceivedDialog.class, DurakCareerNewLevelReceivedDialog.class);
        registerDialogClass(CareerNewTournamentUnlockedDialog.class, DurakCareerNewTournamentUnlockedDialog.class);
        registerDialogClass(CareerTournamentCupReceivedDialog.class, DurakCareerTournamentCupReceivedDialog.class);
        registerDialogClass(LeagueCompetitionResultDialog.class, DurakLeagueCompetitionResultDialog.class);
        registerDialogClass(PendingInvitationDialogFragment.class, DurakPendingInvitationDialogFragment.class);
        registerDialogClass(PlayingFriendsBonusDialog.class, DurakPlayingFriendsBonusDialog.class);
        registerDialogClass(TournamentResultDialog.class, DurakTournamentResultsDialogFragment.class);
        registerDialogClass(WelcomeDialog.class, DurakWelcomeDialog.class);
    }
}
