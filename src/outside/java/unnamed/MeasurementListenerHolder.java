/*
 * Registers a MeasurementEventListener bound to this holder with the measurement SDK, and keeps
 * the given handler together with an initially empty set of listeners.
 */
package unnamed;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;

public final class MeasurementListenerHolder
{
    public final FormatHolder handler;
    public final HashSet listeners;

    public MeasurementListenerHolder(final AppMeasurementSdk appMeasurementSdk, final FormatHolder handler) {
        this.handler = handler;
        appMeasurementSdk.registerOnMeasurementEventListener(new MeasurementEventListener(this));
        this.listeners = new HashSet();
    }
}
