/*
 * Shows a titled list of items in a dialog and reports the key of the picked item, or null, to a
 * listener once the dialog is dismissed. The items and title fields must be set before the
 * fragment is created.
 */
package com.renlano.client.android.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.renlano.client.android.app.activities.ImmersiveDialogFragment;
import com.renlano.client.android.app.base.R;

import java.util.ArrayList;

import unnamed.DialogItem;
import unnamed.MenuActionListener;
import unnamed.ListItemAdapter;
import unnamed.ServiceAlertDialog;

public class ListDialogFragment extends ImmersiveDialogFragment
        implements AdapterView.OnItemClickListener {

    public CharSequence dialogTitle;
    public ListView listView;
    public ArrayList<DialogItem> items;
    public ListItemAdapter itemAdapter;
    public String selectedKey;
    public MenuActionListener itemSelectionListener;

    public ListDialogFragment() {
        this(null);
    }

    /**
     * A null listener, as with the no-argument constructor, means the choice is reported nowhere.
     */
    public ListDialogFragment(MenuActionListener itemSelectionListener) {
        this.itemSelectionListener = itemSelectionListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The style is set before super.onCreate so the dialog is built with it.
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog);
        super.onCreate(savedInstanceState);
        itemAdapter = new ListItemAdapter(getActivity(), R.layout.list_dialog_items_list_row, 2);
        if (items == null) items = null;
        // With no items there is nothing to show, so the dialog closes at once.
        if (items != null) itemAdapter.setItems(items);
        else dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new ServiceAlertDialog(getActivity(), R.style.Theme_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_dialog, container);
        listView = (ListView) view.findViewById(android.R.id.list);
        listView.setAdapter(itemAdapter);
        listView.setOnItemClickListener(this);
        ServiceAlertDialog dialog = (ServiceAlertDialog) getDialog();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitle(dialogTitle);
        // The view goes to the dialog's customView instead of being returned, so the fragment
        // supplies no view of its own.
        dialog.customView = view;
        return null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // selectedKey stays null when the dialog closes through an outside touch or any path other
        // than an item click, so the listener gets null for no choice.
        if (itemSelectionListener != null)
            itemSelectionListener.onAction(selectedKey);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The key must be recorded before dismiss, because onDismiss reads it.
        selectedKey = ((DialogItem)parent.getItemAtPosition(position)).key;
        dismiss();
    }
}
