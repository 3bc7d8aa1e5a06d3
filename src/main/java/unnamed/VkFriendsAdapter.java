/*
 * Binds each VkUser row to a name label and an invite button, and answers button taps itself.
 * bindView stores the user on the button under tag_value. onClick reads it back, checks that the
 * owning fragment is still attached, and starts the invite loader inside a progress task. The
 * owner must set fragment before taps can do anything.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.activities.VkInviteFriendsActivity;
import com.renlano.client.android.app.base.R;

/**
 * Rows of VK friends the player can invite: the friend's name and an invite button that sends the
 * VK invite under a progress dialog.
 */
public final class VkFriendsAdapter extends ThreadSafeListAdapter implements View.OnClickListener {
    public VkInviteFriendsActivity.VkInviteFriendsListFragment fragment;

    public VkFriendsAdapter(Context context, int rowLayoutId) {
        super(context, rowLayoutId);
    }

    @Override
    public final void bindView(View view, int index, Object item) {
        VkUser user = (VkUser) item;
        TextView name = (TextView) view.findViewById(R.id.name);
        if (name != null) {
            // Missing names become empty and trim drops the spare space, so a user with only a
            // last name shows just that name with no leading blank.
            String first = user.firstName != null ? user.firstName : "";
            String last = user.lastName != null ? user.lastName : "";
            name.setText((first + " " + last).trim());
        }
        View invite = view.findViewById(R.id.btn_invite);
        if (invite != null) {
            // The adapter itself is the listener; the tag tells the tap which user it is for,
            // because row views are reused for other items.
            invite.setOnClickListener(this);
            invite.setTag(R.id.tag_value, user);
        }
    }

    @Override
    public final void onClick(View v) {
        VkUser user = (VkUser) v.getTag(R.id.tag_value);
        VkInviteFriendsActivity.VkInviteFriendsListFragment fragment = this.fragment;
        // A detached fragment has no activity or fragment manager to show the dialog in, so the
        // tap is dropped.
        if (user == null || fragment == null || !fragment.isAdded()) {
            return;
        }
        Activity activity = fragment.getActivity();
        // Mode 6 sends the VK invite to the user.
        ServiceDataLoader invite = new ServiceDataLoader(activity, user, 6);
        new ProgressTask(fragment.getFragmentManager(), invite, null).show();
    }
}
