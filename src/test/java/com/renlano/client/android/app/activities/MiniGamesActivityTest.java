package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.calsatix.client.android.addon.minigames.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.gameserver.GameServer;
import standin.gameserver.MiniGameService;
import unnamed.ApiCompatKt;

/** A logged-in guest bets on high in the high-low dice game; the server's dice come back to the screen. */
@RunWith(RobolectricTestRunner.class)
public class MiniGamesActivityTest {

    @Test
    public void highLowBetGetsTheServersDice() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_MINI_GAMES");
            Application app = RuntimeEnvironment.getApplication();
            assertEquals(MiniGamesActivity.class.getName(),
                    app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
            MiniGamesActivity screen = Robolectric.buildActivity(MiniGamesActivity.class, intent).setup().get();
            HighLowMiniGameFragment highLow = screen.highLowFragment;
            JobTestSupport.waitFor(() -> highLow.minigameService != null);

            highLow.getView().findViewById(R.id.btn_choose_high).performClick();
            JobTestSupport.waitFor(() -> highLow.state.rolls.size() == 2);

            assertTrue(server.receivedServiceIds().contains(MiniGameService.SERVICE_ID));
            assertEquals(2, highLow.state.opponentRolls.size());
            assertEquals(highLow.stake, highLow.state.stake);
            assertTrue(highLow.state.highCoef > 0 || highLow.state.lowCoef > 0);
        }
    }
}
