// Stand-in for BidMachine: the SDK core whose start-up job (TaskRunnable4 job 18) reads these
// parts. The stand-in SDK has no network or settings of its own: its parts are plain holders.
package io.bidmachine;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;

public final class j {
    // The consent-preference tracker (the app's type; callers cast it).
    public Object k;
    // The holder of the app set id fetch (callers cast it).
    public Object n;
    // The SDK's worker, which runs the posted start-up steps.
    public final Worker A = new Worker();
    // The first launch time in ms; 0 until read.
    public long z;
    // The SDK's settings, set up from the context.
    public final Settings q = new Settings();
    // Whether c() has run.
    public volatile boolean started;

    // Marks the core as started; the stand-in has no sessions to open.
    public void c() {
        started = true;
    }

    public static final class Settings {
        public Context context;

        public void initialize(Context context) {
            this.context = context.getApplicationContext();
        }
    }

    // Runs posted steps in order on its own thread once started; steps posted before wait.
    public static final class Worker {
        // The part told to configure itself (callers cast it).
        public Object callback;
        private final ArrayList<Runnable> waiting = new ArrayList<>();
        private Handler handler;

        public synchronized void post(Runnable step) {
            if (handler != null) {
                handler.post(step);
            } else {
                waiting.add(step);
            }
        }

        public synchronized void start() {
            if (handler != null) {
                return;
            }
            HandlerThread thread = new HandlerThread("BidMachineWorker");
            thread.start();
            handler = new Handler(thread.getLooper());
            for (Runnable step : waiting) {
                handler.post(step);
            }
            waiting.clear();
        }
    }
}
