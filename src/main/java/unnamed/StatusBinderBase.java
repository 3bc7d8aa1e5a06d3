/*
 * Keeps a list adapter's rows ordered, filtered and bound to user data, and routes their clicks.
 * The sort comparator lives both in sortOrder and in the lazily made SortableUserFilter. resort
 * chooses between a new filter pass and a direct sort of the items. Every data change reaches
 * notifyListener, which tells both callbacks and then resorts. Row clicks go to itemClickListener
 * with the list's item, while clicks on buttons inside a row read the item that the bind methods
 * tagged on the row. Roster presence arrives through rosterObserver: setFriends moves it between
 * services, and release detaches it along with the image and profile services.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Filter;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.AvatarView;

import java.util.Comparator;

/**
 * Base of the friends and contacts lists: rows of users with name, avatar and online status,
 * filtered by name and kept in a sort order. The subclasses came in under different names for
 * the same steps (newView/createView, reset/release, applyFilter/refresh, bindFriendInfo/
 * bindUser/bindItem, setSortOrder/setSortMode/setRowComparator); each alias hands on to one
 * implementation, so an override under either name is reached. The static
 * resolveSubsequentPeriod is a media-player helper that the renaming merged into this name.
 */
public abstract class StatusBinderBase extends ThreadSafeListAdapter implements AdapterView.OnItemClickListener {
    /** Online contacts first, then by name. */
    public static final Comparator DEFAULT_SORT_ORDER = new DelayedTaskQueue(9);
    /**
     * Another name for DEFAULT_SORT_ORDER; it is the same comparator instance.
     */
    public static final Comparator DEFAULT_VALUE = DEFAULT_SORT_ORDER;
    /** By name only. */
    public static final Comparator SORT_BY_NAME = new DelayedTaskQueue(21);

    /** The signed-in user, whose own list this is. */
    public final long ownerId;
    /** Told when a row is clicked. */
    public final ItemClickListener itemClickListener;
    /** Told when a control inside a row is clicked; the row click listener when unset. */
    public ItemClickListener contactActionListener;
    /** The same context, for subclasses that name it so. */
    public final Context activity;

    /**
     * Handed to each avatar at bind time; release sets it to null.
     */
    public IImageService imageService;
    public UserProfileService userProfileService;
    /** The invitation the rows of a pick-a-friend screen send. */
    public InvitationType invitationType;

    /** Told after the rows changed, like changeListener; the screens name them differently. */
    public OnDataChangedListener refreshCallback;
    public DataChangeListener filterRefresher;
    /** Give the buttons of a new row whose clicks go to contactActionListener. */
    public ActionViewsProvider actionButtonsProvider;
    public ClickableViewsProvider buttonsProvider;

    /**
     * While this is null and no filter has run, resort leaves the items in their current order.
     */
    public Comparator sortOrder;
    /** The roster source the rows' presence comes from, and this list's observer on it. */
    public FriendshipService friendsService;
    public ServiceListener rosterObserver;

    /**
     * The listener may be null, and then row clicks are dropped.
     */
    public StatusBinderBase(Context context, int layout, long ownerId, ItemClickListener listener) {
        super(context, layout);
        this.activity = context;
        this.ownerId = ownerId;
        this.itemClickListener = listener;
    }

    // ---- sorting and filtering ----

    public void setSortOrder(Comparator comparator) {
        // Stored first so that a filter created later by getFilter starts with it too.
        this.sortOrder = comparator;
        Filter filter = getFilter();
        // A filter of another type cannot take the comparator; in that case only the stored
        // sortOrder changes.
        if (filter instanceof SortableUserFilter) {
            ((SortableUserFilter) filter).comparator = comparator;
        }
        // Reorders at once instead of waiting for the next data change.
        resort();
    }

    public final void setSortMode(Comparator comparator) {
        setSortOrder(comparator);
    }

    public final void setRowComparator(Comparator comparator) {
        setSortOrder(comparator);
    }

    @Override
    public Filter getFilter() {
        // Made on first use and kept, so the sort order set on it stays.
        if (this.filter == null) {
            SortableUserFilter sortableUserFilter = new SortableUserFilter(this);
            // Picks up a comparator set before the filter existed.
            sortableUserFilter.comparator = this.sortOrder;
            this.filter = sortableUserFilter;
        }
        return this.filter;
    }

    /** Alias of refresh; subclasses override either name. */
    public void applyFilter() {
        refresh();
    }

