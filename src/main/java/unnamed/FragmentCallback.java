/*
 * Subclasses put their work in onComplete. run is final and calls it only while the fragment is
 * non-null and canHandlePostedRunnable agrees.
 */
package unnamed;

import com.renlano.client.android.app.activities.AppServiceFragment;

/**
 * A runnable posted on behalf of a fragment: it does its work only while the fragment can still
 * handle posted runnables (its activity exists and is not finishing), so late posts are dropped.
 */
public abstract class FragmentCallback implements Runnable {

    public final AppServiceFragment fragment;

    public FragmentCallback(AppServiceFragment fragment) {
        this.fragment = fragment;
    }

    public abstract void onComplete();

    @Override
    public final void run() {
        // A null fragment is allowed and just skips the work.
        if (fragment != null && fragment.canHandlePostedRunnable()) {
            onComplete();
        }
    }
}
