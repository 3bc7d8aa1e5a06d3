/*
 * Forwards an intent to a stored target, choosing the call by eventType.
 */
package unnamed;

import android.content.Intent;

import io.appmetrica.analytics.impl.C1;
import io.appmetrica.analytics.impl.J1;
import io.appmetrica.analytics.modulesapi.internal.service.ModuleServiceLifecycleObserver;

public final class LifecycleEventForwarder implements J1 {

    public final int eventType;
    public final Object target;

    public LifecycleEventForwarder(Object target, int eventType) {
        this.eventType = eventType;
        this.target = target;
    }

    @Override
    public final void a(Intent intent) {
        // 0 and 1 pass the target as a ModuleServiceLifecycleObserver to two static helpers; any
        // other value casts it to C1 and calls d, so the target type must suit eventType or a
        // ClassCastException follows.
        switch (eventType) {
            case 0 -> io.appmetrica.analytics.impl.ad.a((ModuleServiceLifecycleObserver) target, intent);
            case 1 -> io.appmetrica.analytics.impl.ad.b((ModuleServiceLifecycleObserver) target, intent);
            default -> ((C1) target).d(intent);
        }
    }
}
