/*
 * Binds contact rows for the chats screen and runs each row's context menu. bindView fills a row
 * from its JidUser item and stores that item in the row's tag. onViewCreated stores the row in the
 * menu button's tag, so onClick goes from button to row to contact and opens a three-item
 * ListDialogFragment driven by ChatActionHandler. selectItem sets the selected flags that bindView
 * turns into activated state, and notifyListener passes each change on to contentChangeListener.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.Filter;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.ChatsActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.ListDialogFragment;
import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.views.AvatarView;

import java.util.ArrayList;

public final class ContactListAdapter extends ThreadSafeListAdapter
        implements View.OnClickListener {

    public IImageService imageService;
    public ServiceListener roster;
    public FriendshipService contactService;
    /**
     * When null, onViewCreated wires no menu button and onClick returns at once.
     */
    public ChatsActivity activity;
    /** Told when the rows change, so the screen can update its bottom bar. */
    public ContentChangeListener contentChangeListener;

    @Override
    public void bindView(View row, int index, Object item) {
        JidUser contact = (JidUser) item;
        TextView tv = (TextView) row.findViewById(R.id.name);
        tv.setText(contact.displayName);

        // A contact counts as online only when a roster entry exists, it has a presence and that
        // presence's feature set is non-empty; any missing piece shows the offline icon.
        IRosterEntry entry = roster.findEntry(contact.userId);
        boolean online = false;
        if (entry != null) {
            IPresence presence = entry.presence;
            if (presence != null) {
                online = !presence.features.isEmpty();
            }
        }
        tv.setCompoundDrawablesWithIntrinsicBounds(
                online ? R.drawable.contact_status_online
                        : R.drawable.contact_status_offline,
                0, 0, 0);

        AvatarView avatar = (AvatarView) row.findViewById(R.id.avatar);
        avatar.setImageService(imageService);
        avatar.setUserId(contact.userId);

        row.setActivated(contact.selected);

        View buttons = row.findViewById(R.id.buttonsContainer);
        if (buttons != null) {
            ViewUtilities.setVisibleOrInvisible(buttons, contact.selected);
        }

        TextView unread = (TextView) row.findViewById(R.id.unreadMessages);
        // flags is shown as the unread count; zero or less hides the badge with INVISIBLE, which
        // keeps its layout space.
        if (contact.flags > 0) {
            unread.setText(String.valueOf(contact.flags));
            unread.setVisibility(View.VISIBLE);
        } else {
            unread.setVisibility(View.INVISIBLE);
        }

        // onClick reads the contact back from this tag, so it reflects the item last bound to this
        // row.
        row.setTag(R.id.tag_value, contact);
    }

    @Override
    public void onViewCreated(View row) {
        if (activity != null) {
            View menuBtn = row.findViewById(R.id.btn_context_menu);
            if (menuBtn != null) {
                menuBtn.setOnClickListener(this);
                menuBtn.setTag(R.id.tag_value, row);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (activity == null) {
            return;
        }
        // The button's tag is its row, and the row's tag is the bound contact; a row not yet bound
        // has no contact, and the click is dropped.
        View row = (View) v.getTag(R.id.tag_value);
        JidUser contact = (JidUser) row.getTag(R.id.tag_value);
        if (contact == null) {
            return;
        }
        if (v.getId() == R.id.btn_context_menu) {
            ArrayList<DialogItem> menu = new ArrayList<>();
            menu.add(new DialogItem(0, 17,
                    activity.getString(R.string.chats_ctx_menu_profile),
                    "profile"));

            // The second item's label depends on contact.hidden: remove from ignore when hidden,
            // add to ignore otherwise.
            menu.add(new DialogItem(0, 17,
                    activity.getString(contact.hidden
                            ? R.string.chats_ctx_menu_remove_from_ignore
                            : R.string.chats_ctx_menu_to_ignore),
                    "toggle_ignore"));

            menu.add(new DialogItem(0, 17,
                    activity.getString(R.string.chats_ctx_menu_close_chat),
                    "close_chat"));

            // One handler serves as both the constructor argument and the item selection listener,
            // and carries the contact the menu acts on.
            ChatActionHandler handler = new ChatActionHandler(activity, contact);
            ListDialogFragment fragment = new ListDialogFragment(handler);
            fragment.itemSelectionListener = handler;
            fragment.items = menu;
            String title = contact.displayName;
            fragment.dialogTitle = title;
            // getDialog can be null before the fragment is shown, so the title is also kept in
            // dialogTitle.
            Dialog dialog = fragment.getDialog();
            if (dialog != null) {
                dialog.setTitle(title);
            }
            fragment.show(activity.getFragmentManager(), "chats_context_menu");
        }
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    public ContactListAdapter(BaseAppServiceActivity activity, int globalId) {
        super(activity, globalId);
    }

    @Override
    public void notifyListener() {
        // The base notification runs first, then the bottom bar is updated when a listener is set.
        super.notifyListener();
        if (contentChangeListener != null) {
            contentChangeListener.updateBottomBarState();
        }
    }

    /** Marks the row of the open chat as the only selected one; -1 clears the mark. */
    public final void selectItem(int index) {
        // With index 2 among four rows, only row 2 becomes selected; an index outside the rows,
        // such as -1, clears them all.
        for (int i = 0; i < items.size(); i++) {
            ((JidUser) items.get(i)).selected = i == index;
        }
        notifyDataSetChanged();
    }
}
