/*
 * Starts the map factory for the given context and reports a failure only through the log. Success
 * is silent and nothing is returned, so callers cannot wait on or check the outcome through this
 * method.
 */
package com.nokia.android.gms.maps;

import android.content.Context;
import android.util.Log;

import com.here.android.mapping.FactoryInitListener;
import com.here.android.mapping.InitError;
import com.here.android.mapping.MapFactory;

public final class MapsInitializer
{
    public static void initialize(Context context) {
        MapFactory.initFactory(context, new FactoryInitListener() {
            public void onFactoryInitializationCompleted(InitError e) {
                if ( e != InitError.NONE ) {
                    // log the init error code, since no caller is waiting for the result here
                    Log.e( "MapsInitializer", "Map factory initialisation failed, error code " + e.ordinal() + " (" + e + ")" );
                   }
            }
        });
    }
}
