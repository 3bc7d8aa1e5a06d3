// Stand-in for BidMachine: the SDK's session, timed while the app is in the foreground.
package io.bidmachine;

import android.content.Context;
import android.os.SystemClock;

import java.util.UUID;

public final class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    private volatile Context appContext;
    private volatile String sessionId;
    private long resumedAt = -1;
    private long activeMs;

    private SessionManager() {
    }

    public static SessionManager get() {
        return INSTANCE;
    }

    // Starts the session tracking with the app's context; a session already running goes on.
    public static void a(SessionManager manager, Context context) {
        manager.appContext = context.getApplicationContext();
        synchronized (manager) {
            if (manager.sessionId == null) {
                manager.sessionId = UUID.randomUUID().toString();
            }
        }
        manager.resume();
    }

    public synchronized void resume() {
        if (resumedAt < 0) {
            resumedAt = SystemClock.elapsedRealtime();
        }
    }

    public synchronized void pause() {
        if (resumedAt >= 0) {
            activeMs += SystemClock.elapsedRealtime() - resumedAt;
            resumedAt = -1;
        }
    }
}
