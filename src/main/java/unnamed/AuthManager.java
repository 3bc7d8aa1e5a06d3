/*
 * Logs the client in to the server and keeps the session token it gets back in the app settings.
 * doAuthenticate tries a saved token first. When there is none, or the server rejects it, it
 * clears the token and runs the login flow chosen by the connection configuration's strategy:
 * Facebook, VK, Google, OK, plain login and password, or guest. Each flow builds a ProfileMessage
 * and sends it with sendRequest. On success it stores the returned token, nickname and user id,
 * and for new or unnamed accounts it pushes the network's name, avatar, gender and birth date
 * through applyProfile. On failure it sets errorMessage or opens a kick or inactive-account
 * screen. authenticate wraps doAuthenticate, records lastResult and tells each listener the
 * outcome, while parseMessage and handleMessage decode and route incoming ProfileMessage replies.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.auth.VKAccessToken;

import java.util.Objects;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends AuthListener, so it reaches the app service through the inherited service field and
 * sends requests through the inherited sendRequest. Every flow below treats a null reply from
 * sendRequest as a timeout.
 */
public final class AuthManager extends AuthListener {
    /**
     * True for exactly three results: a successful login, an already authenticated user and a
     * freshly created account. Null and every other result give false, so a missing reply always
     * counts as not authenticated.
     */
    public static boolean isAuthenticated(final AuthenticationResult result) {
        return (result == AuthenticationResult.AUTHENTICATION_SUCCESSFUL) ||
       (result == AuthenticationResult.USER_ALREADY_AUTHENTICATED) ||
       (result == AuthenticationResult.ACCOUNT_CREATED);
    }

    
    /**
     * Read as AuthListener elements by authenticate after each attempt. The constructor does not
     * set it, so it must hold a list before authenticate runs.
     */
    public ArrayList listeners;
    
    /**
     * Cleared at the start of doAuthenticate, then set from the server's message, the timeout text
     * or a social-network error. It stays null when a kick or inactive-account screen is shown
     * instead.
     */
    public String errorMessage;
    
    /**
     * Outcome of the most recent authenticate call. It is null when no reply arrived, no request
     * could be made or AuthException was thrown.
     */
    public AuthenticationResult lastResult;

    /** The device info the app built for its logins (set after the first login); null until then. */
    public AnalyticsInfo clientInfo;

    /**
     * The stored info is reused by every later login request through loginClientInfo, so no fresh
     * AnalyticsInfo is built per login. Passing null brings back building one each time.
     */
    public final void setClientInfo(AnalyticsInfo info) {
        clientInfo = info;
    }

    /** The device info a login request carries: the stored one, else built afresh. */
    private AnalyticsInfo loginClientInfo() {
        AnalyticsInfo info = clientInfo;
        return info != null ? info : AppUtils.buildSecondaryAnalyticsInfo(getBaseApplication().getApplicationContext());
    }
    
    /**
     * Pushes a social network's profile data to the profile service and returns the nickname to
     * store. The name is first checked with checkNickname; when the reply is a success carrying
     * text, that text replaces the name, otherwise the name passed in comes back unchanged. The
     * avatar, gender and birth date are each sent only when non-null. Every RemoteException is
     * caught on its own, so one failed step does not stop the later ones and the caller never
     * learns of a partial failure.
     */
    public final String applyProfile(String name, Uri avatarUri, ProfileGender gender, Long birthDate) {
        String resultName = name;
        AppService appService = this.service;
        try {
            final ProtoParcelable parcelable = ((ProfileService) appService.getUserProfileService().getService()).checkNickname(name, true);
            if (parcelable != null && ResultCodes.isSuccess(((ChangeNickResponse) parcelable.message).message)) {
                MessageMicro message = parcelable.message;
                // the server may answer with a corrected name
                if (((ChangeNickResponse) message).hasText) {
                    resultName = ((ChangeNickResponse) message).text;
                }
            }
        } catch (RemoteException e) {
        }
        
        // A content URI is read here into bytes and uploaded with storeData, and a null read skips
        // the upload. Any other scheme, such as the https Facebook picture link, is passed to
        // hasUri as it stands.
        if (avatarUri != null) {
            IImageService imageService = (IImageService) ((SyncService)
                appService.serviceRegistry.get(13)).getService();
            if ("content".equalsIgnoreCase(avatarUri.getScheme())) {
                byte[] image = GoogleAuthHelper.readUri(appService.getApplicationContext(), avatarUri);
                if (image != null) {
                    try {
                        imageService.storeData(image);
                    } catch (RemoteException e) {
                    }
                }
           
            } else {
                try {
                    imageService.hasUri(avatarUri);
                } catch (RemoteException e) {
                }
            }
        }
        
        if (gender != null) {
            try {
                final ProfileService profileService = (ProfileService) appService.getUserProfileService().getService();
                // Sends gender.value rather than the enum itself.
                profileService.setGender(gender.value);
            } catch (RemoteException e) {
            }
        }
        
        if (birthDate != null) {
            try {
                ((ProfileService) appService.getUserProfileService().getService()).setBirthDate(birthDate);
            } catch (RemoteException e) {
            }
        }
        return resultName;
    }

