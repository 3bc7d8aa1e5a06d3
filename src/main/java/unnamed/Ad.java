/*
 * Abstract base that subclasses complete with show. state is volatile, so a change made on one
 * thread is seen by readers on others.
 */
package unnamed;

import android.app.Activity;

/**
 * A loaded Google Ad Manager ad that can be shown once. state: 3 loaded, 4 showing.
 */
public abstract class Ad {
    public volatile int state = 3;

    /** Shows the ad over the activity; the holder's callback hears how it goes. */
    public abstract void show(Activity activity, ViewHolder holder);
}
