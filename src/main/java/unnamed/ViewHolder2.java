/*
 * Mutable holder for one View reference, null until assigned.
 */
package unnamed;

import android.view.View;

public final class ViewHolder2 {
    public View view;

    public ViewHolder2() {
    }
}
