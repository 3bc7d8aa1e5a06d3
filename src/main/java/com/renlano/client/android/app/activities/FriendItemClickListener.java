/*
 * Routes taps on a friend row's action buttons, telling them apart by view id. Play-with-friend
 * loads play parameters, open-table loads the friend's game tables, and callup sends a table
 * invitation. Each branch builds a loader, wraps it in a ProgressTask with a callback, and
 * executes it; any other id is ignored.
 */
package com.renlano.client.android.app.activities;

import android.view.View;

import com.renlano.client.android.app.base.R;

import unnamed.ExecutionContext;
import unnamed.FriendInvitationLoader;
import unnamed.GameTableLoader;
import unnamed.FriendUserItem;
import unnamed.GameModule;
import unnamed.InvitationType;
import unnamed.ItemClickListener;
import unnamed.ListItem;
import unnamed.ServiceCallLoader;
import unnamed.ProgressTask;
import unnamed.SwitchingCallback;
import unnamed.UserItem;

public final class FriendItemClickListener implements ItemClickListener {
    public final FriendsActivity.FriendsListFragment fragment;

    public FriendItemClickListener(FriendsActivity.FriendsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, ListItem itemData) {
        // The row data must be a FriendUserItem; any other ListItem type throws ClassCastException
        // here.
        final UserItem userItem = (FriendUserItem) itemData;
        final int id = view.getId();
        if (id == R.id.playWithFriend) {
            final long userId = userItem.userId;
            String userNick = userItem.getNick();
            int applicationId = fragment.getBaseApplication().getApplicationId();
            ServiceCallLoader loader = new ServiceCallLoader(fragment.getActivity(),
                    fragment.service, applicationId, 1);
            ProgressTask progressTask = new ProgressTask(fragment.getFragmentManager(), loader, null);
            // dismissOnCancel is FALSE here, as in the callup branch, while the open-table branch
            // sets it to TRUE; the callback later opens the parameters screen with this user's id
            // and nick.
            progressTask.dismissOnCancel = Boolean.FALSE;
            progressTask.keepProgress = true;
            progressTask.callback = new PlayWithFriendCallback(fragment, userId, userNick);
            progressTask.execute();
        } else if (id == R.id.openFriendTable) {
            ExecutionContext context = fragment.friendsInteractor;
            final long userId = userItem.userId;
            BaseAppServiceActivity activity = (BaseAppServiceActivity) context.activity;
            // Without a game module there is nothing to load tables from, so the tap does nothing.
            if (context.gameModule != null) {
                int applicationId = activity.application.getApplicationId();
                GameTableLoader loader = new GameTableLoader((BaseAppServiceActivity) context.activity,
                        (GameModule) context.gameModule, applicationId, userId);
                ProgressTask progressTask = new ProgressTask(activity.getFragmentManager(), loader,
                        activity.getString(R.string.loading_tables));
                progressTask.dismissOnCancel = Boolean.TRUE;
                // The friend's id and a cleared invite flag are stored on the shared
                // ExecutionContext before execute, so they are in place before the load starts.
                context.tablesUserId = userId;
                context.inviteToTable = false;
                progressTask.callback = new SwitchingCallback(context, 12);
                progressTask.execute();
            }
        } else if (id == R.id.btn_callup) {
            final long userId = userItem.userId;
            // Sends an INVITE_TO_TABLE invitation; FriendInviteCallback adds the user to the
            // callup queue if it succeeds.
            FriendInvitationLoader loader = new FriendInvitationLoader(fragment.getActivity(), fragment.service, userId, InvitationType.INVITE_TO_TABLE);
            ProgressTask progressTask = new ProgressTask(fragment.getFragmentManager(), loader, null);
            progressTask.dismissOnCancel = Boolean.FALSE;
            progressTask.callback = new FriendInviteCallback(fragment, userId);
            progressTask.execute();
        }
    }
}
