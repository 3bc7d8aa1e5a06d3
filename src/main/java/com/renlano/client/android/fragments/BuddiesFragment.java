/*
 * Builds the buddies screen as one sectioned list: onCreate adds, in turn, an invite-friends empty
 * view, the friends adapter, a hidden global search view and the users adapter, and onCreateView
 * puts a text filter header with a find-buddies button above them. onServiceConnected hands the
 * app service's profile, messaging and image services to both adapters, moves the users adapter's
 * roster callback onto the current messaging service and registers the paging helper;
 * onServiceDisconnected undoes each step. Both service callbacks use objects made in onCreate, so
 * they depend on onCreate having run first. The invite view is shown or hidden only through
 * updateEmptyView, which records the applied state in emptyViewHidden.
 */
package com.renlano.client.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.ClearableEditText;

import java.util.ArrayList;

import unnamed.IAppService;
import unnamed.ClickHandler;
import unnamed.ConfigHolder;
import unnamed.ContactListener;
import unnamed.ContactStatusBinder;
import unnamed.EnumSetFactory;
import unnamed.ExecutionContext;
import unnamed.ServiceListener;
import unnamed.FriendshipService;
import unnamed.ItemAdapter;
import unnamed.RosterAdapterSync;
import unnamed.ScrollStateListener;
import unnamed.SectionItem;
import unnamed.SectionList;
import unnamed.SwitchingTextWatcher;
import unnamed.UsersAdapter;
import unnamed.ViewListAdapter;

public class BuddiesFragment extends AppServiceFragment
{
    /**
     * Messaging service cached on connect; the paging helper is added to it as a roster listener
     * and removed from it on disconnect.
     */
    public FriendshipService buddiesService;
    public ContactStatusBinder buddiesAdapter;
    public SwitchingTextWatcher filterWatcher;
    public ItemAdapter sectionAdapter;
    public UsersAdapter usersAdapter;
    public View globalSearchView;
    public View inviteEmptyView;
    public ExecutionContext helper;

    /**
     * Created at the end of onCreate around the friends adapter, and registered as a roster
     * listener only while the service is connected.
     */
    public RosterAdapterSync pagingHelper;
    public ClearableEditText filterInput;
    public ListView buddiesList;
    public View findBuddiesButton;
    /**
     * Starts false, so the first updateEmptyView(true) in onCreate differs from it and actually
     * hides the view and its section.
     */
    public boolean emptyViewHidden;

