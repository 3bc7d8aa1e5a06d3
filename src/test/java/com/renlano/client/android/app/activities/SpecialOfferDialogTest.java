/*
 * Raises a logged-in player to level 5 on a local GameServer and kicks the user twice, so the
 * client first learns the level and then asks for the offer. The test then polls the lobby's
 * tournaments adapter, advancing the main looper 100 ms each time, for the row that holds the
 * special offer holder's data item. It taps that row with synthetic touch events and waits for a
 * started activity that resolves to PendingDialogActivity and whose dialog is a
 * SpecialOfferDialog. Finally the dialog's coins label must show ActionService.SPECIAL_OFFER_BONUS
 * in the app's amount format.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.gameserver.ActionService;
import standin.gameserver.CareerService;
import standin.gameserver.GameServer;
import unnamed.AppSettings;
import unnamed.LogoutReason;
import unnamed.StringUtils;

/** A player of level 5 is offered the special offer: its row in the lobby, and its dialog through the app's dialog queue. */
@RunWith(RobolectricTestRunner.class)
public class SpecialOfferDialogTest {

    @Test
    public void playerOfLevelFiveIsOfferedTheSpecialOfferInTheLobbyAndItsDialog() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            Application application = RuntimeEnvironment.getApplication();
            GameLobbyActivity lobby = Robolectric.buildActivity(GameLobbyActivity.class,
                    new Intent(JobTestSupport.lobbyIntent)).setup().get();
            AppSettings settings = ((BaseApplication) application).getAppSettings();
            // A new account starts at level 1; waiting for it means the first session's settings
            // are loaded before the level changes.
            JobTestSupport.waitFor(() -> settings.level == 1);

            // Games on the server raise the player to level 5. The next session reads the level while it
            // checks for an offer; the one after it asks for the offer at level 5.
            CareerService.of(server.protocol()).setLevel(settings.userId, 5);
            // Each kick ends the session with LogoutReason.SHUTDOWN_SERVICE, after which the
            // client logs in again.
            server.kick(settings.userId, LogoutReason.SHUTDOWN_SERVICE, "restart", 0);
            // The second kick waits for this, so it ends the session that has already read level
            // 5.
            JobTestSupport.waitFor(() -> settings.level == 5);
            server.kick(settings.userId, LogoutReason.SHUTDOWN_SERVICE, "restart", 0);
            int[] row = {-1};
            JobTestSupport.waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                for (int i = 0; i < lobby.tournamentsAdapter.getCount(); i++) {
                    // Rows are matched by identity against the holder's dataItem; if several
                    // match, the last index wins.
                    if (lobby.tournamentsAdapter.getItem(i) == lobby.tournamentsAdapter.specialOfferHolder.dataItem) {
                        row[0] = i;
                    }
                }
                return row[0] >= 0;
            });
            // The player taps the offer's row; the app's dialog queue shows the offer.
            View offerRow = lobby.tournamentsList.getChildAt(row[0] - lobby.tournamentsList.b);
            // The touch goes to the row's horizontal middle, at y 1 in the list's coordinates.
            float x = offerRow.getLeft() + offerRow.getWidth() / 2f;
            long now = SystemClock.uptimeMillis();
            // A down and then an up at the same time and point make a tap for the list.
            lobby.tournamentsList.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
            lobby.tournamentsList.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1, 0));
            // Runs what the touches posted to the main looper before the wait for the started
            // screen.
            shadowOf(Looper.getMainLooper()).idle();
            PendingDialogActivity[] shown = new PendingDialogActivity[1];
            JobTestSupport.waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Intent started = shadowOf(application).getNextStartedActivity();
                // Other started screens are passed over; only one that resolves to
                // PendingDialogActivity is built, and the wait goes on until its dialog is the
                // offer.
                if (started != null && PendingDialogActivity.class.getName().equals(
                        application.getPackageManager().resolveActivity(started, 0).activityInfo.name)) {
                    shown[0] = Robolectric.buildActivity(PendingDialogActivity.class, started).setup().get();
                    shadowOf(Looper.getMainLooper()).idle();
                }
                return shown[0] != null && shown[0].dialog instanceof SpecialOfferDialog;
            });
            SpecialOfferDialog offer = (SpecialOfferDialog) shown[0].dialog;
            assertTrue(offer.getDialog().isShowing());
            // The offer info is set after the dialog shows, so the label is read only once it is
            // there.
            JobTestSupport.waitFor(() -> offer.specialOfferInfo != null);
            assertEquals(StringUtils.amountFormat.format(ActionService.SPECIAL_OFFER_BONUS),
                    ((TextView) offer.dialogView.findViewById(R.id.specialOfferCoinsLabel)).getText().toString());
        }
    }
}
