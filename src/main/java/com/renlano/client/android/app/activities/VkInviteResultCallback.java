/*
 * Shows a long toast saying whether the VK friend invitation succeeded, based on the Boolean
 * result handed to submit.
 */
package com.renlano.client.android.app.activities;

import android.widget.Toast;

import com.renlano.client.android.app.base.R;

import unnamed.AppUtils;
import unnamed.ReadyConsumer;

public final class VkInviteResultCallback implements ReadyConsumer
{
    public final VkInviteFriendsActivity.VkInviteFriendsListFragment fragment;

    public VkInviteResultCallback(VkInviteFriendsActivity.VkInviteFriendsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void submit(Object o) {
        // The result must be a non-null Boolean: null throws NullPointerException on unboxing, and
        // any other type fails the cast.
        int msgResId = ((Boolean) o).booleanValue() ? R.string.vk_invite_friend_success : R.string.vk_invite_friend_err;
        AppUtils.makeToast(fragment.getActivity(), msgResId, Toast.LENGTH_LONG).show();
    }
}
