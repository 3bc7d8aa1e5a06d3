/*
 * A Runnable that puts a SystemForegroundService into the foreground with the given notification
 * id and notification. On API 29 and above it also passes the foreground service type. Earlier
 * releases use the two-argument startForeground, which has no type parameter.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundStarter implements Runnable {
    public final int foregroundServiceType;
    public final int id;
    public final Notification notification;
    public final SystemForegroundService service;

    public ForegroundStarter(SystemForegroundService systemForegroundService, int id, Notification notification, int foregroundServiceType) {
        this.service = systemForegroundService;
        this.id = id;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    public final void run() {
        int id = this.id;
        Notification notification = this.notification;
        Service service = this.service;
        if (Build.VERSION.SDK_INT >= 29) {
            service.startForeground(id, notification, this.foregroundServiceType);
        } else {
            service.startForeground(id, notification);
        }
    }
}