    /**
     * Runs one login attempt and returns the server's result. It returns null when no result could
     * be had: no reply, no Facebook session or user info, no VK login, no Google token, an empty
     * OK token or a failed OK user request. RuntimeException is thrown for a blank login or
     * password, a blank guest uid or an unknown strategy. These are not AuthException, so they
     * also pass through authenticate uncaught.
     */
    public final AuthenticationResult doAuthenticate(final IConnectionConfiguration connectionConfiguration) throws AuthException {
        // Cleared first so a message from an earlier attempt cannot be shown for this one.
        errorMessage = null;
        AppService appService = this.service;

        AuthenticationResult result = null;
        // Only with a saved token is the token login tried. Without one, result stays null and the
        // strategy flow below runs.
        if (getBaseApplication().getAppSettings().authToken != null) {

            // The token login request holds the saved token bytes and this connection's client id,
            // wrapped in the stats field of a ProfileMessage.
            final StatsInfo parameter1 = new StatsInfo(1);
            parameter1.hasToken = true;
            parameter1.token = ByteStringMicro.copyFrom(getBaseApplication().getAppSettings().authToken);
            parameter1.hasClientId = true;
            parameter1.clientId = connectionConfiguration.getClientId();
            final ProfileMessage profileMessage = new ProfileMessage();
            profileMessage.hasStats = true;
            profileMessage.stats = parameter1;
            final RankingInfo info = this.sendRequest(
                profileMessage,
                RankingInfo.class
            );

            if (info != null) result = info.result;

            // A rejected token, or one that got no reply, is erased so later attempts do not
            // resend it. The strategy flow below then logs in afresh and stores a new token on
            // success.
            if (!isAuthenticated(result)) {
                this.setStoredToken(null);
            }
        }

        // Every strategy branch returns or throws, so exactly one login flow runs per call.
        if (!isAuthenticated(result)) {
            final BaseApplication.AuthStrategy strategy = connectionConfiguration.getAuthStrategy();
            if (strategy == BaseApplication.AuthStrategy.FACEBOOK) {
                AccessToken fbAccessToken = AccessToken.getCurrentAccessToken();

                // Without a live Facebook session no request is sent. The method returns null with
                // the session-closed text in errorMessage.
                if ((fbAccessToken == null) || fbAccessToken.isExpired()) {
                    errorMessage = appService.getString(R.string.auth_manager_err_fb_session_is_closed);
                    return null;
                }


                // The one-slot holder is handed to MeRequestCallback and read after
                // executeAndWait, which runs the Graph request on this thread. A null slot
                // afterwards means no user info came back, and the flow stops with its own error
                // text.
                final JSONObject[] userInfoHolder = new JSONObject[1];
                GraphRequest request = GraphRequest.newMeRequest(
                    fbAccessToken,
                    new MeRequestCallback(userInfoHolder)
                );
                Bundle parameters = new Bundle();
                // Only the id and the two name fields are requested. The id builds the social uid
                // and picture link, and the names feed applyProfile.
                parameters.putString("fields", "id,first_name,last_name");
                request.setParameters(parameters);
                request.executeAndWait();

                JSONObject userInfo = userInfoHolder[0];
                if (userInfo == null) {
                    errorMessage = appService.getString(
                        R.string.auth_manager_err_fb_user_info_not_received
                    );
                    return null;
                }
                String socialNetworkApplicationId = fbAccessToken.getApplicationId();
                String socialNetworkToken = fbAccessToken.getToken();
                Object id;
                try {
                    // A missing id becomes an empty network id instead of aborting, so the login
                    // is still sent with it.
                    id = userInfo.get("id");
                } catch (JSONException e) {
                    id = "";
                }
                String networkId = (String) id;
                String socialUid = BuilderUtil.concat("fb:", networkId);
                String clientId = connectionConfiguration.getClientId();

                // Social login request: strings 1 to 4 carry the application id, token, client id
                // and social uid, field 5 the device and field 6 the install referrer.
                final StringRecordMessage loginRequest = new StringRecordMessage(0);
                loginRequest.hasFirstString = true;
                loginRequest.firstString = socialNetworkApplicationId;
                loginRequest.hasSecondString = true;
                loginRequest.secondString = socialNetworkToken;
                loginRequest.hasThirdString = true;
                loginRequest.thirdString = clientId;
                loginRequest.hasFourthString = true;
                loginRequest.fourthString = socialUid;
                AnalyticsInfo deviceInfo = loginClientInfo();
                loginRequest.hasFifthField = true;
                loginRequest.nestedMessage = deviceInfo;
                // Field 6 is set only when a referrer id is known; otherwise it stays absent from
                // the request.
                Long referrerId = AppUtils.getReferrerId(getBaseApplication());
                if (referrerId != null) {
                    long referrerIdValue = referrerId;
                    loginRequest.hasSixthField = true;
                    loginRequest.int64Value = referrerIdValue;
                }
                final ProfileMessage profileMessage = new ProfileMessage();
                profileMessage.hasTable = true;
                profileMessage.table = loginRequest;
                final ChipsTransferMessage chipsTransferMessage = this.sendRequest(
                    profileMessage,
                    ChipsTransferMessage.class
                );

                // The social login answer: result, error text (title), token (data), user id
                // (amount), nickname (description), restore token (reference), delete date
                // (timestamp).
                AuthenticationResult socialResult = (chipsTransferMessage != null) ? chipsTransferMessage.type : null;
                if (chipsTransferMessage != null) {
                    Objects.toString(chipsTransferMessage.type);
                }

                // ACCOUNT_CREATED also counts as authenticated. A new account therefore both
                // records a sign-up and marks the app as having a new account, and then goes
                // through the success branch below.
                boolean isAccountCreated = socialResult == AuthenticationResult.ACCOUNT_CREATED;
                boolean isAuthenticated = AuthManager.isAuthenticated(socialResult);
                logEvent("login", "auth_method", "facebook", "result", ((isAuthenticated) ? "success" : "failed"));
                if (isAccountCreated) {
                    this.trackSignUp("facebook");
                    getBaseApplication().setNewAccountCreated(true);
                }
                if (isAuthenticated && (chipsTransferMessage != null)) {
                    // Profile data is pushed when the account is new, or when the server's
                    // nickname equals the "fb" prefix joined to the network id by
                    // BuilderUtil.concat. Otherwise the nickname from the reply is kept.
                    boolean needAskRights = isAccountCreated
                        || BuilderUtil.concat("fb", networkId).equals(chipsTransferMessage.description);
                    Uri pictureUri = Uri.parse(
                        "https://graph.facebook.com/" +
                            networkId + "/picture?type=large"
                    );
                    String sessionKey;
                    if (needAskRights) {
                        Object firstName;
                        try {
                            firstName = userInfoHolder[0].get("first_name");
                        } catch (JSONException e) {
                            firstName = "";
                        }
                        String first = (String) firstName;
                        Object lastName;
                        try {
                            lastName = userInfoHolder[0].get("last_name");
                        } catch (JSONException e) {
                            lastName = "";
                        }
                        String last = (String) lastName;
                        // The first name is preferred, and an empty or missing first name falls
                        // back to the last name. The picture link goes along as a non-content URI,
                        // so applyProfile sends it with hasUri.
                        sessionKey = applyProfile(
                            StringUtils.isEmpty(first) ? last : first,
                            pictureUri,
                            null,
                            null
                        );
                    } else {
                        sessionKey = chipsTransferMessage.description;
                    }

                    // The reply's data, nickname and amount become the saved token, nick and user
                    // id. The saved token is what the next doAuthenticate tries first.
                    this.setStoredToken(chipsTransferMessage.data);
                    AppSettings appSettings = ((BaseApplication) appService.getApplication()).getAppSettings();
                    appSettings.setNick(sessionKey);
                    appSettings.setUserId(chipsTransferMessage.amount);
                    appSettings.avatarUri = pictureUri;
                } else if (chipsTransferMessage == null) {
                    // No reply gives the timeout text. SERVICE_TEMPORARY_UNAVAILABLE opens the
                    // kick screen with the reply's title. ACCOUNT_INACTIVE opens the
                    // inactive-account screen with the user id, delete timestamp and restore
                    // reference. Any other result uses the title as the error text. The VK, Google
                    // and OK flows repeat these cases.
                    errorMessage = getTimeoutMessage();
                } else if (chipsTransferMessage.type == AuthenticationResult.SERVICE_TEMPORARY_UNAVAILABLE) {
                    showKickDialog(chipsTransferMessage.title);
                } else if (chipsTransferMessage.type == AuthenticationResult.ACCOUNT_INACTIVE) {
                    showAccountInactiveDialog(chipsTransferMessage.amount, chipsTransferMessage.timestamp, chipsTransferMessage.reference);
                } else {
                    errorMessage = chipsTransferMessage.title;
                }
                // Returned on success and failure alike; callers judge it with isAuthenticated.
                return socialResult;
            }

            if (strategy == BaseApplication.AuthStrategy.VK) {
                appService.getApplicationContext();
                // Without a VK login, or when no current user is available, the method returns
                // null without setting any error text.
                if (VK.isLoggedIn()) {
                    VkUser vkUser = VkInviteHelper.getCurrentUser();

                    if (vkUser != null) {
                        VKAccessToken token = VKAccessToken.Companion.restore(VkInviteHelper.storage);

                        AuthenticationResult socialResult;
                        // A null restored token leaves vkToken null, which is still placed in
                        // string 2.
                        String vkToken = (token != null) ? token.getAccessToken() : null;
                        long vkId = vkUser.userId;
                        String vkUid = StringConcatenator.concat(vkId, "vk:");
                        String clientId = connectionConfiguration.getClientId();

                        // Unlike the Facebook request, string 1 is left unset. Only the token,
                        // client id and social uid are sent, plus the device field and the
                        // optional referrer.
                        final StringRecordMessage loginRequest = new StringRecordMessage(0);
                        loginRequest.hasSecondString = true;
                        loginRequest.secondString = vkToken;
                        loginRequest.hasThirdString = true;
                        loginRequest.thirdString = clientId;
                        loginRequest.hasFourthString = true;
                        loginRequest.fourthString = vkUid;
                        AnalyticsInfo deviceInfo = loginClientInfo();
                        loginRequest.hasFifthField = true;
                        loginRequest.nestedMessage = deviceInfo;
                        Long referrerId = AppUtils.getReferrerId(getBaseApplication());
                        if (referrerId != null) {
                            long referrerIdValue = referrerId;
                            loginRequest.hasSixthField = true;
                            loginRequest.int64Value = referrerIdValue;
                        }
                        final ProfileMessage profileMessage = new ProfileMessage();
                        profileMessage.hasTable = true;
                        profileMessage.table = loginRequest;
                        final ChipsTransferMessage chipsTransferMessage = this.sendRequest(
                                profileMessage,
                                ChipsTransferMessage.class
                        );

                        socialResult = (chipsTransferMessage != null) ? chipsTransferMessage.type : null;
                        if (chipsTransferMessage != null) {
                            Objects.toString(chipsTransferMessage.type);
                        }

                        boolean isAccountCreated = socialResult == AuthenticationResult.ACCOUNT_CREATED;
                        boolean isAuthenticated = AuthManager.isAuthenticated(socialResult);
                        logEvent("login", "auth_method", "vk", "result", ((isAuthenticated) ? "success" : "failed"));
                        if (isAccountCreated) {
                            this.trackSignUp("vk");
                            getBaseApplication().setNewAccountCreated(true);
                        }
                        if(isAuthenticated && (chipsTransferMessage != null)) {
                            boolean needAskRights = isAccountCreated
                                || StringConcatenator.concat(vkId, "vk").equals(chipsTransferMessage.description);
                            // The avatar is set only for a non-empty VK photo URL. Otherwise null
                            // is stored, replacing any earlier avatarUri.
                            Uri pictureUri = null;
                            if (!StringUtils.isEmpty(vkUser.photoUrl))
                                pictureUri = Uri.parse(vkUser.photoUrl);
                            String sessionKey;
                            if (needAskRights) {
                                String nameToCheck = (StringUtils.isEmpty(vkUser.firstName) ? vkUser.lastName : vkUser.firstName);
                                // Sex 2 maps to MALE, 1 to FEMALE, and any other value sends no
                                // gender. The birth date is parsed with the day.month.year
                                // pattern, as in 05.03.1990.
                                sessionKey = applyProfile(nameToCheck, pictureUri,
                                    (vkUser.sex == 2) ? ProfileGender.MALE : ((vkUser.sex == 1) ? ProfileGender.FEMALE : null), AppUtils.parseDateMillis(vkUser.birthDate, "dd.MM.yyyy"));
                            } else {
                                sessionKey = chipsTransferMessage.description;
                            }

                            this.setStoredToken(chipsTransferMessage.data);
                            AppSettings appSettings = ((BaseApplication) appService.getApplication()).getAppSettings();
                            appSettings.setNick(sessionKey);
                            appSettings.setUserId(chipsTransferMessage.amount);
                            appSettings.avatarUri = pictureUri;
                            // Unlike the Facebook flow, success returns here at once, and failures
                            // fall through to the shared return below.
                            return socialResult;
                        } else if (chipsTransferMessage == null) {
                            errorMessage = getTimeoutMessage();
                        } else if (chipsTransferMessage.type == AuthenticationResult.SERVICE_TEMPORARY_UNAVAILABLE) {
                            showKickDialog(chipsTransferMessage.title);
                        } else if (chipsTransferMessage.type == AuthenticationResult.ACCOUNT_INACTIVE) {
                            showAccountInactiveDialog(chipsTransferMessage.amount, chipsTransferMessage.timestamp, chipsTransferMessage.reference);
                        } else {
                            errorMessage = chipsTransferMessage.title;
                        }
                        return socialResult;
                    }
                }
                return null;
            }

            // GP and GG share this Google flow.
            if (strategy == BaseApplication.AuthStrategy.GP || strategy == BaseApplication.AuthStrategy.GG) {
                GoogleAuthHelper gpService = this.getBaseApplication().googleAuthHelper;
                // refresh runs before any of the helper's fields are read. When idToken is still
                // null afterwards, no request is sent and null is returned without error text.
                gpService.refresh();

                String socialNetworkToken = gpService.idToken;
                if (socialNetworkToken != null) {
                    String accountId = gpService.accountId;
                    String socialUid = BuilderUtil.concat("gp:", accountId);
                    String clientId = connectionConfiguration.getClientId();

                    final StringRecordMessage loginRequest = new StringRecordMessage(0);
                    loginRequest.hasSecondString = true;
                    loginRequest.secondString = socialNetworkToken;
                    loginRequest.hasThirdString = true;
                    loginRequest.thirdString = clientId;
                    loginRequest.hasFourthString = true;
                    loginRequest.fourthString = socialUid;
                    AnalyticsInfo deviceInfo = loginClientInfo();
                    loginRequest.hasFifthField = true;
                    loginRequest.nestedMessage = deviceInfo;
                    Long referrerId = AppUtils.getReferrerId(getBaseApplication());
                    if (referrerId != null) {
                        long referrerIdValue = referrerId;
                        loginRequest.hasSixthField = true;
                        loginRequest.int64Value = referrerIdValue;
                    }
                    final ProfileMessage profileMessage = new ProfileMessage();
                    profileMessage.hasTable = true;
                    profileMessage.table = loginRequest;
                    final ChipsTransferMessage chipsTransferMessage = this.sendRequest(
                            profileMessage,
                            ChipsTransferMessage.class
                    );

                    AuthenticationResult socialResult = (chipsTransferMessage != null) ? chipsTransferMessage.type : null;
                    if (chipsTransferMessage != null) {
                        Objects.toString(chipsTransferMessage.type);
                    }

                    boolean isAccountCreated = socialResult == AuthenticationResult.ACCOUNT_CREATED;
                    boolean isAuthenticated = AuthManager.isAuthenticated(socialResult);
                    logEvent("login", "auth_method", "google", "result", ((isAuthenticated) ? "success" : "failed"));
                    if (isAccountCreated) {
                        this.trackSignUp("google");
                        getBaseApplication().setNewAccountCreated(true);
                    }
                    if (isAuthenticated && (chipsTransferMessage != null)) {
                        boolean needAskRights = isAccountCreated
                            || BuilderUtil.concat("gp", accountId).equals(chipsTransferMessage.description);
                        Uri photoUri = gpService.photoUri;
                        String displayName;
                        String sessionKey;
                        // Profile data is pushed only when a display name exists, and its first
                        // whitespace-separated word is the nickname candidate: "Ann Lee" gives
                        // "Ann". A null display name keeps the server's nickname even for a new
                        // account.
                        if (needAskRights && (displayName = gpService.displayName) != null) {
                            sessionKey = applyProfile(displayName.split("\\s")[0], photoUri, null, null);
                        } else {
                            sessionKey = chipsTransferMessage.description;
                        }

                        this.setStoredToken(chipsTransferMessage.data);
                        AppSettings appSettings = ((BaseApplication) appService.getApplication()).getAppSettings();
                        appSettings.setNick(sessionKey);
                        appSettings.setUserId(chipsTransferMessage.amount);
                        // The Google photo URI is stored as it stands, null included.
                        appSettings.avatarUri = photoUri;
                        return socialResult;
                    } else if (chipsTransferMessage == null) {
                        errorMessage = getTimeoutMessage();
                    } else if (chipsTransferMessage.type == AuthenticationResult.SERVICE_TEMPORARY_UNAVAILABLE) {
                        showKickDialog(chipsTransferMessage.title);
                    } else if (chipsTransferMessage.type == AuthenticationResult.ACCOUNT_INACTIVE) {
                        showAccountInactiveDialog(chipsTransferMessage.amount, chipsTransferMessage.timestamp, chipsTransferMessage.reference);
                    } else {
                        errorMessage = chipsTransferMessage.title;
                    }
                    return socialResult;
                }

                return null;
            }

            if( strategy == BaseApplication.AuthStrategy.OK ) {

                Context context = appService.getApplicationContext();
                OkApiClient api = IabErrorMapper.getApiClient( context );

                // An empty OK access token skips the flow and returns null.
                if ( !StringUtils.isEmpty(IabErrorMapper.accessToken) ) {
                    // result obtained so far, returned when the request fails
                    AuthenticationResult socialResult = null;
                    try {
                        String token = IabErrorMapper.accessToken;

                        HashMap<String, String> params = new HashMap<String, String>();
                        // Many fields are requested, but below only uid, pic640x480, gender,
                        // first_name, last_name and birthday are read.
                        params.put( "fields",  "UID, " +
                                           "LOCALE, " +
                                           "FIRST_NAME, " +
                                           "LAST_NAME, " +
                                           "NAME, " +
                                           "GENDER, " +
                                           "AGE, " +
                                           "BIRTHDAY, " +
                                           "HAS_EMAIL, " +
                                           "CURRENT_STATUS, " +
                                           "CURRENT_STATUS_ID, " +
                                           "CURRENT_STATUS_DATE, " +
                                           "ONLINE, " +
                                           "PHOTO_ID, " +
                                           "PIC_1, " +
                                           "PIC_2, " +
                                           "LOCATION, " +
                                           "pic640x480" );

                        // An IOException here, or reply text that is not valid JSON, is handled by
                        // the catches at the end of this block.
                        String jsonObject = api.request( "users.getCurrentUser", params, OkRequestFlags.DEFAULT );
                        JSONObject currentUser = new JSONObject( jsonObject );

                        // String 1 carries the OK application key, while string 3 is still the
                        // client id from the configuration.
                        String clientId = IabErrorMapper.getApplicationKey(context);
                        String userInfo = currentUser.getString("uid");
                        // For example, uid 555 gives the social uid "ok:555", and the nickname
                        // compared below is "ok555".
                        String socialUid = "ok:"+userInfo;
                        String clientID = connectionConfiguration.getClientId();

                        final StringRecordMessage loginRequest = new StringRecordMessage(0);
                        loginRequest.hasFirstString = true;
                        loginRequest.firstString = clientId;
                        loginRequest.hasSecondString = true;
                        loginRequest.secondString = token;
                        loginRequest.hasThirdString = true;
                        loginRequest.thirdString = clientID;
                        loginRequest.hasFourthString = true;
                        loginRequest.fourthString = socialUid;
                        AnalyticsInfo deviceInfo = loginClientInfo();
                        loginRequest.hasFifthField = true;
                        loginRequest.nestedMessage = deviceInfo;
                        Long referrerId = AppUtils.getReferrerId(getBaseApplication());
                        if (referrerId != null) {
                            long referrerIdValue = referrerId;
                            loginRequest.hasSixthField = true;
                            loginRequest.int64Value = referrerIdValue;
                        }
                        final ProfileMessage profileMessage = new ProfileMessage();
                        profileMessage.hasTable = true;
                        profileMessage.table = loginRequest;
                        final ChipsTransferMessage chipsTransferMessage = this.sendRequest(
                                profileMessage,
                                ChipsTransferMessage.class
                        );

                        socialResult = (chipsTransferMessage != null) ? chipsTransferMessage.type : null;
                        if (chipsTransferMessage != null) {
                            Objects.toString(chipsTransferMessage.type);
                        }

                        boolean isAccountCreated = socialResult == AuthenticationResult.ACCOUNT_CREATED;
                        boolean isAuthenticated = AuthManager.isAuthenticated(socialResult);
                        logEvent("login", "auth_method", "ok", "result", ((isAuthenticated) ? "success" : "failed"));
                        if (isAccountCreated) {
                            this.trackSignUp("ok");
                            getBaseApplication().setNewAccountCreated(true);
                        }
                        if (isAuthenticated && (chipsTransferMessage != null)) {
                            boolean needAskRights = isAccountCreated
                                || ("ok" + userInfo).equals(chipsTransferMessage.description);
                            String avatarUrl = currentUser.getString("pic640x480");
                            Uri uri = null;
                            // The large picture is kept only when its link contains image?id= in
                            // any letter case. Otherwise no avatar is sent to applyProfile and
                            // null is stored.
                            if (!StringUtils.isEmpty(avatarUrl) && avatarUrl.toLowerCase().contains("image?id=")) {
                                uri = Uri.parse(avatarUrl);
                            }

                            String sessionKey;
                            if (needAskRights) {
                                Object firstName;
                                try {
                                    firstName = currentUser.get("first_name");
                                } catch (JSONException e) {
                                    firstName = "";
                                }
                                String nameToCheck = (String) firstName;
                                Object lastName;
                                try {
                                    lastName = currentUser.get("last_name");
                                } catch (JSONException e) {
                                    lastName = "";
                                }
                                String last = (String) lastName;
                                if (StringUtils.isEmpty(nameToCheck)) {
                                    nameToCheck = last;
                                }

                                // MALE and FEMALE are matched ignoring case, and any other value
                                // gives no gender. getString throws JSONException for a missing
                                // key, and that ends the block in the catch below.
                                String gender = currentUser.getString("gender");
                                ProfileGender genderCode = "MALE".equalsIgnoreCase(gender) ? ProfileGender.MALE : ((
                                  "FEMALE".equalsIgnoreCase(gender)) ? ProfileGender.FEMALE : null);

                                Long birthDate;
                                try {
                                    // The birthday is read as year-month-day, such as 1990-03-05,
                                    // and a missing key gives no birth date.
                                    birthDate = AppUtils.parseDateMillis(currentUser.getString("birthday"), "yyyy-MM-dd");
                                } catch (JSONException e) {
                                    birthDate = null;
                                }

                                sessionKey = applyProfile(nameToCheck, uri, genderCode, birthDate);
                            } else {
                                sessionKey = chipsTransferMessage.description;
                            }

                            this.setStoredToken(chipsTransferMessage.data);
                            AppSettings appSettings = ((BaseApplication) appService.getApplication()).getAppSettings();
                            appSettings.setNick(sessionKey);
                            appSettings.setUserId(chipsTransferMessage.amount);
                            appSettings.avatarUri = uri;
                        } else if (chipsTransferMessage == null) {
                            errorMessage = getTimeoutMessage();
                        } else if (chipsTransferMessage.type == AuthenticationResult.SERVICE_TEMPORARY_UNAVAILABLE) {
                            showKickDialog(chipsTransferMessage.title);
                        } else if (chipsTransferMessage.type == AuthenticationResult.ACCOUNT_INACTIVE) {
                            showAccountInactiveDialog(chipsTransferMessage.amount, chipsTransferMessage.timestamp, chipsTransferMessage.reference);
                        } else {
                            errorMessage = chipsTransferMessage.title;
                        }
                        return socialResult;
                    } catch (IOException e) {
                        Log.e("gr", "Can't authorize using Odnoklassniki OAuth", e);
                        return socialResult;
                    } catch (JSONException e) {
                        Log.e("gr", "Can't authorize using Odnoklassniki OAuth", e);
                        return socialResult;
                    }
                }
                return  null;
            }

            if (strategy == BaseApplication.AuthStrategy.INTERNAL) {
                String login = connectionConfiguration.getLogin();
                String password = connectionConfiguration.getPassword();
                // Blank credentials throw before anything is sent.
                if ((StringUtils.isBlank(login)) || (StringUtils.isBlank(password))) {
                    throw new RuntimeException("Login or password not exist");
                }
                // Plain login goes in the sessionInfo field as a SessionInfo, not in the table
                // field the social logins use. It sends no referrer and records no sign-up.
                final SessionInfo loginRequest = new SessionInfo(1);
                loginRequest.hasFirst = true;
                loginRequest.first = login;
                loginRequest.hasSecond = true;
                loginRequest.second = password;
                String clientId = connectionConfiguration.getClientId();
                loginRequest.hasThird = true;
                loginRequest.third = clientId;
                AnalyticsInfo deviceInfo = loginClientInfo();
                loginRequest.hasFourth = true;
                loginRequest.fourth = deviceInfo;
                final ProfileMessage profileMessage = new ProfileMessage();
                profileMessage.hasSessionInfo = true;
                profileMessage.sessionInfo = loginRequest;

                final ChipsOperationMessage loginResult = this.sendRequest(
                    profileMessage,
                    ChipsOperationMessage.class
                );

                AuthenticationResult socialResult = (loginResult != null) ? loginResult.type : null;
                if (loginResult != null) {
                    Objects.toString(loginResult.type);
                }
                boolean isAuthenticated = AuthManager.isAuthenticated(socialResult);
                logEvent("login", "auth_method", "plain", "result", ((isAuthenticated) ? "success" : "failed"));
                // On success the reply's name is stored as the nickname directly, with no
                // applyProfile call and no avatar change. This flow has no ACCOUNT_INACTIVE case,
                // so that result shows the reply's message as error text.
                if (isAuthenticated) {
                    this.setStoredToken(loginResult.data);
                    AppSettings appSettings = (
                        (BaseApplication) appService.getApplication()).getAppSettings();
                    appSettings.setNick(loginResult.name);
                    appSettings.setUserId(loginResult.amount);
                } else if (loginResult == null) {
                    errorMessage = getTimeoutMessage();
                } else if (loginResult.type == AuthenticationResult.SERVICE_TEMPORARY_UNAVAILABLE) {
                    showKickDialog(loginResult.message);
                } else {
                    errorMessage = loginResult.message;
                }
                return socialResult;
            }

            if (strategy == BaseApplication.AuthStrategy.GUEST) {
                // A blank guest uid throws before any request.
                String guestUid = connectionConfiguration.getGuestUid();
                if (StringUtils.isBlank(guestUid)) {
                    throw new RuntimeException("Guest UID is not set");
                }
                // Guest login goes in the event field with the guest uid, client id and device
                // info; no referrer is sent.
                final EventInfo guestRequest = new EventInfo(0);
                guestRequest.hasGuestUid = true;
                guestRequest.guestUid = guestUid;
                String clientId = connectionConfiguration.getClientId();
                guestRequest.hasClientId = true;
                guestRequest.clientId = clientId;
                AnalyticsInfo deviceInfo = loginClientInfo();
                guestRequest.hasDeviceInfo = true;
                guestRequest.deviceInfo = deviceInfo;
                final ProfileMessage profileMessage = new ProfileMessage();
                profileMessage.hasEvent = true;
                profileMessage.event = guestRequest;

                final ChipsOperationMessage guestResult = this.sendRequest(
                    profileMessage,
                    ChipsOperationMessage.class
                );

                AuthenticationResult socialResult = (guestResult != null) ? guestResult.type : null;
                if (guestResult != null) {
                    Objects.toString(guestResult.type);
                }
                boolean isAccountCreated = (socialResult == AuthenticationResult.ACCOUNT_CREATED);
                boolean isAuthenticated = AuthManager.isAuthenticated(socialResult);
                logEvent("login", "auth_method", "guest", "result", ((isAuthenticated) ? "success" : "failed"));
                if (isAccountCreated) {
                    this.trackSignUp("guest");
                    getBaseApplication().setNewAccountCreated(true);
                }
                if (isAuthenticated) {
                    this.setStoredToken(guestResult.data);
                    AppSettings appSettings =
                        ((BaseApplication) appService.getApplication()).getAppSettings();
                    appSettings.setNick(guestResult.name);
                    appSettings.setUserId(guestResult.amount);
                } else if (guestResult == null) {
                    errorMessage = getTimeoutMessage();
                } else if (guestResult.type == AuthenticationResult.SERVICE_TEMPORARY_UNAVAILABLE) {
                    showKickDialog(guestResult.message);
                } else if (guestResult.type == AuthenticationResult.ACCOUNT_INACTIVE) {
                    // The guest reply passes the restore value from reason, where the social
                    // replies use reference.
                    showAccountInactiveDialog(guestResult.amount, guestResult.timestamp, guestResult.reason);
                } else {
                    errorMessage = guestResult.message;
                }
                return socialResult;
            } else {
                // Any strategy not handled above ends in an unchecked exception that authenticate
                // does not catch.
                throw new RuntimeException("Unsupported authentication strategy");
            }
        } else {
            // The token login succeeded, so the strategy flows are skipped and the saved token
            // stays as it is.
            return result;
        }
    }

