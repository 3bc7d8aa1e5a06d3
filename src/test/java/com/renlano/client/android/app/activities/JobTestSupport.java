/*
 * Shared steps for the activity tests, used in this order. startServer points the app's connection
 * settings at a local GameServer. logIn binds AppService and walks the guest login through the
 * launch, login, guest and progress screens. waitFor pumps the main looper while the client's
 * network work completes. logIn also leaves the lobby intent in the static lobbyIntent for the
 * lobby tests, so that field holds what the last successful login produced. find searches a view
 * tree for controls that have no usable id.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.registration.GuestLoginUidActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.util.Collections;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import standin.gameserver.GameServer;

/** What the job tests share: the stand-in server, a guest login through the app's screens, waiting on the client. */
final class JobTestSupport {
    /** The lobby's intent that the login screen started on the last successful login. */
    static Intent lobbyIntent;

    /**
     * No instances; every member is static.
     */
    private JobTestSupport() {
    }

    /** The stand-in server on a free port, made the app's server through its own connection settings. */
    static GameServer startServer() throws Exception {
        GameServer server = GameServer.start(0);
        IConnectionConfiguration.getInstance((BaseApplication) RuntimeEnvironment.getApplication())
                .setServers(Collections.singletonList("tcp://127.0.0.1:" + server.getPort()));
        return server;
    }

    /** The app service bound as the platform would, then a guest login as a player takes it, which starts it; the service. */
    static AppService logIn() throws Exception {
        // Binding comes first, so that bindService calls from the login screens connect to this
        // service instance.
        AppService service = bindAppService();
        GuestLogin login = startGuestLogin(openLoginScreen(null));
        // The progress screen finishes when the login round trip ends, and its result must be OK.
        waitFor(login.progressScreen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login.progressScreen).getResultCode());
        // Results between separately built activities are delivered by hand, innermost first:
        // progress to the guest screen, then guest to the login screen.
        shadowOf(login.guestScreen).receiveResult(login.progress.intent, Activity.RESULT_OK, null);
        shadowOf(login.loginScreen).receiveResult(login.guest.intent, Activity.RESULT_OK, null);
        // The login screen answers the guest screen's result by starting the lobby, and that
        // intent is kept for the lobby tests.
        lobbyIntent = shadowOf(login.loginScreen).getNextStartedActivity();
        // The login started the app service; the platform hands it the start.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // If no service start was recorded, the bound service is returned without onStartCommand.
        if (started != null) {
            service.onStartCommand(started, 0, 1);
        }
        return service;
    }

    /** The app service created and bound as the platform would; notifications are allowed. */
    static AppService bindAppService() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Intent serviceIntent = AppService.createServiceIntent(app);
        ServiceController<AppService> service = Robolectric.buildService(AppService.class, serviceIntent).create();
        // Registers the service's binder for its intent, so any built activity binding with that
        // intent reaches this same service instance.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(serviceIntent,
                new ComponentName(app, AppService.class), service.get().onBind(serviceIntent));
        return service.get();
    }

    /** The login screen that the launch screen opens; the launch intent may be null (as from the home screen). */
    static LoginActivity openLoginScreen(Intent launch) {
        // With no launch intent, the launch screen is built with Robolectric's default intent.
        Activity launcher = (launch == null ? Robolectric.buildActivity(LaunchActivity.class)
                : Robolectric.buildActivity(LaunchActivity.class, new Intent(launch))).setup().get();
        // Idling lets the launch screen's queued main-thread work run before its started activity
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(launcher).getNextStartedActivity();
        return Robolectric.buildActivity(LoginActivity.class, new Intent(login)).setup().get();
    }

    /** The guest path from the login screen, as a player taps it, up to the login progress screen. */
    static GuestLogin startGuestLogin(LoginActivity loginScreen) {
        GuestLogin login = new GuestLogin();
        login.loginScreen = loginScreen;
        loginScreen.findViewById(R.id.btn_play).performClick();
        // The guest screen is started for a result; the request is kept so that logIn can deliver
        // the result back with it.
        login.guest = shadowOf(loginScreen).getNextStartedActivityForResult();
        // Copies of the started intents go to the screens, which name their component in them.
        login.guestScreen =
                Robolectric.buildActivity(GuestLoginUidActivity.class, new Intent(login.guest.intent)).setup().get();
        login.guestScreen.findViewById(R.id.btn_login).performClick();
        // The login button on the guest screen starts the progress screen for a result, and that
        // request is kept as well.
        login.progress = shadowOf(login.guestScreen).getNextStartedActivityForResult();
        login.progressScreen =
                Robolectric.buildActivity(GameLoginProgressActivity.class, new Intent(login.progress.intent)).setup().get();
        return login;
    }

    /** The screens of a guest login and the intents they were started with. */
    static final class GuestLogin {
        LoginActivity loginScreen;
        /**
         * The intent and request code of the login screen's start of the guest screen.
         */
        ShadowActivity.IntentForResult guest;
        GuestLoginUidActivity guestScreen;
        /**
         * The intent and request code of the guest screen's start of the progress screen.
         */
        ShadowActivity.IntentForResult progress;
        GameLoginProgressActivity progressScreen;
    }

    /** Runs the main looper until the condition holds; fails after 60 s of the client's network work. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline uses wall-clock time, because the client's network work runs on other
        // threads that idling the looper does not advance.
        long deadline = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            // Checked only while the condition is false, so a condition already true at entry
            // returns without idling.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            // The 20 ms pause gives the background threads time between passes.
            Thread.sleep(20);
        }
    }

    /** The first view of the tree, depth first, that matches; null if none does. */
    static View find(View view, Predicate<View> match) {
        // Preorder: a view is tested before its children, so a matching parent wins over any
        // matching child.
        if (match.test(view)) {
            return view;
        }
        // For a view that is not a ViewGroup the loop condition is false at once, which ends that
        // branch.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
