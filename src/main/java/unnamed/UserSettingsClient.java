/*
 * Holds the settings service and an executor, and on each settings arrival queues one task on that
 * executor instead of working on the caller's thread.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Keeps the user's settings on the server in step with the device: when the settings arrive,
 * a time zone offset that differs from the device's is sent anew (a MultiTaskRunnable of type
 * 24, run on the client's executor).
 */
public final class UserSettingsClient {
    private final IUserSettingsService service;
    private final Executor executor;

    public UserSettingsClient(IUserSettingsService service, Executor executor) {
        this.service = service;
        this.executor = executor;
    }

    public final IUserSettingsService getService() {
        return service;
    }

    public final void onSettingsReceived(UserSettingsData settings) {
        // The task receives the settings and this client; when it runs depends only on the
        // executor.
        executor.execute(new MultiTaskRunnable(24, settings, this));
    }
}
