// Stand-in for Firebase Messaging: a service that handles each started intent on a background
// thread and stops itself once the last one is done. Push messages never arrive here, so only an
// intent the app itself sends reaches it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class EnhancedIntentService extends Service {
    /** What onStartCommand answers: the service is not restarted after being killed. */
    public static final int b = START_NOT_STICKY;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Object lock = new Object();
    private int lastStartId;
    private int runningTasks;

    /** Handles one intent; runs on the service's background thread. */
    public abstract void handleIntent(Intent intent);

    @Override
    public IBinder onBind(Intent intent) {
        // Binding gives null in this stub; Firebase Messaging's service returns a binder that
        // delivers intents within the app.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (lock) {
            lastStartId = startId;
            runningTasks++;
        }
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                handleIntent(intent);
            } finally {
                done.setResult(null);
            }
        });
        done.getTask().addOnCompleteListener(task -> a(intent));
        return b;
    }

    /** Ends the work of one intent; the service stops once no intent is left. */
    public final void a(Intent intent) {
        synchronized (lock) {
            runningTasks--;
            if (runningTasks == 0) {
                stopSelfResult(lastStartId);
            }
        }
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
