/*
 * Drives the user profile screen against a local GameServer after a guest login. Each test starts
 * the server and logs in through JobTestSupport, and seeds the server's ProfileService where
 * another player is needed. It then builds each screen from the intent the previous screen
 * started, and polls the main looper until the server's answers show. The first test follows
 * another player's profile out to chat, the tables dialog and the complaint form. The second
 * reaches the own profile from the lobby, and the third calls the statistics service with no
 * screen at all.
 */
package com.renlano.client.android.app.activities;

import static com.renlano.client.android.app.activities.JobTestSupport.logIn;
import static com.renlano.client.android.app.activities.JobTestSupport.startServer;
import static com.renlano.client.android.app.activities.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.PlayerTablesDialog;
import com.renlano.client.android.fragments.UserProfileInfoFragment;
import com.renlano.client.android.services.statistics.IAwardInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.gameserver.GameServer;
import standin.gameserver.MessagingService;
import standin.gameserver.ProfileService;
import standin.gameserver.StatisticsService;
import unnamed.ApiCompatKt;
import unnamed.CacheEntryMessage;
import unnamed.PlayerStatisticsService;

/**
 * Another player's profile, opened as a player row opens it, shows what the profile service holds of him
 * and offers the complaint form; the own profile opens from the lobby.
 */
@RunWith(RobolectricTestRunner.class)
public class DurakUserProfileActivityTest {
    /**
     * Player id the tests seed as the other player; it reappears as the userId extra, in the chat
     * contact id and in the filed complaint.
     */
    private static final long BOB = 900002L;

