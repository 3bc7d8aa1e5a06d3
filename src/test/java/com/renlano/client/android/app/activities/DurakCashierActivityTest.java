package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.activities.registration.GuestLoginUidActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import java.net.BindException;
import java.util.function.BooleanSupplier;

import standin.gameserver.GameServer;
import standin.gameserver.PaymentsService;
import unnamed.ApiCompatKt;
import unnamed.ClientInfoMicro;

/** The cashier lists the chip packages that the server's payment service prices for the user. */
@RunWith(RobolectricTestRunner.class)
public class DurakCashierActivityTest {

    @Test
    public void cashierListsTheChipPackagesThePaymentServicePrices() throws Exception {
        try (GameServer server = startServer()) {
            Application app = RuntimeEnvironment.getApplication();
            loginAsGuest(app);

            Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_CASHIER");
            assertEquals(DurakCashierActivity.class.getName(),
                    app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
            DurakCashierActivity cashier = Robolectric.buildActivity(DurakCashierActivity.class, intent).setup().get();
            BuyJagMoneyFragment chips = (BuyJagMoneyFragment) cashier.getFragmentManager().findFragmentByTag("tab_buy_chips");
            waitFor(() -> chips.prices.size() == 3);
            assertTrue(server.receivedServiceIds().contains(PaymentsService.SERVICE_ID));
            // Cheapest package first, as the Durak cashier orders them.
            assertEquals(10_000, ((ClientInfoMicro) chips.prices.get(0).message).build);
            assertEquals(150_000, ((ClientInfoMicro) chips.prices.get(2).message).build);
            assertEquals(3, chips.contentHolder.listView.getAdapter().getCount());
        }
    }

    /** Binds the app service as the platform would and logs in as a guest against the stand-in server. */
    private static void loginAsGuest(Application app) throws InterruptedException {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Intent serviceIntent = AppService.createServiceIntent(app);
        ServiceController<AppService> service = Robolectric.buildService(AppService.class, serviceIntent).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(serviceIntent,
                new ComponentName(app, AppService.class), service.get().onBind(serviceIntent));
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(launch).getNextStartedActivity()).setup().get();
        loginScreen.findViewById(R.id.btn_play).performClick();
        GuestLoginUidActivity guest = Robolectric.buildActivity(GuestLoginUidActivity.class,
                shadowOf(loginScreen).getNextStartedActivityForResult().intent).setup().get();
        guest.findViewById(R.id.btn_login).performClick();
        ShadowActivity.IntentForResult progress = shadowOf(guest).getNextStartedActivityForResult();
        GameLoginProgressActivity progressScreen =
                Robolectric.buildActivity(GameLoginProgressActivity.class, progress.intent).setup().get();
        waitFor(progressScreen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(progressScreen).getResultCode());
    }

    /** The client's server list names port 7000; other test runs on this machine may hold it a while. */
    private static GameServer startServer() throws Exception {
        long deadline = System.currentTimeMillis() + 300_000;
        while (true) {
            try {
                return GameServer.start(7000);
            } catch (BindException e) {
                if (System.currentTimeMillis() > deadline) {
                    throw e;
                }
                Thread.sleep(500);
            }
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