    /** Runs the filter again with the constraint of its last pass. */
    public void refresh() {
        Filter filter = getFilter();
        // Passing the previous constraint keeps the current search text applied; a filter of
        // another type is given null.
        filter.filter(filter instanceof SortableUserFilter ? ((SortableUserFilter) filter).constraint : null);
    }

    /**
     * Once a filter has run, adds and removes land in the full list only, so the filter runs
     * again to show them; before that the shown list itself is kept in order.
     */
    public final void resort() {
        if (this.filteredItems != null) {
            // Calls applyFilter rather than refresh, so a subclass override under either name
            // runs.
            applyFilter();
        } else if (this.sortOrder != null) {
            sortItems(this.sortOrder);
        }
    }

    @Override
    public void notifyListener() {
        // The base notification runs first so the callbacks see the changed rows; the resort comes
        // last and, while a filter is active, starts an asynchronous filter pass.
        super.notifyListener();
        if (this.refreshCallback != null) {
            this.refreshCallback.onDataChanged();
        }
        if (this.filterRefresher != null) {
            this.filterRefresher.onDataChanged();
        }
        resort();
    }

    // ---- counting ----

    /** All rows, the hidden ones too while a filter is active. */
    public final int getItemsCount() {
        return itemCount();
    }

    public final int getRowCount() {
        return itemCount();
    }

    public final Object getRow(int index) {
        return getItemAt(index);
    }

    // ---- views ----

    @Override
    public final View inflateView(LayoutInflater inflater, int resourceId, ViewGroup parent, int position) {
        // The base adapter's fixed entry point; it goes through newView so that an override of
        // newView or createView is used.
        return newView(inflater, resourceId, parent, position);
    }

    /** Alias of createView; subclasses override either name. */
    public View newView(LayoutInflater inflater, int resourceId, ViewGroup parent, int position) {
        return createView(inflater, resourceId, parent, position);
    }

    public View createView(LayoutInflater inflater, int resourceId, ViewGroup parent, int position) {
        // attachToRoot is false because the list attaches the row itself; true would add the row
        // to parent and return the parent instead.
        return inflater.inflate(resourceId, parent, false);
    }

    /** Name, avatar and the picked state of a user row; the row keeps its item as a tag. */
    public final void bindFriendInfo(View view, UserItem item) {
        ViewUtilities.setTextViewText(view, R.id.name, item.getName());
        View avatar = view.findViewById(R.id.avatar);
        // The avatar is optional in a row layout; a missing id or a plain view is skipped.
        if (avatar instanceof AvatarView) {
            AvatarView avatarView = (AvatarView) avatar;
            avatarView.setImageService(this.imageService);
            avatarView.setUserId(item.userId);
        }
        // Activated mirrors item.selected every time, so a recycled row bound to another item
        // drops an old highlight.
        view.setActivated(item.selected);
        // bindChildView's click handler reads this tag, so every bind method sets it.
        view.setTag(R.id.tag_value, item);
    }

    public final void bindUser(View view, UserItem item) {
        bindFriendInfo(view, item);
    }

    /** As bindFriendInfo; the divider under the last row is hidden. */
    public final void bindItem(View view, UserItem item, int position) {
        bindFriendInfo(view, item);
        bindDivider(view, position);
    }

    /** A contact known by jid only (e.g. a player at the table): its display name. */
    public final void bindContactRow(View view, RosterContact contact, int position) {
        ViewUtilities.setTextViewText(view, R.id.name, contact.getDisplayName());
        view.setTag(R.id.tag_value, contact);
        bindDivider(view, position);
    }

    /** A section row is shown only while its section is. */
    public final void bindSectionRow(View view, SectionItem section, int position) {
        view.setVisibility(section.visible ? View.VISIBLE : View.GONE);
        view.setTag(R.id.tag_value, section);
        bindDivider(view, position);
    }