    @Override
    public final void onServiceConnected(IAppService s) {
        this.service = s;
        try {
            buddiesService = s.getMessagingService();
            buddiesAdapter.userProfileService = s.getUserProfileService();
            buddiesAdapter.setFriends(s.getMessagingService());
            buddiesAdapter.imageService = s.getImageService();
            usersAdapter.userProfileService = s.getUserProfileService();
            usersAdapter.setFriends(s.getMessagingService());
            usersAdapter.imageService = s.getImageService();
            // move the users adapter's callback over to the new friendship service
            FriendshipService friendshipService = s.getMessagingService();
            // The callback object is created once in onCreate, so the same instance can be removed
            // from the old service and added to the new one.
            ServiceListener friendshipCallback = (ServiceListener) usersAdapter.friendshipCallback;
            FriendshipService oldService = (FriendshipService) usersAdapter.friendshipService;
            // When the same service instance comes back, the callback is already registered and
            // nothing moves; on a first connect oldService is null, so only the add runs.
            if (oldService != friendshipService) {
                if (oldService != null) {
                    try {
                        oldService.removeRosterListener(friendshipCallback);
                    } catch (RemoteException e) {
                    }
                }
                usersAdapter.friendshipService = friendshipService;
                if (friendshipService != null) {
                    try {
                        friendshipService.addRosterListener(friendshipCallback);
                    } catch (RemoteException e) {
                    }
                }
            }
            // onCreate left the view hidden, so this call flips emptyViewHidden to false and shows
            // the invite view and its section again.
            updateEmptyView(false);
            // Paired with the removal at the start of onServiceDisconnected.
            buddiesService.addRosterListener(pagingHelper);
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void onServiceDisconnected() {
        try {
            // If this removal throws RemoteException, the adapter resets below are skipped, but
            // buddiesService and service are still cleared after the block.
            buddiesService.removeRosterListener(pagingHelper);
            buddiesAdapter.userProfileService = null;
            buddiesAdapter.setFriends(null);
            buddiesAdapter.imageService = null;
            usersAdapter.userProfileService = null;
            usersAdapter.setFriends(null);
            usersAdapter.imageService = null;
            ServiceListener friendshipCallback = (ServiceListener) usersAdapter.friendshipCallback;
            FriendshipService oldService = (FriendshipService) usersAdapter.friendshipService;
            // The adapter's service reference is cleared so that the next connect treats its
            // service as new and registers the callback again.
            if (oldService != null) {
                try {
                    oldService.removeRosterListener(friendshipCallback);
                } catch (RemoteException e) {
                }
                usersAdapter.friendshipService = null;
            }
        } catch (RemoteException e) {
        }
        buddiesService = null;
        service = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseAppServiceActivity context = (BaseAppServiceActivity) getActivity();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        helper = new ExecutionContext(context);

        buddiesAdapter = new ContactStatusBinder(getActivity(), R.layout.buddies_list_row, getUserId(), new ContactListener(this));
        buddiesAdapter.setSortOrder(ContactStatusBinder.DEFAULT_VALUE);
        // The row listener given to the constructor and contactActionListener are two separate
        // ContactListener instances, both bound to this fragment.
        buddiesAdapter.contactActionListener = new ContactListener(this);

        usersAdapter = new UsersAdapter(context, R.layout.users_list_row, getUserId(), new EnumSetFactory(this, 15));
        usersAdapter.friendshipCallback = new ServiceListener(usersAdapter, 1);

        sectionAdapter = new ItemAdapter();
        SectionList sectionList = new SectionList(10, false);
        // The section list starts with no sections and no cache; the calls below add the views and
        // adapters one after another.
        sectionList.items = new ArrayList<>();
        sectionList.cache = null;
        sectionAdapter.sectionList = sectionList;

        inviteEmptyView = inflater.inflate(R.layout.invite_friends_empty_view, null);
        // Starts hidden; only updateEmptyView changes its visibility and that of the section
        // holding it.
        inviteEmptyView.setVisibility(View.GONE);
        sectionAdapter.addView(inviteEmptyView);

        sectionAdapter.addSection(buddiesAdapter);

        globalSearchView = inflater.inflate(R.layout.global_search_section, null);
        globalSearchView.setVisibility(View.GONE);
        sectionAdapter.addView(globalSearchView);

        sectionAdapter.addSection(usersAdapter);

        // emptyViewHidden is still false here, so this call really hides the invite view and its
        // section before the list is shown.
        updateEmptyView(true);

        pagingHelper = new RosterAdapterSync(buddiesAdapter, new ConfigHolder(this), true, false);
    }

    public final void updateEmptyView(boolean hide)
    {
        // Returns at once when the requested state is already in place, so repeated calls cause no
        // list refresh.
        if (emptyViewHidden != hide) {
            emptyViewHidden = hide;
            inviteEmptyView.setVisibility(emptyViewHidden ? View.GONE : View.VISIBLE);
            // show or hide the section that holds the empty view
            SectionList sectionList = sectionAdapter.sectionList;
            ArrayList items = (ArrayList) sectionList.items;
            int size = items.size();
            // Looks for the first view-backed section holding the invite view, flips its
            // visibility and clears the section list cache so the old visibility is not reused.
            for (int i = 0; i < size; i++) {
                SectionItem section = (SectionItem) items.get(i);
                ListAdapter adapter = section.adapter;
                if (adapter instanceof ViewListAdapter && ((ViewListAdapter) adapter).views.contains(inviteEmptyView)) {
                    section.visible = !hide;
                    sectionList.cache = null;
                    break;
                }
            }
            // Runs even when no section matched, since the view's own visibility changed above.
            sectionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.buddies_list_fragment, container, false);
        buddiesList = (ListView) v.findViewById(R.id.buddiesList);
        buddiesList.setOnScrollListener(new ScrollStateListener(this, 0));
        // The filter header is inflated against the list for its layout parameters but not
        // attached; addHeaderView adds it before setAdapter, an order older ListView versions
        // require.
        View filterHeader = inflater.inflate(R.layout.buddies_filter, buddiesList, false);
        filterInput = (ClearableEditText) filterHeader.findViewById(R.id.filter);
        // Typing feeds two watchers: one drives the friends adapter's filter and the other is
        // bound to this fragment.
        filterWatcher = new SwitchingTextWatcher(buddiesAdapter.getFilter(), 3);
        filterInput.addTextChangedListener(filterWatcher);
        filterInput.addTextChangedListener(new SwitchingTextWatcher(this, 0));
        buddiesList.addHeaderView(filterHeader);
        buddiesList.setAdapter(sectionAdapter);
        ClickHandler findBuddiesListener = new ClickHandler(this, 4);
        View findBuddies = filterHeader.findViewById(R.id.findBuddies);
        // The find button may be absent from the header layout, so its click listener is set only
        // when it is found.
        if (findBuddies != null) {
            findBuddies.setOnClickListener(findBuddiesListener);
        }
        findBuddiesButton = findBuddies;
        // The friends adapter handles item clicks for the whole list.
        buddiesList.setOnItemClickListener(buddiesAdapter);

        // Enabled only when the trimmed filter text has at least 3 characters; for example " ab "
        // trims to "ab", length 2, so the button starts disabled.
        findBuddiesButton.setEnabled(filterInput.getText().toString().trim().length() >= 3);
        return v;
    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
