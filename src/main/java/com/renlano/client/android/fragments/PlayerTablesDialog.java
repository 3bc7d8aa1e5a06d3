/*
 * Shows a dialog listing the tables one user is seated at and passes the tapped table to a
 * selection listener. onCreate reads the arguments bundle and fills the adapter with one
 * BlindsItem per table. onCreateView binds that adapter to the list and picks the title and
 * empty-list text: the own-tables wording if the user is the signed-in account, otherwise wording
 * with the user's nick. onItemClick looks the row up by position, reports it to the listener if
 * one was set, and closes the dialog.
 */
package com.renlano.client.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.ImmersiveDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.ITableInfo;

import unnamed.BlindsItem;
import unnamed.DetailsMessage;
import unnamed.ListItemAdapter;
import unnamed.TableSelectionListener;

public class PlayerTablesDialog extends ImmersiveDialogFragment implements AdapterView.OnItemClickListener {

    public long userId;
    public String userNick;
    public long inviteUserId;
    public ListItemAdapter adapter;

    public TableSelectionListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The style is set in onCreate so that it is already in place when the dialog window is
        // built later in the lifecycle.
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog);
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        // The fragment needs an arguments bundle holding "userId", "userTables", "userNick" and
        // "inviteUserId"; without a bundle, args is null and this call throws.
        userId = args.getLong("userId");
        adapter = new ListItemAdapter(getActivity(), R.layout.player_tables_list_row, 4);
        for (ITableInfo table : args.<ITableInfo>getParcelableArrayList("userTables")) {
            BlindsItem item = new BlindsItem();
            item.tableInfo = table;
            // The message timestamp of each table serves as the row's table id.
            item.tableId = table.message.timestamp;
            adapter.addItem(item);
        }
        userNick = args.getString("userNick");
        inviteUserId = args.getLong("inviteUserId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = inflater.inflate(R.layout.player_tables_dialog, container);
        ListView listView = (ListView) content.findViewById(R.id.tablesList);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        TextView empty = (TextView) content.findViewById(android.R.id.empty);
        listView.setEmptyView(empty);

        String dialogTitle;
        // The shown user is compared with the signed-in account id, so the same dialog can serve
        // both for the user's own tables and for another player's tables.
        if (userId == ((BaseAppServiceActivity) getActivity()).getAccountUserId()) {
            dialogTitle = getString(R.string.player_tables_dialog_header_my_tables);
            empty.setText(R.string.player_tables_dialog_my_tables_list_empty);
        } else {
            dialogTitle = getString(R.string.player_tables_dialog_header_tables, userNick);
            empty.setText(getString(R.string.player_tables_dialog_tables_list_empty, userNick));
        }
        getDialog().setTitle(dialogTitle);
        getDialog().setCanceledOnTouchOutside(true);

        return content;
    }

    @Override
    public void onItemClick(AdapterView<?> list, View view, int pos, long id) {
        // The position indexes adapter.items directly, so rows and items must stay in the order
        // onCreate added them; the cast holds because onCreate adds only BlindsItem objects.
        ITableInfo table = ((BlindsItem) adapter.items.get(pos)).tableInfo;
        if (listener != null) {
            listener.onTableSelected(this, table);
        } else {
            getTargetFragment();
        }
        // The dialog closes after every tap, whether or not a listener was set.
        dismiss();
    }

}
