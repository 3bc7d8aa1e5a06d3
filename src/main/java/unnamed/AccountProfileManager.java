/*
 * Runs the user-profile service over a protobuf channel. Outgoing requests are wrapped in a
 * UserProfileMessage and sent through the base class's request. Incoming bytes are parsed into a
 * UserProfileMessage by parseMessage, and handleMessage routes each typed response to
 * deliverResponse. When the connection comes up, the manager registers as a listener on the user
 * info and posts a ProfileTask with mode 0; a later change of the "locale" key posts one with mode
 * 1. syncAccountState may switch the account to the guest strategy, then pushes locale, timezone
 * offset and a settings sync, and finally asks for privacy properties.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.renlano.client.android.services.userprofile.IOperationResult;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class AccountProfileManager extends ProtoServiceBase implements AppDataListener {

    public static final int DEFAULT_VALUE = 0;
    public UserPrivacyCache connectionManager;
    public CachedRequestLoader serviceHandler;
    /** The profile requests in flight, loaded through serviceHandler; set up with it. */
    public ProfileRequestQueue profileRequests;

    // Moves a non-guest, non-internal account to a guest one, then pushes the user settings.
    public static void syncAccountState(AccountProfileManager manager) {
        // Only strategies other than GUEST and INTERNAL take the migration path; both of those go
        // straight to the settings push below.
        BaseApplication.AuthStrategy strategy = manager.getBaseApplication().getAuthStrategy();
        if (strategy != BaseApplication.AuthStrategy.GUEST && strategy != BaseApplication.AuthStrategy.INTERNAL) {
            IConnectionConfiguration configuration = IConnectionConfiguration.getInstance(manager.getBaseApplication());
            // A guest UID is created only when none is stored: it is a hash of the device's
            // Settings.Secure android_id, set on the configuration so the read that follows
            // returns it.
            if (StringHelper.isEmpty(configuration.getGuestUid())) {
                Context context = manager.getBaseApplication();
                configuration.setGuestUid(HashHelper.hash(Settings.Secure.getString(context.getContentResolver(), "android_id")));
            }
            String deviceId = configuration.getGuestUid();
            MigrateToGuestResponse response;
            try {
                if (false) {
                    throw (AuthException) null;
                }
                // The guest UID travels as an optional string field, with hasValue marking it as
                // present.
                OptionalStringMessage request = new OptionalStringMessage(8);
                request.hasValue = true;
                request.value = deviceId;
                // The wrapper marks which request it carries through its has-flag, the same
                // pattern handleMessage reads on the response side.
                UserProfileMessage message = new UserProfileMessage();
                message.hasMigrateToGuestRequest = true;
                message.migrateToGuestRequest = request;
                // Goes through the private superRequest helper, since a static method cannot call
                // super.request on the instance.
                response = (MigrateToGuestResponse) manager.superRequest(message, MigrateToGuestResponse.class);
            } catch (AuthException e) {
                Log.w("n67", "Can't request migration to guest account (=" + deviceId + ")");
                response = null;
            }
            // A null response means the request threw AuthException, so the strategy stays
            // unchanged.
            if (response != null && response.status.status == ProfileResult.MIGRATE_TO_GUEST_ACCOUNT_SUCCESS) {
                // Only MIGRATE_TO_GUEST_ACCOUNT_SUCCESS switches the stored strategy to GUEST and
                // saves it; the disabled and failed statuses leave it as it was.
                IConnectionConfiguration guestConfiguration = IConnectionConfiguration.getInstance(manager.getBaseApplication());
                guestConfiguration.setAuthStrategy(BaseApplication.AuthStrategy.GUEST);
                guestConfiguration.save();
            }
        }
        // A RemoteException from any binder call in this block silently ends the rest of the push.
        try {
            // The settings push runs only when syncUserSettings is on, whatever the migration
            // outcome; the privacy-properties call after it runs in either case.
            if (manager.getBaseApplication().syncUserSettings) {
                ((ProfileServiceBinder) manager.getBinder()).updateLocale(manager.getUserInfo().getLanguageCode());
                // The inner try lets a failed timezone update be ignored without skipping the
                // settings sync that follows.
                try {
                    // getRawOffset is in milliseconds and leaves out daylight saving; UTC+03:00
                    // gives 10800000 ms, which becomes 180 minutes, and UTC-05:00 gives -300.
                    int offsetMinutes = (int) TimeUnit.MILLISECONDS.toMinutes(TimeZone.getDefault().getRawOffset());
                    ((ProfileServiceBinder) manager.getBinder()).setTimezoneOffset(offsetMinutes);
                } catch (RemoteException e) {}
                ((SyncedServiceHandler) manager.appService.serviceRegistry.get(12)).sync();
            }
            ((ProfileServiceBinder) manager.getBinder()).getPrivacyProperties(manager.getUserInfo().userId);
        } catch (RemoteException e) {}
    }

    /**
     * A null status counts as failure, as does every code other than OK.
     */
    public static boolean isOk(ProfileResultMessage status) {
        return status != null && status.status == ProfileResult.OK;
    }

    /**
     * Null-safe on both the result and its message, so callers can pass a missing result directly.
     */
    public static boolean isResultOk(IOperationResult result) {
        return result != null && isOk(result.message);
    }

    public final IUserPrivacyProperties getPrivacyProperties() {
        try {
            // Asks the binder for the signed-in user's privacy properties; a RemoteException
            // becomes null, so callers must handle a null return.
            return ((ProfileServiceBinder) getBinder()).getPrivacyProperties(getUserInfo().userId);
        } catch (RemoteException e) {
            return null;
        }
    }

    /**
     * Synchronized, so only one privacy request from this manager is in flight at a time. Returns
     * null when the request fails with AuthException.
     */
    public final synchronized PrivacyPropertiesResponse requestPrivacyProperties(long userId) {
        try {
            if (false) {
                throw (AuthException) null;
            }
            // The user id travels as an optional long field, set the same way as the guest UID in
            // syncAccountState.
            OptionalLongMessage request = new OptionalLongMessage(18);
            request.hasValue = true;
            request.value = userId;
            UserProfileMessage message = new UserProfileMessage();
            message.hasPrivacyPropertiesRequest = true;
            message.privacyPropertiesRequest = request;
            // Calls super.request directly, which the static syncAccountState cannot do.
            return (PrivacyPropertiesResponse) super.request(message, PrivacyPropertiesResponse.class);
        } catch (AuthException e) {
            Log.w("n67", "Can't request user privacy properties (userId=" + userId + ")");
            return null;
        }
    }

    @Override
    public final void onDataChanged(Object prefSource, String key) {
        // Only the "locale" key triggers work; putting the literal first also handles a null key
        // without throwing.
        if ("locale".equals(key)) {
            post(new ProfileTask(this, 1));
        }
    }

    @Override
    public final Object createBinder() {
        return new UserProfileStub(this);
    }

    @Override
    public final boolean handleMessage(MessageMicro micro) {
        // The cast relies on parseMessage, which always builds a UserProfileMessage.
        UserProfileMessage message = (UserProfileMessage) micro;
        // Branches are tested in order and the first set has-flag wins, so a message carrying
        // several responses delivers only one of them.
        if (message.hasUserProfileResponse) {
            deliverResponse(message.userProfileResponse);
            UserProfileResponse response = message.userProfileResponse;
            if (response != null && isOk(response.status)) {
                // profile is read without a null check, so an OK response is expected to carry
                // one.
                MessageRecord profile = response.profile;
                // only the signed-in user's own profile is dispatched further
                if (profile.offset_ == getUserInfo().userId) {
                    // The account's nick follows the server's profile (a nick change, say).
                    post(() -> getUserInfo().setNick(profile.name_));
                }
            }
        } else if (message.hasNicknameChangeResponse) {
            deliverResponse(message.nicknameChangeResponse);
        } else if (message.hasLocaleChangeResponse) {
            deliverResponse(message.localeChangeResponse);
        } else if (message.hasAccountLinkResponse) {
            deliverResponse(message.accountLinkResponse);
        } else if (message.hasProfileUpdateResponse) {
            deliverResponse(message.profileUpdateResponse);
        } else if (message.hasUserUpdateResponse) {
            UserUpdateResponse response = message.userUpdateResponse;
            // The update is applied to the local user info only on OK, and before deliverResponse
            // is called.
            if (isOk(response.status)) {
                getUserInfo().updateFromAccount(response.update);
            }
            deliverResponse(response);
        } else if (message.hasTimezoneChangeResponse) {
            deliverResponse(message.timezoneChangeResponse);
        } else if (message.hasPushTokenResponse) {
            deliverResponse(message.pushTokenResponse);
        } else if (message.hasApplicationReviewResponse) {
            deliverResponse(message.applicationReviewResponse);
        } else if (message.hasAccountTokenResponse) {
            deliverResponse(message.accountTokenResponse);
        } else if (message.hasPrivacyPropertiesResponse) {
            deliverResponse(message.privacyPropertiesResponse);
        } else if (message.hasPrivacyUpdateResponse) {
            deliverResponse(message.privacyUpdateResponse);
        } else if (message.hasUserSearchResponse) {
            deliverResponse(message.userSearchResponse);
        } else if (message.hasUserStatisticsResponse) {
            deliverResponse(message.userStatisticsResponse);
        } else if (message.hasAvatarResponse) {
            deliverResponse(message.avatarResponse);
        } else if (message.hasAccountLinkConfirmResponse) {
            deliverResponse(message.accountLinkConfirmResponse);
        } else if (message.hasAccountUnlinkResponse) {
            deliverResponse(message.accountUnlinkResponse);
        } else if (message.hasUserRestoreResponse) {
            deliverResponse(message.userRestoreResponse);
        } else if (message.hasLinkedAccountsResponse) {
            deliverResponse(message.linkedAccountsResponse);
        } else if (message.hasNicknameCheckResponse) {
            deliverResponse(message.nicknameCheckResponse);
        } else if (message.hasSettingsResponse) {
            deliverResponse(message.settingsResponse);
        } else if (message.hasAccountDeleteResponse) {
            deliverResponse(message.accountDeleteResponse);
        } else if (message.hasComplaintResponse) {
            deliverResponse(message.complaintResponse);
        } else {
            // A message with none of the known flags returns false, reporting it as not handled;
            // every branch that delivers returns true.
            if (!message.hasMigrateToGuestResponse) {
                return false;
            }
            deliverResponse(message.migrateToGuestResponse);
        }
        return true;
    }

    @Override
    public final MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        // The payload is merged into a fresh message, so no state carries over between parses.
        byte[] bytes = data.toByteArray();
        return (UserProfileMessage) new UserProfileMessage().mergeFrom(bytes);
    }

    @Override
    public final boolean isActive() {
        // Reports active unconditionally, whatever the connection state.
        return true;
    }

    @Override
    public final void onConnectionStateChanged(boolean connected) {
        // Listener registration follows the connection: it is added and an initial ProfileTask
        // posted when connected, and removed when disconnected, so locale changes post work only
        // while connected.
        if (connected) {
            getUserInfo().addListener(this);
            post(new ProfileTask(this, 0));
            return;
        }
        getUserInfo().removeListener(this);
    }

    public AccountProfileManager(AppService service, int id, String name, boolean enabled) {
        super(service, id, name, enabled);
    }

    /**
     * Exposes super.request to the static syncAccountState; AuthException propagates to its
     * caller.
     */
    private MessageMicro superRequest(MessageMicro message, Class responseClass) throws AuthException {
        return super.request(message, responseClass);
    }

}
