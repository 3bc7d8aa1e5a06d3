// Stand-in for the Play services App Set API: Play services are not available, so the id is never
// handed out; the task fails with API_UNAVAILABLE.
package com.google.android.gms.appset;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppSet {
    // Play services' status code for an API the device does not offer.
    private static final int API_UNAVAILABLE = 17;

    private AppSet() {
    }

    public static AppSetIdClient getClient(Context context) {
        return () -> {
            TaskCompletionSource<AppSetIdInfo> source = new TaskCompletionSource<>();
            source.setException(new ApiException(new Status(API_UNAVAILABLE, "App set id is not available")));
            return source.getTask();
        };
    }
}
