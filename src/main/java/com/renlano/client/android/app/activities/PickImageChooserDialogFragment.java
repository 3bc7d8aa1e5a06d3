/*
 * Lets the user choose the camera or the gallery as the source of a new avatar, and passes that
 * choice to MakeAvatarActivity when the dialog closes. onCreate fills a two-row adapter. A row
 * click records selectedAction and dismisses the dialog. onDismiss then starts camera capture,
 * opens the image picker, or finishes the activity when nothing was chosen, and it does this only
 * if makeAvatarActivity has been set.
 */
package com.renlano.client.android.app.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.renlano.client.android.app.base.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlertBuilder;
import unnamed.ListItemAdapter;
import unnamed.ItemInfo;

public class PickImageChooserDialogFragment extends ImmersiveDialogFragment
                                            implements AdapterView.OnItemClickListener {

    public ListItemAdapter adapter;
    public MakeAvatarActivity makeAvatarActivity;
    public int selectedAction;
    public ListView listView;

    public PickImageChooserDialogFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog);
        super.onCreate(savedInstanceState);
        // 0 means no choice has been made. It stays 0 if the dialog is cancelled, and onDismiss
        // then finishes the activity.
        selectedAction = 0;
        adapter = new ListItemAdapter(getActivity(), R.layout.pick_image_chooser_dialog_items_list_row, 3);
        List<ItemInfo> items = new ArrayList<>();
        ItemInfo item0 = new ItemInfo();
        // onItemClick compares the clicked row id with these resource ids to decide which action
        // to record.
        item0.id = R.id.make_avatar_from_camera;
        item0.iconResId = R.drawable.btn_camera;
        item0.title = getString(R.string.make_avatar_from_camera);
        items.add(item0);

        ItemInfo item1 = new ItemInfo();
        item1.id = R.id.make_avatar_from_gallery;
        item1.iconResId = R.drawable.btn_gallery;
        item1.title = getString(R.string.make_avatar_from_gallery);
        items.add(item1);

        adapter.addItems(items);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context themedContext = new ContextThemeWrapper(getActivity(), R.style.Theme_Dialog);
        LayoutInflater inflater = (LayoutInflater)themedContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.pick_image_chooser_dialog,
                                           new FrameLayout(getActivity()));

        listView = (ListView)dialogView.findViewById(android.R.id.list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        AlertBuilder builder = new AlertBuilder(getActivity(), R.style.Theme_Dialog);
        builder.view = dialogView;
        builder.setTitle(R.string.make_avatar_chooser_title);
        // An outside touch cancels the dialog without a choice, which leads onDismiss to finish
        // makeAvatarActivity.
        builder.canceledOnTouchOutside = Boolean.TRUE;
        return builder.create();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (makeAvatarActivity != null) {
            if (selectedAction == 1) { // open camera
                // Starts the activity's own captureIntent with request code 2, so the result is
                // delivered to makeAvatarActivity.
                makeAvatarActivity.startActivityForResult(makeAvatarActivity.captureIntent, 2);
            } else if (selectedAction == 2) { // open gallery
                makeAvatarActivity.openImagePicker();
            } else {
                makeAvatarActivity.finish();
            }
        }
    }

    @Override
    public final void onItemClick(AdapterView<?> actionAdapter, View view, int position, long id) {
        if (id == R.id.make_avatar_from_camera) {
            selectedAction = 1; // open camera
        } else if (id == R.id.make_avatar_from_gallery) {
            selectedAction = 2; // open gallery
        }
        // The dialog is dismissed for any click; an id that matches neither row leaves
        // selectedAction unchanged.
        dismiss();
    }

}
