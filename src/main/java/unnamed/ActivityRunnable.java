/*
 * Lets an activity schedule one of four fixed steps on its UI thread. The kind chosen when posting
 * decides which activity subclass the stored activity is cast to and which of its members runs, so
 * the activity must be that subclass for the kind.
 */
package unnamed;

import android.app.Activity;

import com.renlano.client.android.app.activities.CashTablesListActivity;
import com.renlano.client.android.app.activities.CashierActivity;
import com.renlano.client.android.app.activities.SuperJackpotActivity;
import com.renlano.client.android.app.base.R;

/**
 * A step an activity posts to its own UI thread, chosen by kind:
 * 0 - the super jackpot's wheel scene was hidden: its lights stop;
 * 1 - the super jackpot opens its wheel scene;
 * 17 - the cash tables filters were built: the table list subscribes with them;
 * 18 - the cashier's tabs were added: the buy fragments learn whether any payment system works.
 */
public final class ActivityRunnable implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SuperJackpotActivity jackpot = (SuperJackpotActivity) activity;
                // With no scene there is nothing to stop, and no view lookup is tried.
                if (jackpot.megaBonusScene != null) {
                    AnimationUtils2.stopAnimation(jackpot.megaBonusScene.rootView.findViewById(R.id.mainLight));
                    AnimationUtils2.stopAnimation(jackpot.megaBonusScene.rootView.findViewById(R.id.auxLight));
                }
                return;
            }
            case 1:
                ((SuperJackpotActivity) activity).showMegaBonusScene();
                return;
            case 17: {
                // The cast assumes the posting activity is the cash tables list for this kind.
                CashTablesListActivity tables = (CashTablesListActivity) activity;
                // The activity may be gone by the time the post runs.
                if (tables.isFinishing() || tables.filterParams == null) {
                    return;
                }
                tables.customFiltersChanged = true;
                tables.applyPendingFilters();
                return;
            }
            case 18:
                ((CashierActivity) activity).updateBuyJmFragments();
                return;
            default:
                // Kinds other than 0, 1, 17 and 18 fail only when the post runs, on the UI thread.
                throw new IllegalStateException("Unknown activity step " + kind);
        }
    }
}
