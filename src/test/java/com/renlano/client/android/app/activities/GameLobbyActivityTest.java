package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.gameserver.GameServer;

/** After a guest login the lobby shows the nick that the game server gave the new account. */
@RunWith(RobolectricTestRunner.class)
public class GameLobbyActivityTest {

    @Test
    public void lobbyShowsTheNickOfTheLoggedInUser() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            GameLobbyActivity lobby = Robolectric.buildActivity(GameLobbyActivity.class,
                    new Intent(JobTestSupport.lobbyIntent)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            long userId = ((BaseApplication) lobby.getApplication()).getAppSettings().userId;
            assertEquals("guest" + userId, ((TextView) lobby.findViewById(R.id.nick)).getText().toString());
        }
    }
}
