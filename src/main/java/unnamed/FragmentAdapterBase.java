/*
 * Extends the pager adapter so that every fragment it instantiates is also recorded in fragments,
 * each only once.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * The table pager's adapter base: fragments that stay in the manager and are only detached when
 * their page leaves the window, tagged by item id so a table keeps its fragment when tabs move.
 */
public abstract class FragmentAdapterBase extends LegacyFragmentPagerAdapter {

    /** Every fragment this adapter has put in the manager, so a screen can remove them all. */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public FragmentAdapterBase(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        // The base adapter can hand back a fragment that is already in the manager when a page
        // returns, so contains keeps each fragment in the list once; the list only grows.
        if (!fragments.contains(item)) {
            fragments.add((Fragment) item);
        }
        return item;
    }
}
