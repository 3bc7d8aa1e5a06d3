/*
 * Gives access to child views, the item count, and each child's start and end positions.
 */
package unnamed;

import android.view.View;

public interface ChildViewAccessor {
    int getChildCount();

    int getItemCount();

    View getChildAt(int index);

    int getChildStart(View child);

    int getChildEnd(View child);
}
