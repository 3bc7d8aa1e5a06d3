/*
 * Settings bundle built with fixed defaults from a Context: four ContextSupplier providers, a
 * looper, policies, a retry count, timing values and flags. Only primaryProvider and started can
 * change after construction.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ServiceConfig {

    public final Context context;
    public Supplier primaryProvider;
    public final ContextSupplier secondaryProvider;
    public final ContextSupplier tertiaryProvider;
    public final ContextSupplier quaternaryProvider;
    public final BufferPolicy bufferPolicy;
    public final int maxRetries;
    public final boolean enabled;
    public final LoggerSettings logger;
    public final PlaybackSpeedController backoff;
    public final ClockHostV2 backoffPolicy;
    public final long timeoutMs;
    public final long intervalMs;
    public final boolean active;
    public final String tag;
    public final int priority;
    public final Looper looper;
    public boolean started;

    public ServiceConfig(Context context) {

        // The four suppliers share the context and differ only in the int passed to each.
        ContextSupplier primaryProvider = new ContextSupplier(context, 2);
        ContextSupplier secondaryProvider = new ContextSupplier(context, 4);
        ContextSupplier tertiaryProvider = new ContextSupplier(context, 6);
        ContextSupplier quaternaryProvider = new ContextSupplier(context, 8);

        // getClass on a null context throws NullPointerException, so a missing context fails in
        // this constructor.
        context.getClass();
        this.context = context;
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.tertiaryProvider = tertiaryProvider;
        this.quaternaryProvider = quaternaryProvider;
        int sdkInt = ApiLevel.sdkInt;
        Looper myLooper = Looper.myLooper();
        // Uses the calling thread's looper, or the main looper when that thread has none.
        this.looper = myLooper == null ? Looper.getMainLooper() : myLooper;
        this.bufferPolicy = BufferPolicy.DEFAULT;
        this.maxRetries = 1;
        this.enabled = true;
        this.logger = LoggerSettings.DEFAULT;
        // The 20 ms and 500 ms bounds are passed through ApiLevel.msToUs before they reach the
        // controller.
        long minTimestamp = ApiLevel.msToUs(20L);
        long maxTimestamp = ApiLevel.msToUs(500L);
        this.backoff = new PlaybackSpeedController(minTimestamp, maxTimestamp, 1);
        this.backoffPolicy = ClockHostV2.DEFAULT;
        // timeoutMs and intervalMs stay in milliseconds, unlike the converted bounds above.
        this.timeoutMs = 500L;
        this.intervalMs = 2000L;
        this.active = true;
        this.tag = "";
        this.priority = -1000;
    }
}
