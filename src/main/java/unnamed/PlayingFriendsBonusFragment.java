/*
 * Friends service module that asks the server for a playing-friends bonus and forwards friend
 * responses to listeners. requestBonusInfo runs once per instance: it resolves the app's social
 * friend ids to game profiles through the user profile service and sends their ids with the first
 * game id. A successful reply becomes a notification that opens the bonus dialog. Incoming bytes
 * are decoded by parseMessage into an AnimationMessage, and handleMessage then dispatches
 * whichever response that message carries.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.PlayingFriendsBonusDialog;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.friends.IPlayingFriendsBonusInfo;

import java.util.ArrayList;
import java.util.List;

public final class PlayingFriendsBonusFragment extends BaseServiceModule {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Set at the start of the first requestBonusInfo call and never cleared in this class, so even
     * a failed or skipped attempt is not retried.
     */
    public boolean sent;

    public PlayingFriendsBonusFragment(AppService appService, int serviceId, String serviceName, boolean useAsGlobalService) {
        super(appService, serviceId, serviceName, useAsGlobalService);
    }

    /**
     * A null result, a result without a status, and any status other than SUCCESS all count as
     * failure.
     */
    public static boolean isSuccessful(FriendsOperationResult result) {
        if (result == null || !result.hasStatus || result.status != StatusCode.SUCCESS) {
            return false;
        }
        return true;
    }

    /**
     * The bonus info is wrapped in IPlayingFriendsBonusInfo and stored under
     * "playingFriendsBonusInfo" in the bundle handed to the dialog activity, which
     * getBaseApplication resolves from PlayingFriendsBonusDialog. The same notification string is
     * passed for both text arguments.
     */
    public final void showBonusNotification(PlayingFriendsBonus bonusInfo) {
        AppService service = this.service;
        Resources resources = service.getResources();
        NotificationController notificationHelper = service.notificationHelper;
        Bundle userData = new Bundle();
        userData.putParcelable("playingFriendsBonusInfo", new IPlayingFriendsBonusInfo(bonusInfo));

        notificationHelper.showDialog(getBaseApplication().resolveActivityClass(PlayingFriendsBonusDialog.class),
                userData,
                resources.getString(R.string.playing_friends_bonus_dialog_notification),
                resources.getString(R.string.playing_friends_bonus_dialog_notification),
                MessageParser.complementOf(22),
                Long.MAX_VALUE);
    }

    /**
     * Steps: friend social ids, then profile lookup over the remote service, then a bonus request
     * carrying the game id and each profile's offset_, then a notification on success. Each stage
     * stops quietly if it has nothing to pass on.
     */
    public final void requestBonusInfo() {
        int gameId;
        BaseApplication app;
        UserProfileService userProfileService;
        if (!this.sent) {
            this.sent = true;
            app = getBaseApplication();
            // Only the first game id is used; an empty array would throw
            // ArrayIndexOutOfBoundsException here, after sent is already true.
            gameId = app.getGameIds()[0];
            ArrayList friendProfileIds = SocialFriendsUtils.getFriendIds(app);
            // With no friend ids, nothing is sent, but sent stays true.
            if (friendProfileIds != null && !friendProfileIds.isEmpty()) {
                SocialIdType socialIdType = SocialFriendsUtils.getSocialNetwork(app);
                userProfileService = (UserProfileService) service.getUserProfileService().getService();
                try {
                    ProtoParcelable parcelable = userProfileService.findUsersBySocialIds(AppUtils.enumToInt(socialIdType), friendProfileIds);
                    // The lookup must return a parcel whose ClientInfo status passes
                    // AccountProfileManager.isOk; otherwise no bonus request is made.
                    if (parcelable != null && AccountProfileManager.isOk(((ClientInfo) parcelable.message).status)) {
                        Field11Message field11Message = new Field11Message(0);
                        field11Message.hasGameId = true;
                        field11Message.gameId = gameId;
                        for (MessageRecord gameProfile : (List<MessageRecord>) ((ClientInfo) parcelable.message).profiles) {
                            long offset = gameProfile.offset_;
                            // While userIds is empty it is swapped for a new ArrayList, so every
                            // id is added to a list this method created.
                            if (field11Message.userIds.isEmpty()) {
                                field11Message.userIds = new ArrayList();
                            }
                            field11Message.userIds.add(Long.valueOf(offset));
                        }
                        try {
                            AnimationMessage request = new AnimationMessage();
                            request.hasFriendsBonusRequest = true;
                            request.friendsBonusRequest = field11Message;
                            // The request goes through the base module's sendRequest, typed to
                            // PlayingFriendsBonusResponse. Nothing is shown for a null response or
                            // for a result that isSuccessful rejects.
                            PlayingFriendsBonusResponse response = super.sendRequest(request, PlayingFriendsBonusResponse.class);
                            if (response != null) {
                                if (isSuccessful(response.result)) {
                                    showBonusNotification(response.bonusInfo);
                                }
                            }
                        } catch (AuthException exception) {
                            // failures are ignored
                        }
                    }
                } catch (RemoteException remoteException) {
                    // failures are ignored
                }
            }
        }
    }

    /**
     * The listener is a FriendsServiceStub bound to this module.
     */
    @Override
    public final Object createListener() {
        return new FriendsServiceStub(this);
    }

    /**
     * The four response kinds are checked in a fixed order, and only the first one present is
     * dispatched. It returns false when none is set, telling the caller the message was not
     * handled.
     */
    @Override
    public final boolean handleMessage(MessageMicro msg) {
        AnimationMessage answer = (AnimationMessage) msg;
        if (answer.hasNewFriendResponse) {
            dispatch(answer.newFriendResponse);
        } else if (answer.hasFriendsBonusResponse) {
            dispatch(answer.friendsBonusResponse);
        } else if (answer.hasConsumeBonusResponse) {
            dispatch(answer.consumeBonusResponse);
        } else if (answer.hasFriendInviteResponse) {
            dispatch(answer.friendInviteResponse);
        } else {
            return false;
        }
        return true;
    }

    /**
     * The result is always an AnimationMessage, which is what handleMessage casts back to.
     */
    @Override
    public final MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        return (AnimationMessage) new AnimationMessage().mergeFrom(data.toByteArray());
    }

    @Override
    public final boolean isCacheable() {
        return true;
    }

    /**
     * Becoming active posts a DispatchTask with code 7 for this module; becoming inactive does
     * nothing.
     */
    @Override
    public final void onActiveChanged(boolean active) {
        if (active) {
            post(new DispatchTask(this, 7));
        }
    }
}
