/*
 * Activity lifecycle listener that pauses and resumes a libGDX texture-view app in step with one
 * tracked activity. The app's q value decides whether this happens on paused/resumed or on
 * stopped/started, and events from other activities are ignored. When the tracked activity is
 * destroyed, it unregisters the app's p, tears down the view controller and render thread, and
 * clears references.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.badlogic.gdx.backends.android.LibGdxTextureViewApplication;

public final class LibGdxLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    public final LibGdxTextureViewApplication app;

    /**
     * Must be set to the activity to follow; while it is null, no callback matches a real
     * activity.
     */
    public Activity currentActivity;

    public LibGdxLifecycleCallbacks(LibGdxTextureViewApplication app) {
        this.app = app;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Resume is paired with pause: with WHEN_ACTIVITY_STOPPED it happens on start, and with
        // WHEN_ACTIVITY_PAUSED it happens on resume.
        if (currentActivity == activity && this.app.q == StartPlayPolicy.WHEN_ACTIVITY_STOPPED) {
            this.app.d();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (currentActivity == activity && this.app.q == StartPlayPolicy.WHEN_ACTIVITY_PAUSED) {
            this.app.d();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Pause clears m and pauses the controller only while l is set; the stopped variant below
        // does the same for the other policy.
        if (currentActivity == activity && this.app.q == StartPlayPolicy.WHEN_ACTIVITY_PAUSED) {
            this.app.m = false;
            if (this.app.l) {
                this.app.d.pause();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (currentActivity == activity && this.app.q == StartPlayPolicy.WHEN_ACTIVITY_STOPPED) {
            this.app.m = false;
            if (this.app.l) {
                this.app.d.pause();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The listener is unregistered and the tracked activity cleared first, so no later
        // callback can match; controller teardown and thread shutdown follow.
        if (currentActivity == activity) {
            Application application = this.app.k;
            application.unregisterActivityLifecycleCallbacks(this.app.p);
            this.app.p.currentActivity = null;

            if (this.app.l) {
                GdxViewController controller = this.app.d;
                LibGdxTextureViewApplication owner = controller.app;
                if (GdxViewController.DEBUG) {
                    owner.a();
                }
                controller.setState(ControllerState.DESTROYED);
                RenderThread renderThread = owner.b;
                // Teardown needs a renderer; a null one throws IllegalArgumentException before l
                // is cleared or the thread is stopped.
                if (renderThread.renderer == null) {
                    throw new IllegalArgumentException("Renderer is null!");
                }
                renderThread.sendMessage(1, true);
                owner.n.removeCallbacks(controller.frameCallback);
                // Cleared so a repeated destroy skips this block.
                this.app.l = false;
            }

            if (this.app.b != null) {
                // The listener is detached before message 5 is sent, then join blocks until the
                // thread ends. An interrupt is ignored and the reference is dropped anyway.
                this.app.b.listener = null;
                this.app.b.sendMessage(5, true);
                try {
                    this.app.b.join();
                } catch (InterruptedException ignored) { }
                this.app.b = null;
            }
        }
    }


}
