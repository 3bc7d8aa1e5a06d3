/*
 * Runnable that runs one static call picked by taskId. Ids 0 to 27 each map to a fixed call,
 * except 23 and 24, which do nothing; any other id runs the default call. The constructor that
 * takes an owner ignores that argument and fixes the id at 23, so such a task does nothing when
 * run.
 */
package unnamed;

import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;
import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;
import com.facebook.internal.instrument.anrreport.ANRDetector;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.inmobi.media.A3;
import com.inmobi.media.B5;
import com.inmobi.media.Kk;
import com.inmobi.media.Qk;
import com.inmobi.media.Sh;
import com.inmobi.sdk.InMobiSdk;
import com.vungle.ads.AnalyticsClient;

import io.bidmachine.SessionManager;

public final class SdkInitTask implements Runnable {
    /**
     * The valid range is 0 to 27; values outside it fall through to the default call.
     */
    public final int taskId;

    public SdkInitTask(int taskId) {
        this.taskId = taskId;
    }

    private final void warmUp() {
    }

    private final void tearDown() {
    }

    @Override
    public final void run() {
        // Each case returns right after its call, so at most one call runs per run().
        switch (this.taskId) {
            case 0:
                A3.a();
                return;
            case 1:
                ANRDetector.a();
                return;
            case 2:
                ActivityLifecycleTracker.c();
                return;
            case 3:
                // Only reads the static field
                int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 4:
                AnalyticsClient.b();
                return;
            case 5:
                B5.L();
                return;
            case 6:
                B5.N();
                return;
            case 7:
                B5.H();
                return;
            case 8:
                B5.F();
                return;
            case 9:
                B5.J();
                return;
            case 10:
                B5.P();
                return;
            case 11:
                // Any Throwable from getting the session manager or resuming it is swallowed, so
                // this task never passes a failure on.
                try {
                    SessionManager.get().resume();
                    return;
                } catch (Throwable unused) {
                    return;
                }
            case 12:
                // Pausing is guarded the same way; these two are the only cases that catch
                // anything, so failures in other calls reach whoever called run.
                try {
                    SessionManager.get().pause();
                    return;
                } catch (Throwable unused2) {
                    return;
                }
            case 13:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.b();
                return;
            case 14:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.a();
                return;
            case 15:
                InAppPurchaseAutoLogger.b();
                return;
            case 16:
                InAppPurchaseAutoLogger.a();
                return;
            case 17:
                InMobiSdk.b();
                return;
            case 18:
                Kk.b();
                return;
            case 19:
                MetadataIndexer.a();
                return;
            case 20:
                ModelManager.c();
                return;
            case 21:
                ModelManager.b();
                return;
            case 22:
                ModelManager.a();
                return;
            // 23 is the id set by the owner constructor; both 23 and 24 return without doing any
            // work.
            case 23:
            case 24:
                return;
            case 25:
                Qk.d();
                return;
            case 26:
                Sh.c();
                return;
            case 27:
                SuggestedEventsManager.a();
                return;
            // Reached for negative ids and for ids above 27.
            default:
                com.mbridge.msdk.config.component.common.util.d.d();
                return;
        }
    }

    /**
     * The owner is not stored.
     */
    public SdkInitTask(TaskOwner owner) {
        this.taskId = 23;
    }
}
