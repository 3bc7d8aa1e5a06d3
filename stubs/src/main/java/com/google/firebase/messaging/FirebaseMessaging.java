// Stand-in for Firebase Messaging: the messaging entry point; it holds no token and sends nothing.
package com.google.firebase.messaging;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.AppInfo;

public class FirebaseMessaging {
    private static final Map<AppInfo, FirebaseMessaging> instances = new HashMap<>();

    public final AppInfo app;
    /** Runs token work one task at a time; its thread ends when idle. */
    public final Executor f = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
            new NamedThreadFactory("Firebase-Messaging-Task"));

    FirebaseMessaging(AppInfo app) {
        this.app = app;
    }

    /** The messaging of the app, made on first use. */
    public static synchronized FirebaseMessaging getInstance(AppInfo app) {
        FirebaseMessaging messaging = instances.get(app);
        if (messaging == null) {
            messaging = new FirebaseMessaging(app);
            instances.put(app, messaging);
        }
        return messaging;
    }

    /** Runs delayed token syncs; made on first use. */
    private static ScheduledExecutorService syncExecutor;

    /** Runs a token sync task after the delay, in seconds, on the messaging's sync thread. */
    public static synchronized void b(Runnable task, long delaySeconds) {
        if (syncExecutor == null) {
            ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1,
                    new NamedThreadFactory("Firebase-Messaging-Topics-Io"));
            // The thread ends when idle, so the stand-in keeps no thread alive.
            executor.setKeepAliveTime(30L, TimeUnit.SECONDS);
            executor.allowCoreThreadTimeOut(true);
            syncExecutor = executor;
        }
        syncExecutor.schedule(task, delaySeconds, TimeUnit.SECONDS);
    }

    /** The token stored for this app, or null: no token is ever issued here, so none is stored. */
    public String e() {
        return null;
    }
}
