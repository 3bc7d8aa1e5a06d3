package unnamed;

import android.app.Activity;

/**
 * Something that shows its dialog over an activity once one is at hand.
 */
public interface DialogHost {
    /** Shows the dialog over the activity; a null activity shows nothing. */
    void show(Activity activity);
}
