/*
 * Creates two wake locks for a JobIntentService component, tagged with the component's class name
 * plus ":launch" or ":run". Both locks are not reference counted, so one release undoes any number
 * of acquires. releaseRunLock releases the run lock only while held is true and clears held under
 * the instance monitor, so a second call does nothing. syncBarrier enters and leaves the same
 * monitor, so it waits until no other thread is inside releaseRunLock.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.PowerManager;

import androidx.core.app.JobIntentService;

public final class WakeLockManager {
    public final PowerManager.WakeLock launchLock;
    public final Context context;
    public final PowerManager.WakeLock runLock;
    public boolean held;

    public WakeLockManager(JobIntentService service, ComponentName component) {
        Context applicationContext = service.getApplicationContext();
        this.context = applicationContext;
        Object powerService = service.getSystemService("power");
        PowerManager power = (PowerManager) powerService;
        String launchTag = component.getClassName() + ":launch";
        PowerManager.WakeLock launchWakeLock = power.newWakeLock(1, launchTag);
        this.launchLock = launchWakeLock;
        launchWakeLock.setReferenceCounted(false);
        String runTag = component.getClassName() + ":run";
        PowerManager.WakeLock runWakeLock = power.newWakeLock(1, runTag);
        this.runLock = runWakeLock;
        runWakeLock.setReferenceCounted(false);
    }

    public final void releaseRunLock() {
        synchronized (this) {
            boolean wasHeld = this.held;
            if(wasHeld) {
                this.held = false;
                PowerManager.WakeLock lock = this.runLock;
                lock.release();
            }

        }

    }

    public final void syncBarrier() {
        synchronized(this) {
        }
    }
}
