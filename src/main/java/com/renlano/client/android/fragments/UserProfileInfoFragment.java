/*
 * Shows one user's profile for the "userId" argument, falling back to the current player: nick,
 * avatar, chips, id, award and medal strips, and action buttons. onCreate builds the roster
 * listener, the adapters and the player-account registration. onCreateView binds the views and
 * decides which buttons show for the player's own profile and which for another player.
 * onServiceConnected gives the image service to the avatar and both adapters, registers the roster
 * listener and starts the profile loader, and onServiceDisconnected undoes each step. The friend
 * button's look and enabled state come from the roster entry and the loaded privacy settings. A
 * background level of 1 on that button also turns a tap into a removal prompt.
 */
package com.renlano.client.android.fragments;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.ComplaintToUserActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;
import com.renlano.client.android.views.AvatarView;

import it.sephiroth.android.library.widget.HListView;

import unnamed.ApiCompatKt;
import unnamed.IAppService;
import unnamed.AppUtils;
import unnamed.AwardsAdapter;
import unnamed.ClickHandler;
import unnamed.AppDataListener;
import unnamed.ExecutionContext;
import unnamed.FriendRequestPolicy;
import unnamed.FriendshipService;
import unnamed.GameModule;
import unnamed.IImageService;
import unnamed.NotificationType;
import unnamed.ObjectUtils;
import unnamed.PlayerStatusStub;
import unnamed.PostWordRunnable;
import unnamed.ProfileActionRunnable;
import unnamed.RemoveFriendListener;
import unnamed.RosterEntryListener;
import unnamed.RosterItemStatus;
import unnamed.RosterItemType;
import unnamed.RosterPresenceCallback;
import unnamed.StringUtils;
import unnamed.PlayerStatusCallback;
import unnamed.UserProfileData;
import unnamed.UserProfileLoaderCallbacks;
import unnamed.ViewUtilities;

