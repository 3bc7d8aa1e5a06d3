/*
 * Drives the friends invite screen against a local game server. A search by an id the server does
 * not know shows the not-found label; a search by Bob's id shows his result scene, and its add
 * button sends Alice's friendship request to Bob. Every step waits with waitFor, since the
 * searches and the request go through the server and the screen swaps scenes on the results.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.gameserver.GameServer;
import standin.gameserver.MessagingService;
import standin.gameserver.ProfileService;
import unnamed.ApiCompatKt;
import unnamed.PresenceStatus;

/** A player found by id on the invite screen is asked for friendship; an unknown id is not found. */
@RunWith(RobolectricTestRunner.class)
public class FriendsInviteActivityTest {
    /**
     * Bob's server id, added to the profile service so the search by id can find him.
     */
    private static final long BOB = 900003L;

    @Test
    public void playerFoundByIdIsAskedForFriendship() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            AppService app = JobTestSupport.logIn();
            JobTestSupport.waitFor(() -> app.getMessagingService().sessionOpen);
            ProfileService.of(server.protocol()).addPlayer(BOB, "bob");
            Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_FRIENDS_INVITE");
            FriendsInviteActivity screen = Robolectric.buildActivity(FriendsInviteActivity.class, intent).setup().get();
            // The test waits for the bound service before it searches for any id.
            JobTestSupport.waitFor(() -> screen.friendsService != null);

            // Only BOB was added to the profile service, so a search for this id must come back
            // not found.
            screen.userIdEditor.setText("424242");
            screen.findViewById(R.id.btn_find_by_id).performClick();
            JobTestSupport.waitFor(() -> screen.userNotFoundLabel.getVisibility() == View.VISIBLE);

            screen.userIdEditor.setText(String.valueOf(BOB));
            screen.findViewById(R.id.btn_find_by_id).performClick();
            // The result counts as shown only once searchResult is set and the scene's layout is
            // attached to the window.
            JobTestSupport.waitFor(() -> screen.searchResult != null && screen.searchResultScene.sceneLayout != null
                    && screen.searchResultScene.sceneLayout.isAttachedToWindow());
            View result = screen.searchResultScene.sceneLayout;
            assertEquals("bob", ((TextView) result.findViewById(R.id.name)).getText().toString());

            result.findViewById(R.id.btn_add_to_friends).performClick();
            String alice = MessagingService.jid(app.getMessagingService().getSessionInfo().userId);
            MessagingService messaging = MessagingService.of(server.protocol());
            JobTestSupport.waitFor(() -> messaging.received(BOB).stream().anyMatch(m -> m.hasPresence
                    && m.presence.value == PresenceStatus.SUBSCRIBE && m.presence.from.startsWith(alice)));
            // Once the request has gone out, the add-friend scene is the one attached.
            assertTrue(screen.addFriendScene.sceneLayout.isAttachedToWindow());
        }
    }
}
