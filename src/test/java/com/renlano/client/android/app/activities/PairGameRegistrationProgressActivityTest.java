/*
 * Covers a friend accepting a pair-game invite. After login, the friend pick screen is opened
 * through DurakPairGamePickFriendToInviteActivityTest.openPickScreen. Its friends list goes into
 * the extras of the registration progress intent, together with the invited user's id and nick.
 * The progress screen is built from that intent and expected to finish on its own. The shared
 * assertPairTableDealt helper then checks the table.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.renlano.client.android.app.AppService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.gameserver.GameServer;
import unnamed.ApiCompatKt;
import unnamed.PairGameParamsUtils;

/** A friend invited to a pair game from the lobby's pick screen accepts: the pair sits at a table of four, which is dealt. */
@RunWith(RobolectricTestRunner.class)
public class PairGameRegistrationProgressActivityTest {

    @Test
    public void aFriendWhoAcceptsSitsWithThePlayerAtADealtTable() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            Application app = RuntimeEnvironment.getApplication();
            AppService service = JobTestSupport.logIn();
            DurakPairGamePickFriendToInviteActivity pick = DurakPairGamePickFriendToInviteActivityTest.openPickScreen(app);

            // As a friend's invite button in the list opens it; the friend is the stand-in server's
            // own player (user 1), who accepts at once.
            Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_PAIR_GAME_REGISTRATION_PROGRESS");
            // The pick screen's friends travel as a parcelable list under pairGameParams, so the
            // progress screen receives what the pick screen loaded.
            intent.putParcelableArrayListExtra("pairGameParams", PairGameParamsUtils.toArrayList(pick.friends));
            // The id extra is a long, hence 1L; an int extra under the same key would not be read
            // as a long.
            intent.putExtra("invitedUserId", 1L);
            intent.putExtra("invitedUserNick", "Durak");
            assertEquals(PairGameRegistrationProgressActivity.class.getName(),
                    app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
            PairGameRegistrationProgressActivity progress =
                    Robolectric.buildActivity(PairGameRegistrationProgressActivity.class, intent).setup().get();
            // Finishing is the only signal waited for, and the table state is checked only after
            // it.
            JobTestSupport.waitFor(progress::isFinishing);

            DurakPairGamePickFriendToInviteActivityTest.assertPairTableDealt(app, service);
        }
    }
}