    @Test
    public void anotherPlayersProfileShowsTheServersNick() throws Exception {
        // The try-with-resources block closes the server when the test ends, also after a failed
        // assertion.
        try (GameServer server = startServer()) {
            logIn();
            // Seeded after the login, so the server knows the other player before the profile
            // screen asks for him.
            ProfileService.of(server.protocol()).addPlayer(BOB, "Bob the Builder");
            Application app = RuntimeEnvironment.getApplication();

            // The profile is opened by action rather than by class, so the manifest's resolution
            // to DurakUserProfileActivity is checked before the screen is built.
            Intent intent = ApiCompatKt.createPackageIntent("ACTION_USER_PROFILE");
            intent.putExtra("userId", BOB);
            assertEquals(DurakUserProfileActivity.class.getName(),
                    app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
            // setup() takes the activity through create, start and resume, which is where the
            // profile requests go out.
            DurakUserProfileActivity screen =
                    Robolectric.buildActivity(DurakUserProfileActivity.class, new Intent(intent)).setup().get();
            // The info tab's fragment is found by its tag, and its views are read through its
            // package-visible fields.
            UserProfileInfoFragment info =
                    (UserProfileInfoFragment) screen.getFragmentManager().findFragmentByTag("tab_info");
            // The profile shows once all its parts are loaded, the player statistics among them.
            waitFor(() -> "Bob the Builder".equals(info.nickView.getText().toString()));
            // Both service ids must have reached the server, so the nick showing is not enough
            // unless statistics were requested too.
            assertTrue(server.receivedServiceIds().contains(ProfileService.SERVICE_ID));
            assertTrue(server.receivedServiceIds().contains(StatisticsService.SERVICE_ID));
            // Not the own profile: no editing, and the friend button is offered.
            assertEquals(View.GONE, screen.findViewById(R.id.btn_edit_profile).getVisibility());
            assertEquals(View.VISIBLE, info.friendButton.getVisibility());

            // His chat button opens the chat with him.
            Button chat = info.getView().findViewById(R.id.btn_chat);
            assertEquals("Open chat", chat.getText().toString());
            chat.performClick();
            // The chat button starts the next screen from the profile screen; its intent must
            // carry the contact id that MessagingService.jid builds from BOB.
            Intent opened = shadowOf(screen).getNextStartedActivity();
            assertEquals(MessagingService.jid(BOB), opened.getStringExtra("contactJid"));
            // The chats screen selects the chat asynchronously, so the test waits for selectedChat
            // before comparing its jid.
            ChatsActivity chats = Robolectric.buildActivity(ChatsActivity.class, new Intent(opened)).setup().get();
            waitFor(() -> chats.chatManager.selectedChat != null);
            assertEquals(MessagingService.jid(BOB), chats.chatManager.selectedChat.jid);
            // Where he plays: the server has him at no table, and the dialog says so by his nick.
            info.getView().findViewById(R.id.btn_tables).performClick();
            // The dialog appears only after a server round trip, so it is polled for by its
            // fragment tag.
            waitFor(() -> screen.getFragmentManager().findFragmentByTag("PlayerTablesDialog") != null);
            PlayerTablesDialog tables = (PlayerTablesDialog) screen.getFragmentManager().findFragmentByTag("PlayerTablesDialog");
            // Zero adapter rows means the empty view is used, and its text must name the player by
            // his nick.
            assertEquals(0, tables.adapter.getCount());
            TextView none = tables.getView().findViewById(android.R.id.empty);
            assertTrue(none.getText().toString().contains("Bob the Builder"));
            // Closed before the complaint button is tapped on the profile beneath it.
            tables.dismiss();

            // His profile offers the complaint form about him; a reason chosen enables Send, and the
            // complaint sent reaches the server, which closes the form.
            info.getView().findViewById(R.id.btn_complaint).performClick();
            Intent complaint = shadowOf(screen).getNextStartedActivity();
            // 0 is only the default for a missing extra, which would not equal BOB.
            assertEquals(BOB, complaint.getLongExtra("userId", 0));
            ComplaintToUserActivity form = Robolectric.buildActivity(ComplaintToUserActivity.class,
                    new Intent(complaint)).setup().get();
            // Send starts disabled and is enabled by choosing a reason radio button; the radio
            // button id comes from a different R class than the other ids here.
            assertFalse(form.btnOk.isEnabled());
            form.findViewById(com.calsatix.client.android.app.durak.R.id.rb_insults).performClick();
            assertTrue(form.btnOk.isEnabled());
            form.commentEdit.setText("rude in chat");
            form.btnOk.performClick();
            // The form finishing is taken as the sign that the send has completed, so the server's
            // stored complaints can be read next.
            waitFor(form::isFinishing);
            // Complaints are looked up by the logged-in guest's own user id as complainant. The
            // first one must name BOB, carry the type the test expects for the insults choice, and
            // hold the typed comment.
            ProfileService.Complaint filed = ProfileService.of(server.protocol())
                    .complaints(((BaseApplication) app).getAppSettings().userId).get(0);
            assertEquals(BOB, filed.userId);
            assertEquals(1, filed.type);
            assertEquals("rude in chat", filed.comment);
        }
    }

    /** The own profile, opened from the lobby's user frame, shows the nick, chips and game statistics. */
    @Test
    public void ownProfileFromTheLobbyShowsNickChipsAndStatistics() throws Exception {
        try (GameServer server = startServer()) {
            logIn();
            Application app = RuntimeEnvironment.getApplication();
            // The lobby is built from the intent that logIn kept in JobTestSupport.lobbyIntent.
            GameLobbyActivity lobby = Robolectric.buildActivity(GameLobbyActivity.class,
                    new Intent(JobTestSupport.lobbyIntent)).setup().get();
            // The lobby's own frame (tournament rows, which carry views of the same id, come after it).
            lobby.findViewById(R.id.userInfoFrame).performClick();
            // The frame's tap starts the profile through the lobby, and its intent must resolve
            // through the manifest as in the first test.
            Intent intent = shadowOf(lobby).getNextStartedActivity();
            assertEquals(DurakUserProfileActivity.class.getName(),
                    app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
            DurakUserProfileActivity screen =
                    Robolectric.buildActivity(DurakUserProfileActivity.class, new Intent(intent)).setup().get();
            UserProfileInfoFragment info =
                    (UserProfileInfoFragment) screen.getFragmentManager().findFragmentByTag("tab_info");
            // The expected nick is whatever the login stored in the app settings, not a constant.
            String nick = ((BaseApplication) app).getAppSettings().nick;
            waitFor(() -> nick.equals(info.nickView.getText().toString()));
            assertEquals(View.VISIBLE, info.chipsView.getVisibility());
            assertFalse(info.chipsView.getText().toString().isEmpty());
            // Each statistics field must show some text; the values depend on the server and are
            // not compared.
            for (int field : new int[] {R.id.playedGames, R.id.gamesWon, R.id.tournamentsPlayed, R.id.highestCash}) {
                assertFalse(((TextView) info.getView().findViewById(field)).getText().toString().isEmpty());
            }
            // One's own profile: editing, no complaint about oneself.
            assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_edit_profile).getVisibility());
            assertEquals(View.GONE, info.getView().findViewById(R.id.btn_complaint).getVisibility());
        }
    }

    /** The statistics service answers for players the server knows, refuses others, and describes a named award. */
    @Test
    public void statisticsOfKnownPlayersAndAwardInfo() throws Exception {
        try (GameServer server = startServer()) {
            // logIn returns the bound AppService, whose binder hands out the statistics service
            // directly.
            PlayerStatisticsService statistics = logIn().binder.getPlayerStatisticsService();
            ProfileService.of(server.protocol()).addPlayer(BOB, "Bob the Builder");
            // BOB was added to the server and gets a result; BOB + 1 never was and must give null.
            assertNotNull(statistics.getPlayerStatistics(1, 1, BOB, true));
            assertNull(statistics.getPlayerStatistics(1, 1, BOB + 1, true));
            // The returned award wraps a cache entry message whose key must echo the requested
            // award name.
            IAwardInfo award = statistics.getAwardInfo(1, "42");
            assertEquals("42", ((CacheEntryMessage) award.message).key);
        }
    }
}
