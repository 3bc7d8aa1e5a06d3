/*
 * A list adapter whose writes take a shared lock and go to filteredItems when that list is set,
 * otherwise to items. Every mutator follows one order: change the chosen list under the lock, then
 * call notifyDataSetChanged if notifyOnChange is set, then tell the optional
 * AdapterChangeListener. getView inflates or recycles a row view and leaves binding to the
 * abstract bindView, with an optional ChildViewBinder step for freshly inflated views. The adapter
 * keeps the thread and Handler it was built on so that work can be sent back to that thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.renlano.client.android.app.activities.BaseActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class ThreadSafeListAdapter extends BaseAdapter implements Filterable {

    public final static int DEFAULT_MODE = 0;

    /**
     * The Handler and thread are captured in the constructor, and postToUiThread compares against
     * this thread. new Handler() binds to the constructing thread's Looper, so construction must
     * happen on a thread that has one.
     */
    public final Handler handler;
    public final Thread thread;

    /** The context this adapter is bound to. */
    public final Context context;

    /** The resource indicating what views to inflate to display the content of this adapter. */
    public final int resourceId;

    /** Inflater used to create the item views. */
    public final LayoutInflater inflater;

    /** Contains the list of objects that represent the data of this ThreadSafeListAdapter. */
    public List items;

    /** Lock used to modify the content of {@link #items}. Any write operation performed on the list should be synchronized on this
     * lock. */
    public final Object lock = new Object();

    /** Indicates whether or not {@link #notifyDataSetChanged()} must be called whenever {@link #items} is modified */
    public boolean notifyOnChange = true;

    /** A filter used to filter the array. */
    public Filter filter;

    /** When set, write operations are applied to this list instead of {@link #items}. */
    public ArrayList filteredItems;

    /**
     * Optional; notifyListener calls onDataChanged on it after writes and does nothing while it is
     * null.
     */
    public AdapterChangeListener changeListener;

    /**
     * When set, getView passes every non-null child it reports for a newly inflated row to
     * bindChildView.
     */
    public ChildViewBinder childBinder;

    /**
     * This constructor sets resourceId to -1. The default inflateView inflates resourceId, so
     * subclasses built this way need their own inflateView.
     */
    public ThreadSafeListAdapter(Activity context) {
        super();
        this.resourceId = -1;
        List objects = new ArrayList();
        this.context = context;
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = objects;
        this.handler = new Handler();
        this.thread = Thread.currentThread();
    }

    /**
     * rawId is the layout that the default inflateView inflates for every row.
     */
    public ThreadSafeListAdapter(Context context, int rawId) {
        super();
        this.resourceId = rawId;
        List objects = new ArrayList();
        this.context = context;
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = objects;
        this.handler = new Handler();
        this.thread = Thread.currentThread();
    }


    /** Sets the content of this ThreadSafeListAdapter. Note that the list passed as parameter IS the internal list controlled by this
     * adapter. So if you modify the content of the list passed as parameter once it has been sent to the ThreadSafeListAdapter, data will
     * not be notified.
     *
     * @see #addItem(Object)
     * @see #removeItem(Object)
     * @see #clearItems()
     * @see #addItems(Collection) */
    public void setItems(List objects) {
        // Only the reference is swapped. No notifyDataSetChanged or listener call follows, and a
        // non-null filteredItems keeps receiving writes.
        synchronized (lock) {
            items = objects;
        }
    }

    /** @return the item at the specified position of {@link #items}.
     */
    @Override
    public final Object getItem(int position) {
        // This reads items even when filteredItems is set; getItemAt is the variant that prefers
        // the filtered list. The read does not take the lock.
        return items.get(position);
    }

    public Object getLock() {
        return lock;
    }

    public final Object getItemAt(int index) {
        // Both fields are copied to locals so that the null check and the lookup use the same
        // pair. The filtered list wins whenever it is non-null.
        List objects = items;
        ArrayList filteredObjects = filteredItems;
        return filteredObjects != null ? filteredObjects.get(index) : objects.get(index);
    }

    public final int indexOfItem(Object object) {
        List objects = items;
        ArrayList filteredObjects = filteredItems;
        return filteredObjects != null ? filteredObjects.indexOf(object) : objects.indexOf(object);
    }

    public final int itemCount() {
        List objects = items;
        ArrayList filteredObjects = filteredItems;
        // Example: with 10 items and a 3-element filteredItems this returns 3, while getCount
        // returns 10.
        return filteredObjects != null ? filteredObjects.size() : objects.size();
    }

    public final void insertItem(int index, Object object) {
        // index follows List.add rules, so an index greater than the size throws
        // IndexOutOfBoundsException. Notifications run after the lock is released.
        synchronized(lock) {
            ArrayList filteredObjects = filteredItems;
            if(filteredObjects != null)
                filteredObjects.add(index, object);
            else
                items.add(index, object);
        }
        if(notifyOnChange) notifyDataSetChanged();
        notifyListener();
    }

    public final void setFilteredItems(ArrayList filteredObjects) {
        // Setting null sends writes and the getItemAt, indexOfItem and itemCount lookups back to
        // items. No notification is sent.
        synchronized(lock) {
            filteredItems = filteredObjects;
        }
    }

    /**
     * Sorts the active list in place. The adapter may be refreshed, but the change listener is
     * never told about a sort.
     */
    public final void sortItems(Comparator comparator) {
        synchronized(lock) {
            ArrayList filteredObjects = filteredItems;
            if(filteredObjects != null)
                Collections.sort(filteredObjects, comparator);
            else
                Collections.sort(items, comparator);
        }
        if(notifyOnChange) notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        // Always the size of items, never of filteredItems, and this is the count the AdapterView
        // uses to ask for rows.
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so a row's id changes when items are inserted or removed
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View v;
        // Only newly inflated views get onViewCreated and child binding. Recycled views skip both,
        // so bindView must fully reset any state a previous row left on them.
        if(convertView == null) {
            v = inflateView(inflater, resourceId, parent, position);
            onViewCreated(v);
            ChildViewBinder binder = childBinder;
            if(binder != null) {
                for(View child : binder.getChildViews(v))
                    if(child != null) bindChildView(v, child);
            }
        } else {
            v = convertView;

            // Request a full re-layout of the recycled view.
            v.forceLayout();
        }
        // The bound item comes from items, which matches getCount rather than the filtered
        // helpers.
        Object item = items.get(position);
        bindView(v, position, item);
        return v;
    }

    /**
     * getView passes the row position as type; the default implementation ignores it.
     */
    public View inflateView(LayoutInflater inflater, int resourceId, ViewGroup parent, int type) {
        return inflater.inflate(resourceId, parent, false);
    }

    public void onViewCreated(View v) {}

    public void bindChildView(View parent, View child) {
        // override in child class
    }

    /** Implement this to bind view.
     * @param view the item view
     * @param index the position of the item
     * @param item the item to bind
     */
    public abstract void bindView(View view, int index, Object item);

    @Override
    public Filter getFilter() {
        return filter;
    }

    /** Adds the specified object at the end of the array.
     *
     * @param object The object to add at the end of the array.
     *
     * @see #removeItem(Object)
     */
    public void addItem(Object object) {
        synchronized (lock) {
            ArrayList filteredObjects = filteredItems;
            if (filteredObjects != null) {
                filteredObjects.add(object);
            } else {
                items.add(object);
            }
        }
        if (notifyOnChange) notifyDataSetChanged();
        notifyListener();
    }

    /** Adds the specified Collection at the end of the array.
     *
     * @param collection The Collection to add at the end of the array.
     *
     * @see #removeItem(Object)
     */
    public void addItems(Collection collection) {
        synchronized(lock) {
            ArrayList filteredObjects = filteredItems;
            if(filteredObjects != null) {
                // An empty collection still triggers both notifications, because nothing here
                // checks whether anything was added.
                filteredObjects.addAll(collection);
            } else {
                items.addAll(collection);
            }
        }
        if(notifyOnChange) notifyDataSetChanged();
        notifyListener();
    }

    /** Removes the specified object from the array.
     *
     * @param object The object to remove.
     * @see #addItem(Object)
     */
    public void removeItem(Object object) {
        final boolean removed;
        synchronized (lock) {
            ArrayList filteredObjects = filteredItems;
            if (filteredObjects != null)
                removed = filteredObjects.remove(object);
            else
                removed = items.remove(object);
        }
        if (notifyOnChange) notifyDataSetChanged();
        // The adapter refresh runs even when nothing was removed, but the listener is told only
        // when remove found the object. remove drops only the first equal element.
        if(removed) notifyListener();
    }

    /**
     * Unlike the other writers, this one notifies while still holding the lock, and only when
     * oldObject is found. Example: on [a, b], replaceItem(b, c) finds index 1, leaves [a, c] and
     * returns b. A missing oldObject returns null, and so does a replaced element that was itself
     * null.
     */
    public Object replaceItem(Object oldObject, Object newObject) {
        final Object removed;
        synchronized (getLock()) {
            List localItems = filteredItems != null ? filteredItems : items;
            int index = localItems.indexOf(oldObject);
            if(index != -1) {
                removed = localItems.set(index, newObject);
                if(notifyOnChange) { notifyDataSetChanged(); }
                notifyListener();
            } else
                removed = null;
        }
        return removed;
    }

    /**Remove all elements from the list.
     *
     * @see #addItem(Object)
     * @see #removeItem(Object)
     *
     */
    public void clearItems() {
        final boolean someoneRemoved;
        synchronized (lock) {
            ArrayList filteredObjects = filteredItems;
            if (filteredObjects != null) {
                // Emptiness is checked before the clear so that the listener is told only when at
                // least one element was dropped.
                someoneRemoved = !filteredObjects.isEmpty();
                filteredItems.clear();
            } else {
                someoneRemoved = !items.isEmpty();
                items.clear();
            }
        }
        if (notifyOnChange) notifyDataSetChanged();
        if(someoneRemoved) notifyListener();
    }

    public void notifyListener() {
        // The field is read once into a local, so a concurrent reset to null between the check and
        // the call cannot cause a NullPointerException.
        AdapterChangeListener listener = changeListener;
        if(listener != null)
            listener.onDataChanged();
    }

    public final void runOnActivity(Runnable runnable) {
        // Works only when the adapter was built with a BaseActivity context; any other context
        // makes this throw IllegalStateException.
        if(context instanceof BaseActivity)
            ((BaseActivity)context).runOnApplicationThread(runnable);
        else
            throw new IllegalStateException("runAsync: " + context + " is not an instance of BaseActivity");
    }

    public final void postToUiThread(Runnable runnable) {
        // On the construction thread the runnable runs at once. From any other thread it is queued
        // on that thread's Handler, so it always runs on the same thread but asynchronously for
        // other callers.
        if(Thread.currentThread() == thread)
            runnable.run();
        else
            handler.post(runnable);
    }
}
