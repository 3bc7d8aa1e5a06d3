/*
 * Enables the pending dialog's message view while any radio button is checked, and disables it
 * when the group is cleared to RadioGroup.NO_ID.
 */
package com.renlano.client.android.app.activities;

import android.widget.RadioGroup;

public final class RadioEnableListener implements RadioGroup.OnCheckedChangeListener {
    public final PendingDialogShowListener owner;

    public RadioEnableListener(PendingDialogShowListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        owner.fragment.messageView.setEnabled(checkedId != RadioGroup.NO_ID);
    }
}
