/*
 * get() supplies a value chosen by the type code fixed at construction. Code 0 gives an empty set
 * and code 1 gives a value from ExecutorsRegistrar. Codes 2 to 4 build new executors for Firebase
 * work. Code 5 and any other code give null.
 */
package unnamed;

import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorProvider2 implements DataEvent {
    public final int type;

    public ExecutorProvider2(int i) {
        this.type = i;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return Collections.emptySet();
            case 1:
                return ExecutorsRegistrar.a();
            case 2:
                LazyValueProvider provider = ExecutorsRegistrar.a;
                // Ensures at least two threads: a single-core device reports 1, so the pool still
                // gets 2.
                int max = Math.max(2, Runtime.getRuntime().availableProcessors());
                // Threads from this pool run under a policy that detects every StrictMode
                // violation but only logs it.
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build();
                ExecutorService service = Executors.newFixedThreadPool(max, new NamedThreadFactory2("Firebase Lite", 0, policy));
                // Pairs the pool with the scheduled executor held in ExecutorsRegistrar.d; the
                // cast requires that value to be a ScheduledExecutorService.
                return new ScheduledExecutor(service, (ScheduledExecutorService) ExecutorsRegistrar.d.get());
            case 3:
                LazyValueProvider provider2 = ExecutorsRegistrar.a;
                // A cached pool creates threads on demand and reuses idle ones, with no upper
                // bound on their number.
                ExecutorService service2 = Executors.newCachedThreadPool(new NamedThreadFactory2("Firebase Blocking", 11, null));
                return new ScheduledExecutor(service2, (ScheduledExecutorService) ExecutorsRegistrar.d.get());
            case 4:
                LazyValueProvider provider3 = ExecutorsRegistrar.a;
                // One thread runs all scheduled tasks in turn.
                return Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory2("Firebase Scheduler", 0, null));
            case 5:
                // Only touches the messaging field; nothing is provided
                MessagingHolder holder = FirebaseMessaging.k;
                return null;
            default:
                return null;
        }
    }
}
