package unnamed;

import android.app.FragmentManager;

/**
 * The table pager's adapter base: fragments that stay in the manager and are only detached when
 * their page leaves the window, tagged by item id so a table keeps its fragment when tabs move.
 */
public abstract class FragmentAdapterBase extends LegacyFragmentPagerAdapter {

    public FragmentAdapterBase(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
