/*
 * Packs one of seven deferred calls into a Runnable, chosen by type; each case casts first and
 * second to the types it expects and passes time along. Case 0 forwards to
 * ActivityLifecycleTracker, and case 1 sends a value update through a service binder. Cases 2 and
 * 3 send an analytics event with event code 26 and notify the player's listeners when second is
 * the player's current output. Cases 4, 5 and the default forward to other libraries' methods.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.facebook.appevents.internal.ActivityLifecycleTracker;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class TaskRunnable6 implements Runnable {

    public final long time;
    public final int type;
    public final Object first;
    public final Object second;

    /**
     * The two constructors differ only in parameter order and both set all four fields, so either
     * can build any case.
     */
    public TaskRunnable6(long time, Serializable first, Object second, int mode){
        this.type = mode;
        this.time = time;
        this.first = first;
        this.second = second;
    }

    public TaskRunnable6(int mode, long time, Object first, Object second){
        this.type = mode;
        this.first = first;
        this.second = second;
        this.time = time;
    }

    @Override
    public final void run() {
        // A wrong type in first or second fails with ClassCastException only when run executes,
        // not at construction.
        switch (type) {
            case 0:
                ActivityLifecycleTracker.a(time, (String) first, (Context) second);
                return;
            case 1:
                {
                    PendingValueUpdate update = (PendingValueUpdate) first;
                    // A RemoteException from the binder call is ignored, so the update is dropped
                    // without notice.
                    Long value = (Long) second;
                    try {
                        ((ValueServiceBinder) update.owner.services.getHandler().getServiceBinder()).updateValue(value, time);
                    } catch (RemoteException ignored) {}
                    return;
                }
            case 2:
                {
                    PlayerComponentListener listener = ((RenderedFrameCallback) first).listener;
                    int flag = PlayerEnvironment.FLAG;
                    MediaPlayerImpl player = listener.player;
                    AnalyticsCollector collector = player.analyticsCollector;
                    PlaybackEventTime eventTime = collector.createEventTime();
                    Object output;
                    // Event code 26 and the dispatch variant (1 here, 2 in case 3) are passed
                    // unchanged; second serves both as the event payload and as the object
                    // compared below.
                    collector.sendEvent(eventTime, 26, new AnalyticsEventDispatch(1, this.time, eventTime, output = this.second));
                    // Reference comparison: listeners are sent a ListenerEvent only when second is
                    // the same object as player.videoOutput.
                    if (player.videoOutput == output) {
                        player.listeners.sendEvent(26, new ListenerEvent(27));
                    }
                    return;
                }
            case 3:
                {
                    PlayerListenerBridge listener = ((FrameRenderedHandler) first).listener;
                    int flag = MediaEnvironment.FLAG;
                    MediaPlayerCore player = listener.player;
                    PlaybackAnalytics analytics = player.analytics;
                    PlaybackEventStamp eventStamp = analytics.createEventStamp();
                    Object output;
                    analytics.dispatch(eventStamp, 26, new AnalyticsEventDispatch(2, this.time, eventStamp, output = this.second));
                    if (player.surfaceOutput == output) {
                        player.listenerSet.dispatch(26, new ListenerEvent(28));
                    }
                    return;
                }
            case 4:
                ((yads.gk3) first).a(second, time);
                return;
            case 5:
                com.applovin.impl.k5.a((com.applovin.impl.k5) first, (Thread) second, time);
                return;
            default:
                // Any type outside 0 to 5 ends up here, with both first and second cast to
                // Function0.
                yads.mr0.a(time, (Function0) first, (Function0) second);
        }
    }
}
