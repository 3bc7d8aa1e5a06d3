/*
 * After login, opening the lobby makes RewardedAdManager set up its first rewarded-ad holder. The
 * test waits for that holder's ad object and checks that it is not ready. It then resolves the
 * package intent for ACTION_SHOW_VIDEO_ADS, with type shop, to RewardedVideoActivity and opens it.
 * The screen must finish on its own and leave the manager's session inactive.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.renlano.client.android.app.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.gameserver.GameServer;
import unnamed.ApiCompatKt;
import unnamed.RewardedAdHolder;
import unnamed.RewardedAdManager;

/** The lobby's first load sets up the app's rewarded-video provider; a video asked for then ends without an ad. */
@RunWith(RobolectricTestRunner.class)
public class RewardedVideoActivityTest {

    @Test
    public void aVideoRequestGoesToTheProviderWhichHasNoAd() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            GameLobbyActivity lobby = Robolectric.buildActivity(GameLobbyActivity.class,
                    new Intent(JobTestSupport.lobbyIntent)).setup().get();
            RewardedAdManager ads = RewardedAdManager.getInstance((BaseApplication) lobby.getApplication());
            // The first entry of the manager's list is cast to RewardedAdHolder so its rewardedAd
            // field can be read.
            RewardedAdHolder provider = (RewardedAdHolder) ads.rewardedAds.get(0);
            // The provider's SDK is initialised and its ad asked for; the ad stand-in has none.
            JobTestSupport.waitFor(() -> provider.rewardedAd != null);
            assertFalse(provider.rewardedAd.isReady());

            Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_VIDEO_ADS");
            // The type extra is set before the intent is resolved and handed to the screen, so
            // both see it.
            intent.putExtra("type", "shop");
            assertEquals(RewardedVideoActivity.class.getName(),
                    lobby.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
            RewardedVideoActivity video = Robolectric.buildActivity(RewardedVideoActivity.class, intent).setup().get();
            JobTestSupport.waitFor(video::isFinishing);
            assertFalse(ads.sessionActive);
        }
    }
}
