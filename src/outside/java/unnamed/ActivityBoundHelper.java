/*
 * Base for helpers bound to one FragmentActivity, holding that activity twice, a fresh
 * BaseFragment and a Handler.
 */
package unnamed;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

public abstract class ActivityBoundHelper extends HostContainerBase {
    public final FragmentActivity activity;
    public final BaseFragment helper = new BaseFragment();
    public final FragmentActivity host;
    public final Handler handler;

    public ActivityBoundHelper(FragmentActivity host) {
        this.host = host;
        this.activity = host;
        // new Handler() binds to the calling thread's Looper, so construction needs a thread that
        // has one.
        this.handler = new Handler();
    }
}
