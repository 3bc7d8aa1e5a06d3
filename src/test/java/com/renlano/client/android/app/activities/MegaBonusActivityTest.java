/*
 * Drives the mega bonus screen against a started game server after a login, checking gift state
 * both on the screen and in the server's action and chips services. Each server test opens the
 * screen through its package intent with open(), which returns only once the screen's action
 * service is bound. offMain() makes the screen's blocking service calls on a worker thread. The
 * loader test needs no server: it hands ChipsGiftLoader an app service whose every call fails.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;

import java.lang.reflect.Proxy;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.gameserver.ActionService;
import standin.gameserver.ChipsService;
import standin.gameserver.GameServer;
import unnamed.ApiCompatKt;
import unnamed.ChipsGiftLoader;
import unnamed.IAppService;
import unnamed.MetricsRecord;

/** The mega bonus screen: a new player's first gift is ready, taken with its button; the next one waits. */
@RunWith(RobolectricTestRunner.class)
public class MegaBonusActivityTest {

    @Test
    public void theReadyGiftIsTakenWithItsButton() throws Exception {
        // The try-with-resources closes the server at the end of the test, whether or not an
        // assertion fails.
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            MegaBonusActivity screen = open();
            View first = screen.simpleItemViews[0];
            View take = first.findViewById(R.id.btn_consume);
            // The button shows only after the gift info arrives from the server, so the test polls
            // for it instead of asserting at once.
            JobTestSupport.waitFor(() -> take.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, screen.simpleItemViews[1].findViewById(R.id.btn_consume).getVisibility());

            take.performClick();
            JobTestSupport.waitFor(() -> take.getVisibility() == View.GONE);
            // After the take, the screen's current gift info carries level 1 in its MetricsRecord
            // message.
            assertEquals(1, ((MetricsRecord) screen.giftInfoListenerStub.curGiftInfo.message).level);
            assertEquals(View.VISIBLE, first.findViewById(R.id.state).getVisibility());
            // The next gift waits for its time: its timer shows, its button does not.
            TextView timer = screen.simpleItemViews[1].findViewById(R.id.timerLabel);
            assertEquals(View.VISIBLE, timer.getVisibility());
            assertTrue(timer.getText().toString(), timer.getText().toString().matches(".*\\d.*"));
            assertEquals(View.GONE, screen.simpleItemViews[1].findViewById(R.id.btn_consume).getVisibility());
            // On the server side, the chips won by this user are exactly one simple gift's worth.
            assertEquals(ActionService.SIMPLE_GIFT_CHIPS, ActionService.of(server.protocol()).chipsWon(userId()));
            // The gift's chips are on the balance the money service keeps.
            assertEquals(ChipsService.START_CHIPS + ActionService.SIMPLE_GIFT_CHIPS,
                    ChipsService.of(server.protocol()).balance(userId()));
        }
    }

    @Test
    public void theNextGiftIsRefusedBeforeItsTime() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            MegaBonusActivity screen = open();
            // Waits until the screen has loaded its gift info, so the direct calls below come
            // after the screen's own load.
            JobTestSupport.waitFor(() -> screen.giftInfoListenerStub.curGiftInfo != null);
            // The first take returns a message whose count is the simple gift's chips. The second
            // take, made before the next gift's time, returns null, and the server still counts
            // one gift's chips.
            assertEquals(ActionService.SIMPLE_GIFT_CHIPS,
                    ((MetricsRecord) offMain(() -> screen.actionService.takeChipsGift(false)).message).count);
            assertNull(offMain(() -> screen.actionService.takeChipsGift(false)));
            assertEquals(ActionService.SIMPLE_GIFT_CHIPS, ActionService.of(server.protocol()).chipsWon(userId()));
        }
    }

    @Test
    public void noGiftIsLoadedWhenTheActionServiceLookupFails() {
        // Every call on this app service throws RemoteException, so the loader's lookup of the
        // action service fails.
        IAppService failing = (IAppService) Proxy.newProxyInstance(IAppService.class.getClassLoader(),
                new Class<?>[] {IAppService.class}, (proxy, method, args) -> {
                    throw new RemoteException();
                });
        ChipsGiftLoader loader = new ChipsGiftLoader(Robolectric.buildActivity(Activity.class).get(), failing);
        // The loader turns that failed lookup into a null result rather than an exception.
        assertNull(loader.loadInBackground());
    }

    /** The screen as the lobby's mega bonus tile starts it, with the app service bound. */
    private static MegaBonusActivity open() throws Exception {
        // The intent must resolve to this activity through the package manager, so the manifest
        // entry is checked along with the screen.
        Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_MEGABONUS");
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(MegaBonusActivity.class.getName(),
                app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        // The activity gets a copy of the intent, and setup() takes it through its lifecycle to a
        // resumed, visible screen.
        MegaBonusActivity screen = Robolectric.buildActivity(MegaBonusActivity.class, new Intent(intent)).setup().get();
        // The action service is bound asynchronously, so a caller could otherwise see it as null.
        JobTestSupport.waitFor(() -> screen.actionService != null);
        return screen;
    }

    private static long userId() {
        // The logged-in user's id as the app settings keep it, used to query the server's
        // services.
        return ((BaseApplication) RuntimeEnvironment.getApplication()).getAppSettings().userId;
    }

    /** A blocking service call, made off the main thread as the screens make it. */
    private static <T> T offMain(Callable<T> call) throws Exception {
        // A fresh single-thread executor serves each call; shutdown in finally lets its thread end
        // once the task is done.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            Future<T> result = executor.submit(call);
            // Polls for completion instead of blocking. get() then returns the value, or rethrows
            // the call's exception wrapped in an ExecutionException.
            JobTestSupport.waitFor(result::isDone);
            return result.get();
        } finally {
            executor.shutdown();
        }
    }
}
