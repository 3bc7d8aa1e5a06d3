/*
 * Lets the user pick a roster contact from a filterable list, shown as a dialog or embedded in an
 * activity. The list adapter is built on the first service connection and wrapped in a roster sync
 * object. The messaging service takes that object as a roster listener on each connect and drops
 * it on disconnect. The service may connect before or after the view exists, so onServiceConnected
 * and onCreateView both attach the adapter and filter watcher, and whichever runs second does the
 * work. The arguments supply the friends-only and online-only flags and are handed back with the
 * result.
 */
package com.renlano.client.android.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.renlano.client.android.app.activities.ImmersiveDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.messaging.IRosterEntry;

import unnamed.IAppService;
import unnamed.PickContactAdapter;
import unnamed.RosterAdapterSync;
import unnamed.DelayedTaskQueue;
import unnamed.FriendshipService;
import unnamed.InfocenterCallbacks;
import unnamed.RangeChangeHandler;
import unnamed.RosterEntryPickListener;
import unnamed.SwitchingTextWatcher;
import unnamed.UserItem;
import unnamed.ValueWrapper4;
import unnamed.ViewUtilities;

/**
 * Contact picker over the roster; the result goes to the host activity as a RosterEntryPickListener
 * on dismiss or on click when not shown as a dialog.
 */
public class PickContactDialog extends ImmersiveDialogFragment
implements AdapterView.OnItemClickListener, InfocenterCallbacks {

    public FriendshipService contactsService;
    public RosterAdapterSync<PickContactAdapter> contactAdapter;
    public ListView contactList;
    public EditText filterEdit;
    public SwitchingTextWatcher filterWatcher;
    public boolean onlyFriends;
    public boolean onlyOnline;
    /**
     * Shared by all instances; online-only mode uses onlineFirstComparator, the other mode
     * defaultComparator.
     */
    public static final DelayedTaskQueue onlineFirstComparator = new DelayedTaskQueue(16);
    public static final DelayedTaskQueue defaultComparator = new DelayedTaskQueue(17);
    public IRosterEntry selectedEntry;

    @Override
    public final void onServiceConnected(IAppService service) {
        try {
            contactsService = service.getMessagingService();
            // Built once per instance; reconnects reuse it and only refresh the image service and
            // the listener registration below.
            if (contactAdapter == null) {
                PickContactAdapter contactListAdapter =
                        new PickContactAdapter(getActivity(), R.layout.pick_contact_item);
                // Null when the view is not created yet; onCreateView then attaches this adapter
                // itself.
                if (contactList != null) {
                    contactList.setAdapter(contactListAdapter);
                    filterWatcher = new SwitchingTextWatcher(contactListAdapter.getFilter(), 3);
                    filterEdit.addTextChangedListener(filterWatcher);
                }
                contactAdapter = new RosterAdapterSync(contactListAdapter,
                        new ValueWrapper4(9),
                        onlyFriends, onlyOnline);
                if (!onlyOnline)
                    contactListAdapter.setComparator(defaultComparator);
                else
                    contactListAdapter.setComparator(onlineFirstComparator);
                contactListAdapter.changeListener = new RangeChangeHandler(this, 24);
            }
            contactAdapter.adapter.imageService = service.getImageService();
            // Registered on every connection and removed in onServiceDisconnected, so roster
            // updates reach the list only while connected.
            contactsService.addRosterListener(contactAdapter);
        } catch (RemoteException e) {
            // ignored
        }
    }

    @Override
    public final void onServiceDisconnected() {
        if (contactAdapter != null) {
            try {
                contactsService.removeRosterListener(contactAdapter);
            } catch (RemoteException e) {
                // ignored
            }
        }
        contactsService = null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Paired with clearActivityListener in onDetach.
        ViewUtilities.setActivityListener(activity, this);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog);
        // Both flags default to true. getArguments must not be null here, and the same bundle goes
        // back with the picked entry.
        onlyFriends = getArguments().getBoolean("isOnlyFriends", true);
        onlyOnline = getArguments().getBoolean("isOnlyOnline", true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pick_contact_dialog, container, false);
        filterEdit = (EditText) view.findViewById(R.id.filter);
        contactList = (ListView) view.findViewById(R.id.contacts);
        contactList.setOnItemClickListener(this);
        contactList.setEmptyView(view.findViewById(android.R.id.empty));
        // The adapter exists only if the service connected first; otherwise onServiceConnected
        // attaches it later.
        if (contactAdapter != null) {
            contactList.setAdapter(contactAdapter.adapter);
            filterWatcher = new SwitchingTextWatcher(contactAdapter.adapter.getFilter(), 3);
            filterEdit.addTextChangedListener(filterWatcher);
            // Runs the filter once with the current text, so text already in the field, for
            // example after recreation, applies straight away.
            if (filterWatcher != null)
                filterWatcher.afterTextChanged(filterEdit.getEditableText());
        }
        Dialog dialog = getDialog();
        // Null when the fragment is embedded in a layout rather than shown as a dialog.
        if (dialog != null)
            dialog.setTitle(R.string.pick_contact_dialog_title);
        return view;
    }

    @Override
    public void onDetach() {
        ViewUtilities.clearActivityListener(getActivity(), this);
        super.onDetach();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The host activity must implement RosterEntryPickListener or this cast throws;
        // selectedEntry is null if the dialog closed without a pick.
        RosterEntryPickListener listener = (RosterEntryPickListener) getActivity();
        if (listener != null)
            listener.onRosterEntry(selectedEntry, getArguments());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedEntry = ((UserItem) contactAdapter.adapter.items.get(position)).entry;
        // In dialog mode onDismiss delivers the result; when embedded, it goes straight to the
        // activity below.
        if (getDialog() != null)
            dismiss();
        else {
            RosterEntryPickListener listener = (RosterEntryPickListener) getActivity();
            if (listener != null)
                listener.onRosterEntry(selectedEntry, getArguments());
        }
    }
}
