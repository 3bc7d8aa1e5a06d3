/*
 * A single method that the switcher calls to get a view to show.
 */
package unnamed;

import android.view.View;

/**
 * Makes the views a ViewSwitcher switches between.
 */
public interface ViewFactory {
    View makeView();
}