public class UserProfileInfoFragment extends AppServiceFragment
        implements
          View.OnClickListener,
          RosterPresenceCallback,
          PlayerStatusCallback,
          AppDataListener {

    public static final int LOADER_ID = 0;

    public TextView nickView;
    public TextView chipsView;
    public TextView userIdView;
    public TextView friendButton;
    public View premiumButton;
    public AvatarView avatarView;
    public TextView careerLabel;
    public View careerLabelProgress;
    public View notAvailableLabel;
    public AwardsAdapter medalsAdapter;
    public AwardsAdapter awardsAdapter;

    /**
     * Wraps the hosting activity; onClick routes tables, chat, adding and removing friends through
     * it.
     */
    public ExecutionContext actionHandler;
    public RosterEntryListener rosterHelper;
    public GameModule gameModule;
    public FriendshipService friendshipService;
    /**
     * Created only for the player's own profile, so a non-null value also marks the own-profile
     * case when the service connects or disconnects.
     */
    public PlayerStatusStub playerStatus;

    public long userId;
    /**
     * Null until the loader delivers data; until then updateFriendButton sees no privacy policy.
     */
    public UserProfileData profileData;
    public int tabIndex;

    /**
     * getUserId comes from the base class and names the signed-in player.
     */
    public final boolean isOwnProfile() {
        return userId == getUserId();
    }

    public final void setFieldText(int fieldId, Object text) {
        // Looks the field up under getView, so it is only usable while the fragment has a view.
        ViewUtilities.setTextViewText(getView(), fieldId, StringUtils.toText(text));
    }

    /**
     * Level 1 on the background marks the user as already in contacts; onClick reads this to
     * switch to removal. The button is enabled when the user is in contacts, when both sides are
     * subscribed, or when the profile accepts all friend requests and nothing is pending. Example:
     * no entry and an ACCEPT_ALL policy gives level 0, enabled. An entry with a pending
     * subscription under the same policy, and no BOTH, gives level 0, disabled.
     */
    public final void updateFriendButton() {
        if (isOwnProfile()) {
            friendButton.setVisibility(View.GONE);
            return;
        }

        boolean bothSubscribed = false;
        boolean isAddedToContacts = false;
        boolean isSubscribe = false;
        boolean acceptsAllFriendRequests = false;

        if (profileData != null) {
            IRosterEntry entry = rosterHelper.getRosterEntry(rosterHelper.rosterId);
            bothSubscribed = (entry != null && entry.subscription == RosterItemType.BOTH);

            entry = rosterHelper.getRosterEntry(rosterHelper.rosterId);
            isSubscribe = (entry != null && entry.pendingState == RosterItemStatus.SUBSCRIPTION_PENDING);

            IUserPrivacyProperties userPrivacy = profileData.privacyProperties;
            acceptsAllFriendRequests = (userPrivacy != null
                    && userPrivacy.getValue(NotificationType.ADD_TO_FRIENDS)
                            == FriendRequestPolicy.ACCEPT_ALL);
        }

        // A BOTH subscription already counts as added; otherwise only a TO subscription does.
        if (!bothSubscribed) {
            IRosterEntry entry = rosterHelper.getRosterEntry(rosterHelper.rosterId);
            isAddedToContacts = (entry != null && entry.subscription == RosterItemType.TO);
        } else {
            isAddedToContacts = true;
        }

        friendButton.getBackground().setLevel(isAddedToContacts ? 1 : 0);
        boolean buttonEnabled =
                bothSubscribed || (acceptsAllFriendRequests == true && !isSubscribe);
        ViewUtilities.setTextEnabled(friendButton, isAddedToContacts || buttonEnabled);
    }

    public final void updateChips(long chips) {
        // A negative amount hides the view, so -1 hides it, while 0 shows the formatted "0".
        ViewUtilities.setVisibleOrGone(chipsView, chips >= 0);
        if (chips >= 0) {
            chipsView.setText(getString(R.string.profile_chips_amount_label, StringUtils.numberFormat.format(chips)));
        }
    }

    public final void updatePremiumState() {
        // The layout may lack btn_premium, and this also runs from onCreateView after the field is
        // set.
        if (premiumButton != null) {
            boolean isOwnProfile = isOwnProfile();
            if (isOwnProfile) {
                boolean isPremium = getBaseApplication().getPlayerAccount().premiumActive;
                // Level 1 shows an active premium account; the button is shown only on the
                // player's own profile.
                premiumButton.getBackground().setLevel(isPremium ? 1 : 0);
            }
            ViewUtilities.setVisibleOrGone(premiumButton, isOwnProfile);
        }
    }

    @Override
    public void onServiceDisconnected() {
        // Every reference taken from the service in onServiceConnected is released here, in the
        // same set.
        avatarView.setImageService(null);
        awardsAdapter.source = null;
        medalsAdapter.source = null;
        try {
            // A failed removal is ignored, so the remaining fields are still cleared.
            friendshipService.removeRosterListener(rosterHelper);
        } catch (RemoteException e) {}
        if (playerStatus != null) {
            // The runnable is posted with 1 here and with 0 on connect.
            runOnApplicationThread(new ProfileActionRunnable(this, gameModule, 1));
        }
        friendshipService = null;
        gameModule = null;
        service = null;
    }

    @Override
    public void onServiceConnected(IAppService service) {
        this.service = service;
        try {
            IImageService imageService = service.getImageService();
            avatarView.setImageService(imageService);
            awardsAdapter.source = imageService;
            medalsAdapter.source = imageService;
            friendshipService = service.getMessagingService();
            // Registered here and removed in onServiceDisconnected; a RemoteException from any
            // call in this block skips the steps after it, including the loader.
            friendshipService.addRosterListener(rosterHelper);
            gameModule = service.getGameService();
            if (playerStatus != null) {
                runOnApplicationThread(new ProfileActionRunnable(this, gameModule, 0));
            }
            LoaderManager lm = getLoaderManager();
            // The false flag marks a first load; forceLoad makes the loader fetch even when one
            // already exists under LOADER_ID.
            lm.initLoader(LOADER_ID, null, new UserProfileLoaderCallbacks(this, false, service))
                    .forceLoad();
        } catch (RemoteException e) {}
    }

    @Override
    public void onDataChanged(Object data, String key) {
        // The actual handling is posted to the UI thread, with code 22, key and value passed
        // along.
        runOnUiThread(new PostWordRunnable(this, key, data, 22));
    }

    @Override
    public void onStatusChanged(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    @Override
    public void onEntryPresenceChanged(int eventType, IRosterEntry rosterEntry) {
        // The button is touched only when canHandlePostedRunnable allows it.
        if (canHandlePostedRunnable()) {
            updateFriendButton();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Arguments must be present; without "userId" the profile is the current player's own.
        userId = args.getLong("userId", getUserId());
        rosterHelper = new RosterEntryListener(userId, this);

        actionHandler = new ExecutionContext((BaseAppServiceActivity) getActivity());

        awardsAdapter = new AwardsAdapter(getActivity(), R.layout.career_tournament_award_row,
                R.layout.career_tournament_award_disabled_row);
        medalsAdapter = new AwardsAdapter(getActivity(), R.layout.league_medal_row,
                R.layout.league_medal_disabled_row);

        // Paired with removeListener in onDestroy, so the account never keeps a listener to a
        // destroyed fragment.
        getBaseApplication().getPlayerAccount().addListener(this);
        if (isOwnProfile()) {
            // Only the own profile gets a status stub.
            playerStatus = new PlayerStatusStub(userId, this);
        }
    }

    @Override
    public void onDestroy() {
        getBaseApplication().getPlayerAccount().removeListener(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.user_profile_info_fragment, container, false);

        boolean isOwnProfile = isOwnProfile();

        nickView = (TextView) root.findViewById(R.id.nick);
        careerLabel = (TextView) root.findViewById(R.id.careerLabel);
        careerLabelProgress = root.findViewById(R.id.careerLabelProgress);
        notAvailableLabel = root.findViewById(R.id.profileNotAvailableLabel);
        userIdView = (TextView) root.findViewById(R.id.user_id);
        // The id is shown on the player's own profile, or when the current player's id equals one
        // of the supervisor ids; each int is widened to long for the comparison.
        boolean showUserId = isOwnProfile;
        if (!showUserId) {
            long playerId = getUserId();
            for (int supervisorId : getBaseApplication().getResources().getIntArray(
                    R.array.supervisor_account_ids)) {
                if (playerId == supervisorId) {
                    showUserId = true;
                    break;
                }
            }
        }
        ViewUtilities.setVisibleOrGone(userIdView, showUserId);
        if (isOwnProfile) {
            userIdView.setOnClickListener(new ClickHandler(this, 14));
        }
        avatarView = (AvatarView) root.findViewById(R.id.avatar);
        View btn_editAvatar = root.findViewById(R.id.btn_editAvatar);
        if (btn_editAvatar != null) {
            ViewUtilities.setVisibleOrGone(btn_editAvatar, isOwnProfile);
        }
        avatarView.setOnClickListener(this);
        chipsView = (TextView) root.findViewById(R.id.cashChips);

        // When the layout has no such button, the field below ends up null.
        View friendButton = root.findViewById(R.id.btn_add_to_friends);
        if (friendButton != null) {
            friendButton.setOnClickListener(this);
        }
        this.friendButton = (TextView) friendButton;

        // A complaint is filed about another player only.
        View complaintButton = root.findViewById(R.id.btn_complaint);
        if (complaintButton != null) {
            ViewUtilities.setVisibleOrGone(complaintButton, !isOwnProfile);
            complaintButton.setOnClickListener(this);
        }

        View premiumButton = root.findViewById(R.id.btn_premium);
        if (premiumButton != null) {
            premiumButton.setOnClickListener(this);
        }
        this.premiumButton = premiumButton;
        // Chat, where the player plays and invite to a table reach onClick as the buttons above do.
        for (int buttonId : new int[] {R.id.btn_chat, R.id.btn_tables, R.id.btn_invite_to_table}) {
            View button = root.findViewById(buttonId);
            if (button != null) {
                button.setOnClickListener(this);
            }
        }
        // Runs after premiumButton is assigned, so the own-profile state applies on the first
        // layout.
        updatePremiumState();

        HListView awardsList = (HListView) root.findViewById(R.id.awardsList);
        awardsList.setAdapter(awardsAdapter);
        HListView medalsList = (HListView) root.findViewById(R.id.medalsList);
        medalsList.setAdapter(medalsAdapter);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The loading text is set before the loader reports any data.
        setProgressText(getString(R.string.profile_loading_profile));
        setProgressShown(false, false);
    }

    @Override
    public void onClick(View v) {
        int buttonId = v.getId();
        // These three ids are handled first and return, before the nick is read.
        if (buttonId == R.id.cashFrame) {
            startActivity(ApiCompatKt.createPackageIntent("ACTION_SHOW_CASHIER"));
            return;
        } else if (buttonId == R.id.avatar) {
            if (isOwnProfile()) {
                startActivity(ApiCompatKt.createPackageIntent("ACTION_SHOW_BUY_AVATAR_SHOP"));
            }
            return;
        } else if (buttonId == R.id.btn_premium) {
            ObjectUtils.showPremiumDialog(getActivity());
            return;
        }

        // updateFriendButton sets level 1 when the user is in contacts, so the same button then
        // acts as btn_remove_from_friends.
        if (v == friendButton) {
            if (friendButton.getBackground().getLevel() == 1) {
                buttonId = R.id.btn_remove_from_friends;
            }
        }
        // The nick shown on screen is what the chat, tables, complaint and friend actions receive.
        String nick = nickView.getText().toString();
        if (buttonId == R.id.btn_tables) {
            actionHandler.showTables(userId, false, nick);
        } else if (buttonId == R.id.btn_invite_to_table) {
            actionHandler.showTables(userId, true, nick);
        } else if (buttonId == R.id.avatar) {
            Intent intent = ApiCompatKt.createPackageIntent("ACTION_USER_PROFILE");
            intent.putExtra("userId", userId);
            ((BaseAppServiceActivity) actionHandler.activity).startActivity(intent);
        } else if (buttonId == R.id.btn_chat) {
            actionHandler.openChat(userId, nick);
        } else if (buttonId == R.id.btn_complaint) {
            // The complaint form names the player by the id and nick it reads from its intent.
            Intent intent = new Intent(getActivity(), ComplaintToUserActivity.class);
            intent.putExtra("userId", userId);
            intent.putExtra("userNick", nick);
            startActivity(intent);
        } else if (buttonId == R.id.btn_add_to_friends) {
            // With no friendship service on the action handler, the tap does nothing.
            FriendshipService friendship = (FriendshipService) actionHandler.friendshipService;
            if (friendship != null) {
                try {
                    // Called with the user's id and the nick shown on screen.
                    friendship.setRosterName(userId, nick);
                } catch (RuntimeException e) {
                    // setRosterName declares no RemoteException; a failed call surfaces unchecked.
                }
            }
        } else if (buttonId == R.id.btn_remove_from_friends) {
            Context context = (BaseAppServiceActivity) actionHandler.activity;
            // The prompt text includes the nick; the confirm listener gets actionHandler and
            // userId.
            AppUtils.showConfirmDialog(context, R.string.remove_from_friends_prompt_title,
                    context.getString(R.string.remove_from_friends_prompt_message, nick),
                    new RemoveFriendListener(actionHandler, userId));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 is handled. The profile reloads only when the result is OK, carries
        // data, and sets "profileChanged" to true.
        switch (requestCode) {
        case 0:
            if (resultCode == Activity.RESULT_OK && data != null
                    && data.getBooleanExtra("profileChanged", false)) {
                // Repeatedly initialize loader to reload user profile data
                LoaderManager lm = getLoaderManager();
                // The true flag marks this as a reload, unlike the false passed on first connect.
                lm.initLoader(LOADER_ID, null, new UserProfileLoaderCallbacks(this, true, service))
                        .forceLoad();
            }
            break;
        }
    }
}
