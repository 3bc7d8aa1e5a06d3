/*
 * Listens for measurement SDK events and passes each one with a non-null origin and a name outside
 * EXCLUDED_NAMES to the registrar's callback as a Bundle.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class AnalyticsEventForwarder implements AppMeasurementSdk.OnEventListener {
    public final MeasurementListenerRegistrar sink;

    public AnalyticsEventForwarder(MeasurementListenerRegistrar sink) {
        this.sink = sink;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        if (origin != null) {
            if (!EventNameFilter.EXCLUDED_NAMES.contains(name)) {
                Bundle b = new Bundle();
                b.putString("name", name);
                b.putLong("timestampInMillis", timestamp);
                b.putBundle("params", params);

                // Dispatch code 3 carries the name, the timestamp and the caller's params bundle.
                sink.callback.dispatch(3, b);
            }
        }
    }
}
