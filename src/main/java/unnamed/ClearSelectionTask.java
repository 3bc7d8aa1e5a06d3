/*
 * Runnable that, when run, clears the current list selection of the ListPopupWindow it was given
 * at construction.
 */
package unnamed;

import androidx.appcompat.widget.ListPopupWindow;

public final class ClearSelectionTask implements Runnable {

    public final ListPopupWindow popupWindow;

    public ClearSelectionTask(ListPopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public final void run() {
        this.popupWindow.clearListSelection();
    }

}
