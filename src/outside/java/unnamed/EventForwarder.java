/*
 * Passes measurement events on to the holder's handler, but only for event names contained in the
 * holder's listeners collection. Each passed event is sent as message code 2 with a bundle.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzjy;

public final class EventForwarder implements AppMeasurementSdk.OnEventListener {
    public final MeasurementListenerHolder eventFilter;

    public EventForwarder(MeasurementListenerHolder eventFilter) {
        this.eventFilter = eventFilter;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        MeasurementListenerHolder filter = eventFilter;
        // Names not in the collection are dropped before any bundle is built.
        boolean isWhiteListed = filter.listeners.contains(name);
        if (!isWhiteListed) {
            return;
        }
        Bundle bundle = new Bundle();
        ValueList defaults = MeasurementConstants.VALUES;
        // zzjy.zza maps the event name. When it returns null, the raw name is sent instead.
        String category = zzjy.zza(name);
        if (category == null) {
            category = name;
        }
        bundle.putString("events", category);
        filter.handler.sendMessage(2, bundle);
    }
}
