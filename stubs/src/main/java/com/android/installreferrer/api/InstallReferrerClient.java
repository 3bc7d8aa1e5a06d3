// Stand-in for the Play Install Referrer library: the Play Store's referrer service is not
// available here, so a connection attempt reports SERVICE_UNAVAILABLE and no referrer is handed out.
package com.android.installreferrer.api;

import android.content.Context;

public class InstallReferrerClient {
    // Response codes of the referrer service, as the library numbers them.
    private static final int SERVICE_UNAVAILABLE = 1;

    private InstallReferrerClient() {
    }

    public static Builder newBuilder(Context context) {
        // The context is ignored here, unlike the library, whose builder keeps it and rejects a
        // null context with IllegalArgumentException.
        return new Builder();
    }

    /** Reports SERVICE_UNAVAILABLE (1) to the listener at once: there is no Play Store to bind. */
    public void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public boolean isReady() {
        return false;
    }

    /** Never connected, so there is never a referrer to read. */
    public ReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
    }

    // Nothing was bound, so nothing is left to release.
    public void endConnection() {
    }

    public static final class Builder {
        private Builder() {
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }
}
