package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.userprofile.IChangeNickResponse;
import com.renlano.client.android.services.userprofile.IConfirmPlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.ICreatePlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.IFindUserByIdResponse;
import com.renlano.client.android.services.userprofile.IFindUsersByNickResponse;
import com.renlano.client.android.services.userprofile.IFindUsersBySocialIdResponse;
import com.renlano.client.android.services.userprofile.IOperationResult;
import com.renlano.client.android.services.userprofile.IPlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.IResetPlatformAccountLinkResponse;
import com.renlano.client.android.services.userprofile.IUserAccountDeleteResponse;
import com.renlano.client.android.services.userprofile.IUserAccountRestoreResponse;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;
import com.renlano.client.android.services.userprofile.IUserProfile;

import java.util.ArrayList;

/**
 * Binder interface of the user profile service: profiles, privacy settings, nick changes, user
 * search and the links of the account to other platforms. The numbers are the transaction codes
 * of the proxy and the stub. Each call that asks the server returns null when it got no answer.
 */
public interface UserProfileService extends IInterface {

    /** 1: the profile of a user; forceRefresh asks the server even when it is cached. */
    IUserProfile getUserProfile(long userId, boolean forceRefresh) throws RemoteException;

    /** 2: registers the profile listener; forceRefresh asks the server for a fresh profile. */
    void requestProfile(UserProfileCallback callback, boolean forceRefresh) throws RemoteException;

    /** 3: unregisters the profile listener. */
    void unregisterHandler(UserProfileCallback callback) throws RemoteException;

    /** 4 */
    IFindUsersByNickResponse findUsersByNick(int countPerPage, int version, String querySubstring) throws RemoteException;

    /** 5 */
    IFindUsersBySocialIdResponse findUsersBySocialIds(int socialNetwork, ArrayList<String> socialIds) throws RemoteException;

    /** 6 */
    IFindUserByIdResponse findUserById(long userId) throws RemoteException;

    /** 7 */
    IOperationResult changeLocale(String locale) throws RemoteException;

    /** 8 */
    IChangeNickResponse changeNickname(String newNick, boolean uniqueNick) throws RemoteException;

    /** 9 */
    IOperationResult changeTimeZone(int timeZoneId) throws RemoteException;

    /** 12 */
    IOperationResult updateUserPrivacyProperties(IUserPrivacyProperties properties) throws RemoteException;

    /** 13 */
    void setPrivacyProperties(IUserPrivacyProperties properties) throws RemoteException;

    /** 14 */
    IUserPrivacyProperties getUserPrivacyProperties(long profileChecksum) throws RemoteException;

    /** 15 */
    boolean sendPushToken(String pushNotificationToken) throws RemoteException;

    /** 16 */
    IOperationResult changeGender(int gender) throws RemoteException;

    /** 17 */
    IOperationResult changeBirthday(long birthdayMillis) throws RemoteException;

    /** 18 */
    IOperationResult sendApplicationReview(int rate, String review) throws RemoteException;

    /** 19 */
    IPlatformAccountLinkResponse getPlatformAccountLink() throws RemoteException;

    /** 20 */
    IResetPlatformAccountLinkResponse resetPlatformAccountLink(int loginType) throws RemoteException;

    /** 21 */
    ICreatePlatformAccountLinkResponse createPlatformAccountLink(int loginType, String platformId, String authToken,
            String displayName, String extra) throws RemoteException;

    /** 22 */
    IConfirmPlatformAccountLinkResponse confirmPlatformAccountLink(int loginType, String platformId,
            String authToken, String confirmationCode) throws RemoteException;

    /** 23 */
    IUserAccountDeleteResponse deleteUserAccount() throws RemoteException;

    /** 24 */
    IUserAccountRestoreResponse restoreUserAccount(long userAccountId, String securityCode) throws RemoteException;

    /** 25: files a complaint about another user; type is the reason, comment may be empty. */
    IOperationResult complainAboutUser(long userId, int type, String comment) throws RemoteException;
}