    public final void bindDivider(View view, int position) {
        View divider = view.findViewById(R.id.divider);
        if (divider != null) {
            // Compares against getCount, the shown rows, e.g. with 3 rows, positions 0 and 1 show
            // the divider and position 2 hides it.
            divider.setVisibility(position + 1 < getCount() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onViewCreated(View row) {
        // Both providers may be set, and the buttons from each get click handlers.
        if (this.actionButtonsProvider != null) {
            bindChildViews(row, this.actionButtonsProvider.getActionViews(row));
        }
        if (this.buttonsProvider != null) {
            bindChildViews(row, this.buttonsProvider.getClickableViews(row));
        }
    }

    public final void bindChildViews(View row, View[] children) {
        for (View child : children) {
            // A row layout may lack some of the buttons.
            if (child != null) {
                bindChildView(row, child);
            }
        }
    }

    /** Controls inside a row report to contactActionListener with the row's item. */
    @Override
    public void bindChildView(final View parent, View child) {
        // The tag is read from the row at click time, not from the button at bind time, so a
        // recycled row reports the item it was bound to last.
        child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object item = parent.getTag(R.id.tag_value);
                // Falls back to the row listener when no action listener is set; with neither set,
                // clicks do nothing.
                ItemClickListener listener = contactActionListener != null ? contactActionListener : itemClickListener;
                // A row whose tag is missing or is not a ListItem gives no callback.
                if (listener != null && item instanceof ListItem) {
                    listener.onItemClick(v, (ListItem) item);
                }
            }
        });
    }

    /**
     * The list may show this adapter as one section of several, so the item is taken from the
     * list's own adapter at that position.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (this.itemClickListener != null && item instanceof ListItem) {
            this.itemClickListener.onItemClick(view, (ListItem) item);
        }
    }

    // ---- services ----

    /**
     * Moves this list's roster observer to the given source, so presence changes redraw the rows;
     * null lets go of every service (reset).
     */
    public void setFriends(FriendshipService service) {
        // Setting the same service again, including null twice, does nothing, so the observer is
        // never registered twice.
        if (this.friendsService == service) {
            return;
        }
        // The old observer is removed before the field changes, because detachRoster reads the
        // field.
        detachRoster();
        this.friendsService = service;
        if (service == null) {
            // A null service also drops the image and profile services through reset.
            reset();
            return;
        }
        if (this.rosterObserver == null) {
            // One observer is made on first need and then reused across services.
            this.rosterObserver = new ServiceListener(this, 0);
        }
        try {
            service.addRosterListener(this.rosterObserver);
        } catch (RemoteException e) {
            Log.w("StatusBinderBase", "Can't watch the roster", e);
        }
        notifyDataSetChanged();
    }

    public final void setMessagingService(FriendshipService service) {
        setFriends(service);
    }

    public final void detachRoster() {
        FriendshipService service = this.friendsService;
        // Without an observer nothing was registered, so only the field is cleared.
        if (service != null && this.rosterObserver != null) {
            try {
                service.removeRosterListener(this.rosterObserver);
            } catch (RemoteException e) {
                // The service is gone; nothing is left to unregister.
            }
        }
        // Cleared even when the removal failed.
        this.friendsService = null;
    }

    /** Alias of release; subclasses override either name. */
    public void reset() {
        release();
    }

    /** Lets go of the services, e.g. when the screen loses its connection. */
    public void release() {
        detachRoster();
        this.imageService = null;
        this.userProfileService = null;
        // Rows are redrawn once the services are dropped.
        notifyDataSetChanged();
    }

    // ---- timeline helper ----

    /**
     * The window in newTimeline to go on in when the period oldPeriodUid is gone from it: the
     * first period after it in oldTimeline (in play order) that newTimeline still has; -1 when
     * none is left. window and period are scratch objects.
     */
    public static int resolveSubsequentPeriod(TimelineWindow window, Period period, int repeatMode,
            boolean shuffleModeEnabled, Object oldPeriodUid, Payload oldTimeline, Payload newTimeline) {
        // Starts from the vanished period's old index; each getNextWindowIndex call moves one step
        // in play order under the given repeat and shuffle modes.
        int oldIndex = oldTimeline.getIndexOfPeriod(oldPeriodUid);
        int newIndex = -1;
        // Each old period is tried at most once, even when repeat mode loops.
        int steps = oldTimeline.getPeriodCount();
        // With 4 old periods, for example, at most 4 lookups run before the loop gives up with -1.
        for (int i = 0; i < steps && newIndex == -1; i++) {
            oldIndex = oldTimeline.getNextWindowIndex(oldIndex, period, window, repeatMode, shuffleModeEnabled);
            // The old timeline has no next index in play order.
            if (oldIndex == -1) {
                break;
            }
            newIndex = newTimeline.getIndexOfPeriod(oldTimeline.getUidOfPeriod(oldIndex));
        }
        // Converts the found period into its window index; period is overwritten as a scratch
        // object.
        return newIndex == -1 ? -1 : newTimeline.getPeriod(newIndex, period, false).windowIndex;
    }
}
