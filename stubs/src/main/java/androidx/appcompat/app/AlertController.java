// Stand-in for androidx.appcompat: AlertController, of which the code uses the list view that
// alert dialogs inflate for their items.
package androidx.appcompat.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class AlertController {

    private AlertController() {
    }

    /** The list of an alert dialog's items, inflated from the dialog's list layout. */
    public static class RecycleListView extends ListView {

        public RecycleListView(Context context) {
            super(context);
        }

        public RecycleListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
