/*
 * Builds the table invitation text by inserting the inviter's nick into the invitation string
 * resource.
 */
package com.renlano.client.android.app.fragments;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.app.activities.PendingInvitationDialogFragment;

public class DurakPendingInvitationDialogFragment extends PendingInvitationDialogFragment {
    @Override
    public final String getInvitationMessage() {
        return getString(R.string.invitation_to_table_msg, inviterNick);
    }
}
