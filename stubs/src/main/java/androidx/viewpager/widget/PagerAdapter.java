// Stand-in for androidx.viewpager: PagerAdapter, the pages of a ViewPager. The pager asks for the
// pages around the current one (instantiateItem), drops the others (destroyItem) and finds each
// page's view with isViewFromObject.
package androidx.viewpager.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {

    /** getItemPosition: the page keeps its position. */
    public static final int POSITION_UNCHANGED = -1;
    /** getItemPosition: the page is gone from the adapter. */
    public static final int POSITION_NONE = -2;

    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    /** Called before the pager adds or removes pages; fragment adapters open a transaction here. */
    public void startUpdate(ViewGroup container) {
    }

    /**
     * instantiateItem and destroyItem are abstract in this stub, while in the library they have
     * default bodies that throw UnsupportedOperationException when not overridden.
     */
    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);

    /** Called with the page that is now current. */
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
    }

    /** Called after the pager's adds and removes; fragment adapters commit here. */
    public void finishUpdate(ViewGroup container) {
    }

    public abstract boolean isViewFromObject(View view, Object object);

    /** Where a page object stands after notifyDataSetChanged. */
    public int getItemPosition(Object object) {
        return POSITION_UNCHANGED;
    }

    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
