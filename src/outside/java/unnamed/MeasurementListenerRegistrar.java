/*
 * On construction, registers an AnalyticsEventForwarder built around this registrar with the
 * measurement SDK, and keeps the callback it is given.
 */
package unnamed;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class MeasurementListenerRegistrar {
    public final FormatHolder callback;

    public MeasurementListenerRegistrar(AppMeasurementSdk sdk, FormatHolder callback) {
        this.callback = callback;
        sdk.registerOnMeasurementEventListener(new AnalyticsEventForwarder(this));
    }
}
