/*
 * Wraps one of two static methods of io.appmetrica.analytics.location.impl.r as a function applied
 * to a LocationManager. Mode 0 calls b, and every other mode calls a, each with the stored
 * provider. An input that is not a LocationManager throws ClassCastException.
 */
package unnamed;

import android.location.LocationManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

public final class LocationManagerFunction implements FunctionWithThrowable {
    public final int mode;
    public final io.appmetrica.analytics.location.impl.r provider;

    public LocationManagerFunction(io.appmetrica.analytics.location.impl.r reducer, int index) {
        this.mode = index;
        this.provider = reducer;
    }

    @Override
    public Object apply(Object locationManager) {
        switch (mode) {
            case 0:
                return io.appmetrica.analytics.location.impl.r.b(this.provider, (LocationManager) locationManager);
                
            default: 
                return io.appmetrica.analytics.location.impl.r.a(this.provider, (LocationManager) locationManager);
        }
    }
}