    /**
     * All arguments go straight to AuthListener. listeners is left unset here.
     */
    public AuthManager(AppService appService, int connectionId, final String accountHint,
    final boolean showAccountPicker) {
        super(appService, connectionId, accountHint, showAccountPicker);
    }

    /**
     * Used as errorMessage whenever a login request gets no reply.
     */
    public final String getTimeoutMessage() {
        return service.getString(R.string.auth_manager_err_timeout);
    }

    /**
     * Records one sign-up with the same method key in three places: the login event log,
     * trackEvent and trackSignUpEvent.
     */
    public final void trackSignUp(String method) {
        logEvent("sign_up", "method", method);
        getBaseApplication().trackEvent("Sign-Up",
            new Object[]{"method", method}
        );
        getBaseApplication().trackSignUpEvent(new Object[]{"method", method});
    }

    /**
     * Runs doAuthenticate and returns whether a session is live. An AuthException is logged and
     * turned into the generic unknown-error text with a null result; other exceptions propagate.
     * lastResult is saved before any listener is told, so a listener that reads it sees this
     * attempt.
     */
    public final boolean authenticate(IConnectionConfiguration connectionConfiguration) {
        ArrayList listeners = this.listeners;
        AuthenticationResult result;
        try {
            // doAuthenticate may throw AuthException without declaring it
            if (false) {
                throw (AuthException) null;
            }
            result = this.doAuthenticate(connectionConfiguration);
        } catch (AuthException e) {
            Log.e("gr", "Can't authenticate", e);
            errorMessage = service.getString(R.string.auth_manager_err_unknown);
            result = null;
        }
        lastResult = result;
        boolean authenticated = isAuthenticated(result);
        if (authenticated) {
            // Each listener gets its authenticated flag set and then notifyAuthStateChanged. An
            // exception from one listener is logged and the rest are still notified. The size is
            // read once, so only listeners present when dispatch starts are covered.
            int size = listeners.size();
            int index = 0;
            while (index < size) {
                AuthListener listener = (AuthListener) listeners.get(index);
                index++;
                try {
                    listener.authenticated = true;
                    listener.notifyAuthStateChanged();
                } catch (Exception e) {
                    Log.e("gr", "dispatch userAuthenticated() to " + listener, e);
                }
            }
        } else {
            int size = listeners.size();
            int index = 0;
            // Failure uses the same loop with the flag false, and the result, possibly null, is
            // added to the log text.
            while (index < size) {
                AuthListener listener = (AuthListener) listeners.get(index);
                index++;
                try {
                    listener.authenticated = false;
                    listener.notifyAuthStateChanged();
                } catch (Exception e) {
                    Log.e("gr", "dispatch userNotAuthenticated(" + result + ") to " + listener, e);
                }
            }
        }

        return authenticated;

    }

