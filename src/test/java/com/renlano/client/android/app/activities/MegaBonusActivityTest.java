package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.action.IGiftInfo;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.gameserver.ActionService;
import standin.gameserver.GameServer;
import unnamed.AppService2;
import unnamed.GiftInfoListenerStub;
import unnamed.MetricsRecord;
import unnamed.ServiceConstants;

/**
 * The mega bonus screen's gifts, through the action service the screen binds to (its own
 * GiftInfoListenerStub): the server's gift state arrives after login, a ready gift is taken once.
 */
@RunWith(RobolectricTestRunner.class)
public class MegaBonusActivityTest {

    @Test
    public void theReadyGiftIsTakenOnceAndTheNextLevelWaits() throws Exception {
        try (GameServer server = GameServer.start(0)) {
            GameLobbyActivityTest.loginAsGuest(server);
            Application app = RuntimeEnvironment.getApplication();
            AppService2[] bound = new AppService2[1];
            app.bindService(AppService.createServiceIntent(app), new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder binder) {
                    bound[0] = (AppService2) binder.queryLocalInterface(ServiceConstants.DESCRIPTOR);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            }, Context.BIND_AUTO_CREATE);
            GameLobbyActivityTest.idleUntil(() -> bound[0] != null);
            unnamed.ActionService actions = bound[0].getActionService();

            GiftInfoListenerStub listener = new GiftInfoListenerStub();
            actions.addGiftInfoListener(listener);
            GameLobbyActivityTest.idleUntil(() -> listener.curGiftInfo != null);
            MetricsRecord first = (MetricsRecord) listener.curGiftInfo.message;
            assertEquals(0, first.level);
            assertEquals(ActionService.LEVELS, first.flags);
            assertTrue(listener.curGiftInfo.getRemainingTime() <= 0);

            IGiftInfo taken = offMain(() -> actions.takeChipsGift(false));
            assertEquals(ActionService.SIMPLE_GIFT_CHIPS, ((MetricsRecord) taken.message).count);
            GameLobbyActivityTest.idleUntil(() -> ((MetricsRecord) listener.curGiftInfo.message).level == 1);
            assertTrue(listener.curGiftInfo.getRemainingTime() > 0);

            // The next level's gift is not ready yet: the server refuses it and nothing is won.
            assertNull(offMain(() -> actions.takeChipsGift(false)));
            long userId = ((com.renlano.client.android.app.BaseApplication) app).getAppSettings().userId;
            assertEquals(ActionService.SIMPLE_GIFT_CHIPS, ActionService.of(server.protocol()).chipsWon(userId));
        }
    }

    /** A blocking service call, made off the main thread as the screens make it. */
    private static <T> T offMain(Callable<T> call) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            Future<T> result = executor.submit(call);
            GameLobbyActivityTest.idleUntil(result::isDone);
            return result.get();
        } finally {
            executor.shutdown();
        }
    }
}
