/*
 * Back-stack operation holding a fragment manager and a pop id, which runPop passes to the
 * manager's N along with both lists.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class BackStackPopAction implements BackStackOperation {
    public final int popId;
    public final androidx.fragment.app.r fragmentManager;

    public BackStackPopAction(androidx.fragment.app.r fragmentManager, int popId) {
        this.fragmentManager = fragmentManager;
        this.popId = popId;
    }

    @Override
    public final boolean runPop(ArrayList arrayList, ArrayList arrayList1) {
        androidx.fragment.app.r fm = this.fragmentManager;
        Fragment container = fm.x;
        int end = this.popId;
        // M(-1, 0) is tried only when x is non-null and popId is negative; if it returns true,
        // runPop returns false without calling N.
        if (container == null || end >= 0 || !container.getChildFragmentManager().M(-1, 0)) {
            return fm.N(arrayList, arrayList1, end, 1);
        }
        return false;
    }
}