    public final void setStoredToken(ByteStringMicro token) {
        // Null erases the saved token, so the next doAuthenticate skips the token login. Otherwise
        // the token's bytes are kept as an array in the settings.
        getBaseApplication().getAppSettings().authToken = token != null ? token.toByteArray() : null;
    }

    /**
     * Opens the inactive-account screen with three extras: the first parameter as userId, the
     * third as accountRestoreToken and the second as accountDeleteDate. Callers pass the reply's
     * user id, delete timestamp and restore value in that order.
     */
    public final void showAccountInactiveDialog(final long socialUid, final long deletionTimestamp, final String socialToken) {
        AppService appService = this.service;
        Context context = appService.getApplicationContext();
        Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_ACCOUNT_INACTIVE_DIALOG");
        intent.putExtra("userId", socialUid);
        intent.putExtra("accountRestoreToken", socialToken);
        intent.putExtra("accountDeleteDate", deletionTimestamp);
        // startActivity needs it when called from a non-activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // In the foreground the screen opens at once. Otherwise an application notification is
        // posted that opens the same intent when tapped. It uses id 0, so it replaces any earlier
        // notification with that id, including one from showKickDialog.
        if (AppUtils.isAppInForeground(appService)) {
            context.startActivity(intent);
        } else {
            NotificationController notificationController = appService.notificationHelper;
            notificationController.getNotificationBuilder(NotificationKind.APPLICATION);

            NotificationBuilder builder =
                notificationController.getNotificationBuilder(NotificationKind.APPLICATION);

            builder.contentIntent =
                AppUtils.getActivityPendingIntent(context, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setText(context.getString(
                R.string.notification_text_account_inactive));

            // Turns on the default sound, vibration and lights.
            builder.setDefaults(Notification.DEFAULT_ALL);
            Notification notification = builder.build();

            notificationController.notificationManager.notify(0, notification);
        }

    }

    /**
     * Shows the server's message under kickCauseMessage, with the same foreground-or-notification
     * choice and notification id as showAccountInactiveDialog. A DispatchRunnable2 is posted
     * first, before the screen or notification.
     */
    public final void showKickDialog(final String message) {
        post(new DispatchRunnable2(this, 14));
        AppService appService = this.service;
        Context context = appService.getApplicationContext();
        Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_KICK_DIALOG");
        intent.putExtra("kickCauseMessage", message);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (AppUtils.isAppInForeground(appService)) {
            context.startActivity(intent);
        } else {
            NotificationController notificationController = appService.notificationHelper;
            notificationController.getNotificationBuilder(NotificationKind.APPLICATION);

            NotificationBuilder builder =
                    notificationController.getNotificationBuilder(NotificationKind.APPLICATION);
            builder.contentIntent =
                    AppUtils.getActivityPendingIntent(context, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setText(context.getString(R.string.notification_text_server_unavailable));
            builder.setDefaults(Notification.DEFAULT_ALL);
            Notification notification = builder.build();

            notificationController.notificationManager.notify(0, notification);
        }
    }

    @Override
    public final Object createBinder() {
        // Screens reach the login through the app service, not through a binder of its own.
        return null;
    }

    @Override
    public final boolean handleMessage(MessageMicro message) {
        // The cast relies on incoming messages being ProfileMessage, as parseMessage produces.
        // Only the first set field among ranking, playerInfo, tournament and reward, checked in
        // that order, is forwarded to onResponse. False reports that none was set.
        ProfileMessage profileMessage = (ProfileMessage) message;
        if (profileMessage.hasRanking) {
            onResponse(profileMessage.ranking);
        } else if (profileMessage.hasPlayerInfo) {
            onResponse(profileMessage.playerInfo);
        } else if (profileMessage.hasTournament) {
            onResponse(profileMessage.tournament);
        } else {
            if (!profileMessage.hasReward) {
                return false;
            }
            onResponse(profileMessage.reward);
        }
        return true;
    }

    @Override
    public final MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        // Decodes the raw bytes into a new ProfileMessage; malformed data throws
        // InvalidProtocolBufferMicroException to the caller.
        byte[] bytes = data.toByteArray();
        return (ProfileMessage) (new ProfileMessage()).
            mergeFrom(bytes);
    }

    public final boolean isPersistent() {
        return true;
    }

}
