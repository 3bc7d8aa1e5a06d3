package com.nokia.android.gms.maps;

import android.content.Context;

import com.here.android.mapping.FactoryInitListener;
import com.here.android.mapping.InitError;
import com.here.android.mapping.MapFactory;
import com.nokia.android.gms.common.GooglePlayServicesNotAvailableException;

public final class MapsInitializer
{
    public static void initialize(Context context) {
        // Initialisation completes asynchronously, so this method returns before any error is
        // reported.
        MapFactory.initFactory(context, new FactoryInitListener() {
            public void onFactoryInitializationCompleted(InitError e) {
                if ( e != InitError.NONE ) {
                    // report the init error code as a services-unavailable failure
                    throw new GooglePlayServicesNotAvailableException( e.ordinal() );
                   }
            }
        });
    }
}
