// Stand-in for AppLovin MAX: a mediation adapter; here only its initialization callback types are used.
package com.applovin.mediation.adapter;

public interface MaxAdapter {

    enum InitializationStatus {
        INITIALIZED_FAILURE,
        INITIALIZING,
        INITIALIZED_SUCCESS,
        INITIALIZED_UNKNOWN,
        DOES_NOT_APPLY
    }

    interface OnCompletionListener {
        void onCompletion(InitializationStatus status, String errorMessage);
    }
}
