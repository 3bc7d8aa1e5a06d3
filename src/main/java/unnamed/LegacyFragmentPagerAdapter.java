/*
 * Serves pages as android.app fragments. instantiateItem and destroyItem queue attach, add and
 * detach steps on one transaction, which is started on demand and shared until finishUpdate.
 * setPrimaryItem tracks the current page so that only its fragment shows menu items. Subclasses
 * supply getItem and, when pages can move, getItemId.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Pager adapter whose pages are fragments that stay in the fragment manager: a page leaving the
 * pager's window is only detached, and comes back with its views rebuilt. Each fragment is tagged
 * with the container and its item id, so a page finds its fragment again after a restart. The
 * changes of one update are committed together in finishUpdate.
 */
public abstract class LegacyFragmentPagerAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    public FragmentTransaction transaction;
    public Fragment primaryItem;

    public LegacyFragmentPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The fragment of the page at the position; called only when the manager has none yet. */
    public abstract Fragment getItem(int position);

    /** The id the page's fragment is tagged with; the position unless the items move. */
    public long getItemId(int position) {
        // This id is part of the tag, so a subclass whose pages reorder must return a stable id
        // per page. Otherwise a page reattaches the fragment left by whatever page last held that
        // position.
        return position;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (this.transaction == null) {
            this.transaction = this.fragmentManager.beginTransaction();
        }
        // With container id 7 and item id 2 the tag is "android:switcher:7:2", so pagers in
        // different containers keep separate fragments.
        String tag = makeFragmentName(container.getId(), getItemId(position));
        Fragment fragment = this.fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            this.transaction.attach(fragment);
        } else {
            fragment = getItem(position);
            this.transaction.add(container.getId(), fragment, tag);
        }
        if (fragment != this.primaryItem) {
            // A new or reattached fragment starts with its menu hidden unless it is already the
            // primary page. setPrimaryItem turns the menu on later.
            fragment.setMenuVisibility(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (this.transaction == null) {
            this.transaction = this.fragmentManager.beginTransaction();
        }
        this.transaction.detach((Fragment) object);
        // Clearing the field keeps a later setPrimaryItem from hiding the menu of a fragment that
        // is no longer shown.
        if (object == this.primaryItem) {
            this.primaryItem = null;
        }
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != this.primaryItem) {
            if (this.primaryItem != null) {
                this.primaryItem.setMenuVisibility(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
            }
            this.primaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (this.transaction != null) {
            // State loss is allowed: a pager may settle after the activity saved its state.
            this.transaction.commitAllowingStateLoss();
            // Dropping the committed transaction makes the next instantiateItem or destroyItem
            // start a fresh one.
            this.transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches a page view to its fragment by identity. A fragment whose view is not yet
        // created returns null and matches no view.
        return ((Fragment) object).getView() == view;
    }

    public static String makeFragmentName(int containerId, long itemId) {
        return "android:switcher:" + containerId + ":" + itemId;
    }
}
