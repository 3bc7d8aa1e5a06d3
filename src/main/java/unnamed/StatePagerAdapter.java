/*
 * Pager adapter that keeps one fragment per page position and batches fragment adds and removes
 * into one transaction. instantiateItem reuses a cached fragment or gets a new one from getItem
 * and restores its saved state, destroyItem saves the state and removes the fragment, and
 * setPrimaryItem moves menu visibility to the current page. The pager must call finishUpdate after
 * its instantiate and destroy calls, or the queued changes never commit.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter whose pages are fragments added to the pager's container. A page that leaves the
 * pager's window is removed; with keepState its saved state comes back when the page returns.
 * The changes of one update are committed together in finishUpdate.
 */
public abstract class StatePagerAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    public final boolean keepState;
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<Fragment.SavedState> savedStates = new ArrayList<>();
    public FragmentTransaction transaction;
    public Fragment primaryItem;

    public StatePagerAdapter(FragmentManager fragmentManager, boolean keepState) {
        this.fragmentManager = fragmentManager;
        this.keepState = keepState;
    }

    /**
     * The fragment of the page at the position.
     */
    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A fragment still cached at this position is returned as it is, with no transaction.
        if (position < this.fragments.size()) {
            Fragment existing = this.fragments.get(position);
            if (existing != null) {
                return existing;
            }
        }
        // The transaction opens lazily and collects every change until finishUpdate.
        if (this.transaction == null) {
            this.transaction = this.fragmentManager.beginTransaction();
        }
        Fragment fragment = getItem(position);
        if (this.keepState && position < this.savedStates.size()) {
            Fragment.SavedState state = this.savedStates.get(position);
            // A fragment already added has its own state; only a detached one takes the saved one.
            if (state != null && !fragment.isAdded()) {
                fragment.setInitialSavedState(state);
            }
        }
        // The cache is padded with null slots so any position can be set directly.
        while (this.fragments.size() <= position) {
            this.fragments.add(null);
        }
        // Each new page starts with its menu hidden; setPrimaryItem shows the menu for the current
        // page only.
        fragment.setMenuVisibility(false);
        this.fragments.set(position, fragment);
        if (!fragment.isAdded()) {
            this.transaction.add(container.getId(), fragment);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (this.transaction == null) {
            this.transaction = this.fragmentManager.beginTransaction();
        }
        if (this.keepState) {
            while (this.savedStates.size() <= position) {
                this.savedStates.add(null);
            }
            // State is saved by position only while the fragment is added; otherwise the slot is
            // cleared so an old state is not restored later.
            this.savedStates.set(position, fragment.isAdded() ? this.fragmentManager.saveFragmentInstanceState(fragment) : null);
        }
        if (position < this.fragments.size()) {
            this.fragments.set(position, null);
        }
        this.transaction.remove(fragment);
        // A removed primary page is forgotten so setPrimaryItem doesn't act on it again.
        if (fragment == this.primaryItem) {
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
            this.transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are matched by the fragment's root view; before the fragment creates its view this
        // is null and matches no page view.
        return ((Fragment) object).getView() == view;
    }
}
