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
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.registration.GuestLoginUidActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import standin.gameserver.GameServer;
import unnamed.TableSessionEntry;

/** A guest creates a cash table, and the cash tables list then shows it. */
@RunWith(RobolectricTestRunner.class)
public class DurakCashTablesListActivityTest {
    private static final String ACTIONS = "com.calsatix.client.android.app.durak.";

    @Test
    public void createdTableShowsInTheList() throws Exception {
        try (GameServer server = GameServer.start(0)) {
            Application app = RuntimeEnvironment.getApplication();
            loginAsGuest(app, server);
            createTable();

            DurakCashTablesListActivity list = openList();
            assertEquals(1, list.tablesFragment.adapter2.getCount());
            assertTrue(((TableSessionEntry) list.tablesFragment.adapter2.getItem(0)).tableId > 0);
        }
    }

    /** Creates a table through the create screen, with the parameters the server offers. */
    static void createTable() throws Exception {
        DurakCreateCashTableActivity create = Robolectric.buildActivity(DurakCreateCashTableActivity.class,
                new Intent(ACTIONS + "ACTION_CREATE_TABLE")).setup().get();
        waitFor(() -> create.cashTableParams != null || create.isFinishing());
        create.findViewById(com.calsatix.client.android.app.durak.R.id.btn_create_table).performClick();
        waitFor(create::isFinishing);
        assertTrue("the table is created", create.isFinishing());
    }

    /** Opens the chips cash tables list and waits for its first table. */
    static DurakCashTablesListActivity openList() throws Exception {
        DurakCashTablesListActivity list = Robolectric.buildActivity(DurakCashTablesListActivity.class,
                new Intent(ACTIONS + "ACTION_SHOW_CHIPS_CASH_TABLES")).setup().get();
        waitFor(() -> list.tablesFragment.adapter2.getCount() > 0 || list.isFinishing());
        return list;
    }

    /** The login of LoginActivityTest: guest uid, login progress, back to the login screen. */
    static void loginAsGuest(Application app, GameServer server) throws Exception {
        // The client's server list, pointed at this server's free port (other tests may hold 7000).
        IConnectionConfiguration.getInstance((BaseApplication) app).setServers(
                Collections.singletonList("tcp://127.0.0.1:" + server.getPort()));
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(launch).getNextStartedActivity();
        Intent serviceIntent = AppService.createServiceIntent(app);
        ServiceController<AppService> service = Robolectric.buildService(AppService.class, serviceIntent).create();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(serviceIntent,
                new ComponentName(app, AppService.class), service.get().onBind(serviceIntent));
        LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        loginScreen.findViewById(R.id.btn_play).performClick();
        ShadowActivity.IntentForResult guest = shadowOf(loginScreen).getNextStartedActivityForResult();
        GuestLoginUidActivity guestScreen = Robolectric.buildActivity(GuestLoginUidActivity.class, guest.intent).setup().get();
        guestScreen.findViewById(R.id.btn_login).performClick();
        ShadowActivity.IntentForResult progress = shadowOf(guestScreen).getNextStartedActivityForResult();
        GameLoginProgressActivity progressScreen =
                Robolectric.buildActivity(GameLoginProgressActivity.class, progress.intent).setup().get();
        waitFor(progressScreen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(progressScreen).getResultCode());
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
