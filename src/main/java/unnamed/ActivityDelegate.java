/*
 * A plain carrier whose single field is set once by the constructor and never changed.
 */
package unnamed;

import android.content.Context;

/**
 * Carries the context of the activity a listener acts for; receivers are registered on it.
 */
public final class ActivityDelegate {
    public final Context context;

    public ActivityDelegate(Context context) {
        this.context = context;
    }
}
