/*
 * Walks from the launcher through the guest login into the lobby on a 360 x 740 dp xhdpi
 * configuration with native graphics, so layout gives real sizes and positions. Every control goes
 * through touch instead of performClick. touch scrolls the control into view, asserts it has a
 * non-zero size and lies inside the window, and dispatches a down and an up event at its centre
 * through the activity. opens then resolves the started intent to the expected screen. Login
 * results are passed back by hand, since each screen is built separately.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.activities.registration.GuestLoginUidActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.ChatNotificationButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.gameserver.GameServer;

/** The way in from the launcher on a phone of 360 x 740 dp: each control that a player touches has room, lies on the screen and takes the touch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class SmallScreenWalkTest {
    @Test
    public void theLoginAndTheLobbyTakeTouchesOnASmallPhone() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            // Only the binding is reused; the login itself goes through touches rather than
            // performClick.
            JobTestSupport.bindAppService();
            LoginActivity loginScreen = JobTestSupport.openLoginScreen(null);
            Intent guest = touch(loginScreen, loginScreen.findViewById(R.id.btn_play));
            GuestLoginUidActivity guestScreen =
                    Robolectric.buildActivity(GuestLoginUidActivity.class, new Intent(guest)).setup().get();
            Intent progress = touch(guestScreen, guestScreen.findViewById(R.id.btn_login));
            GameLoginProgressActivity progressScreen =
                    Robolectric.buildActivity(GameLoginProgressActivity.class, new Intent(progress)).setup().get();
            // The wait ends when the progress screen finishes after the server login.
            JobTestSupport.waitFor(progressScreen::isFinishing);
            // Results go back innermost first, and the login screen then starts the lobby.
            shadowOf(guestScreen).receiveResult(progress, Activity.RESULT_OK, null);
            shadowOf(loginScreen).receiveResult(guest, Activity.RESULT_OK, null);
            Intent lobbyIntent = shadowOf(loginScreen).getNextStartedActivity();

            GameLobbyActivity lobby = Robolectric.buildActivity(GameLobbyActivity.class, new Intent(lobbyIntent)).setup().get();
            JobTestSupport.waitFor(() -> lobby.appService != null);
            View root = lobby.getWindow().getDecorView();
            // All controls are touched on the same lobby, and their target screens are resolved
            // but not built.
            opens(lobby, lobby.findViewById(R.id.userInfoFrame), DurakUserProfileActivity.class);
            opens(lobby, lobby.findViewById(R.id.settings), DurakSettingsActivity.class);
            opens(lobby, lobby.findViewById(R.id.cashierFrame), DurakCashierActivity.class);
            opens(lobby, lobby.findViewById(R.id.gifts), DurakSendChipsActivity.class);
            opens(lobby, lobby.findViewById(R.id.openUserLeague), LeagueInfoActivity.class);
            opens(lobby, lobby.findViewById(R.id.miniGames), MiniGamesActivity.class);
            opens(lobby, JobTestSupport.find(root, v -> v instanceof TextView && "Friends".contentEquals(((TextView) v).getText())),
                    DurakPlayersActivity.class);
            opens(lobby, JobTestSupport.find(root, v -> v instanceof ChatNotificationButton), ChatsActivity.class);
            View dashboard = lobby.getFragmentManager().findFragmentByTag("megaBonusDashboard").getView();
            opens(lobby, dashboard.findViewById(R.id.mainLayout), MegaBonusActivity.class);
        }
    }

    /** Touches the control and checks that the screen it asks for resolves through the manifest to the class. */
    private static void opens(Activity screen, View control, Class<? extends Activity> target) {
        Intent started = touch(screen, control);
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(target.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
    }

    /**
     * Scrolls the control into sight as a player would, checks that it has room and lies on the screen, and taps its
     * middle through the window; the screen that the tap asks for.
     */
    private static Intent touch(Activity screen, View control) {
        Application app = RuntimeEnvironment.getApplication();
        // Drains what was started before, so the activity read after the touch belongs to this
        // control.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what was asked for before the tap
        }
        // Label for failure messages: the view's class name, followed by its resource entry name
        // such as btn_play when its id is positive.
        String name = control.getClass().getSimpleName()
                + (control.getId() > 0 ? " " + control.getResources().getResourceEntryName(control.getId()) : "");
        // Asks the parents to scroll the control's whole area into sight at once, without
        // animation; idling the looper lets the layout settle.
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        // isShown is false if the control or any ancestor is not visible, and a zero width or
        // height means the layout gave it no room.
        assertTrue(name + " has no room", control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        View window = screen.getWindow().getDecorView();
        // Window coordinates of the control. For example, at (20, 600) with 320 x 96 px it gives
        // 20,600-340,696, which must fit inside the decor view's size.
        Rect bounds = new Rect(at[0], at[1], at[0] + control.getWidth(), at[1] + control.getHeight());
        assertTrue(name + " is off the screen at " + bounds.toShortString(),
                new Rect(0, 0, window.getWidth(), window.getHeight()).contains(bounds));
        float x = bounds.exactCenterX();
        float y = bounds.exactCenterY();
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point make a tap. Because they go through the
        // activity, a view lying over the control would receive them instead.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        // A null here means the touch reached a view that started no screen.
        assertNotNull(name + " did not take the touch", started);
        return started;
    }
}
