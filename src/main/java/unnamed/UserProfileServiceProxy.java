/*
 * Turns each UserProfileService call into a synchronous Binder transaction on the held remote
 * binder. Every method takes the same path: obtain a request parcel and a reply parcel, write the
 * interface descriptor, then write the arguments in a fixed order. It then calls transact with a
 * method-specific code and flags 0, rethrows any exception recorded by the remote side through
 * readException, and finally reads the result from the reply. Both parcels are recycled in finally
 * blocks, so they go back to the pool even when a call throws. The only shared state is the remote
 * binder, which must be set before any call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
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

public final class UserProfileServiceProxy implements UserProfileService {
    /**
     * Every method dereferences this field without a check, so it must be assigned before the
     * first call, or transact fails with a NullPointerException; asBinder hands back this same
     * object.
     */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        // Exposes the wrapped binder itself rather than a new one, so callers see the same
        // transport object that every method here transacts on.
        return remote;
    }

    @Override
    public void unregisterHandler(UserProfileCallback callback) throws RemoteException {
        // The request parcel carries the descriptor and arguments; the reply parcel is filled by
        // the remote side and read after transact returns.
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            // The descriptor goes first because the arguments follow it in the parcel; every
            // method here writes this identical string, so changing it in one method alone would
            // desync that call from the rest.
            _data.writeInterfaceToken("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
            // writeStrongInterface writes the callback's binder, or null when callback is null, so
            // the receiving side gets a reference to the callback object rather than a copy of its
            // data.
            _data.writeStrongInterface(callback);
            // Code 3 selects this operation on the receiving side; flags 0 makes the call two-way,
            // so it blocks until the reply parcel has been filled.
            remote.transact(3, _data, _reply, 0);
            // readException has to run before anything else is read from the reply: it consumes
            // the status header and rethrows a recorded remote exception here, so a remote
            // SecurityException, for example, surfaces as a local one.
            _reply.readException();
        } finally {
            // Recycling in finally returns both parcels to the pool on success and also when
            // transact or readException throws; neither parcel may be touched after recycle.
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public void requestProfile(UserProfileCallback callback, boolean updateUserState) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
            _data.writeStrongInterface(callback);
            // Booleans travel as an int: true writes 1 and false writes 0, and the receiver has to
            // read it with readInt at this same position.
            _data.writeInt(updateUserState ? 1 : 0);
            // Code 2, with the callback written ahead of the flag; the receiving side must read
            // them in that order.
            remote.transact(2, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    /**
     * The value sent for the boolean follows isPrivate.
     */
    @Override
    public IUserProfile getUserProfile(long profileChecksum, boolean isPrivate) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        IUserProfile _result = null;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
            // The checksum is written before the boolean, matching the parameter order.
            _data.writeLong(profileChecksum);
            _data.writeInt(isPrivate ? 1 : 0);
            // Code 1; the reply carries a typed IUserProfile instead of a plain value.
            remote.transact(1, _data, _reply, 0);
            _reply.readException();
            // The object is rebuilt from the reply through IUserProfile.CREATOR, and the cast
            // stays valid only while that CREATOR matches the declared return type; changing one
            // without the other breaks the cast.
            _result = (IUserProfile) MessageDumper.readTypedObject(_reply, IUserProfile.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return _result;
    }

    @Override
    public IUserPrivacyProperties getUserPrivacyProperties(long profileChecksum) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        IUserPrivacyProperties _result = null;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
            _data.writeLong(profileChecksum);
            // Code 14, with the checksum as the only argument.
            remote.transact(14, _data, _reply, 0);
            _reply.readException();
            _result = (IUserPrivacyProperties) MessageDumper.readTypedObject(_reply, IUserPrivacyProperties.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return _result;
    }

    @Override
    public void setPrivacyProperties(IUserPrivacyProperties properties) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
            // Flags 0 writes the properties as an argument rather than as a return value; the
            // helper serializes the whole object into the request.
            MessageDumper.writeTypedObject(_data, properties, 0);
            // Code 13 sends the same payload as updateUserPrivacyProperties, but no result object
            // is read back.
            remote.transact(13, _data, _reply, 0);
            // Even with a void return, readException is still needed so that a remote failure
            // reaches the caller instead of being dropped silently.
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public IOperationResult updateUserPrivacyProperties(IUserPrivacyProperties properties)
            throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        IOperationResult _result = null;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
            MessageDumper.writeTypedObject(_data, properties, 0);
            // Code 12 carries the same payload as setPrivacyProperties and differs only in reading
            // an IOperationResult from the reply.
            remote.transact(12, _data, _reply, 0);
            _reply.readException();
            _result = (IOperationResult) MessageDumper.readTypedObject(_reply, IOperationResult.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return _result;
    }

    @Override
    public IOperationResult changeLocale(String userNick) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        IOperationResult _result = null;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
            // The single argument is the string passed as userNick, and code 7 selects the
            // operation on the receiving side.
            _data.writeString(userNick);
            remote.transact(7, _data, _reply, 0);
            _reply.readException();
            _result = (IOperationResult) MessageDumper.readTypedObject(_reply, IOperationResult.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return _result;
    }

    @Override
    public IFindUserByIdResponse findUserById(long userId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        IFindUserByIdResponse _result = null;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
            _data.writeLong(userId);
            // Code 6, with the id written as a long, so the receiver must read eight bytes with
            // readLong here.
            remote.transact(6, _data, _reply, 0);
            _reply.readException();
            _result = (IFindUserByIdResponse) MessageDumper.readTypedObject(_reply, IFindUserByIdResponse.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return _result;
    }

    @Override
    public IFindUsersBySocialIdResponse findUsersBySocialIds(int socialNetwork,
            ArrayList<String> socialIds) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        IFindUsersBySocialIdResponse _result = null;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
            // The list is written before socialNetwork even though the parameters run the other
            // way round; the receiver reads in wire order, so swapping these two lines would
            // misread both values.
            _data.writeStringList(socialIds);
            _data.writeInt(socialNetwork);
            remote.transact(5, _data, _reply, 0);
            _reply.readException();
            _result = (IFindUsersBySocialIdResponse) MessageDumper.readTypedObject(_reply, IFindUsersBySocialIdResponse.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return _result;
    }

    @Override
    public IFindUsersByNickResponse findUsersByNick(int countPerPage, int version, String querySubstring) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        IFindUsersByNickResponse _result = null;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
            // Written first, ahead of the two int arguments.
            _data.writeString(querySubstring);
            // The page size is written before the version.
            _data.writeInt(countPerPage);
            _data.writeInt(version);
            // Code 4; with arguments (20, 3, "ab") the wire order is "ab", then 20, then 3.
            remote.transact(4, _data, _reply, 0);
            _reply.readException();
            _result = (IFindUsersByNickResponse) MessageDumper.readTypedObject(_reply, IFindUsersByNickResponse.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return _result;
    }

    @Override
    public IOperationResult changeTimeZone(int legacyOperationId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        IOperationResult _result = null;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
            // Uses code 9, a separate lookup from changeGender, which uses code 16 with the
            // same int argument.
            _data.writeInt(legacyOperationId);
            remote.transact(9, _data, _reply, 0);
            _reply.readException();
            _result = (IOperationResult) MessageDumper.readTypedObject(_reply, IOperationResult.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return _result;
    }

    @Override
    public IOperationResult changeBirthday(long userId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        IOperationResult _result = null;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
            // The argument is a long named userId, although the call goes out under code 17.
            _data.writeLong(userId);
            // Code 17 is distinct from code 6, which findUserById uses with the same single long
            // argument.
            remote.transact(17, _data, _reply, 0);
            _reply.readException();
            _result = (IOperationResult) MessageDumper.readTypedObject(_reply, IOperationResult.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return _result;
    }

    @Override
    public IOperationResult sendApplicationReview(int operationId, String operationData)
            throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        IOperationResult _result = null;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
            // The int goes ahead of the string, in parameter order.
            _data.writeInt(operationId);
            _data.writeString(operationData);
            // Code 18; the reply is read as an IOperationResult like the other change calls.
            remote.transact(18, _data, _reply, 0);
            _reply.readException();
            _result = (IOperationResult) MessageDumper.readTypedObject(_reply, IOperationResult.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return _result;
    }

    @Override
    public boolean sendPushToken(String nick) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
            _data.writeString(nick);
            // Code 15, with the string passed as nick as the only argument.
            remote.transact(15, _data, _reply, 0);
            _reply.readException();
            // This call has no typed reply: the result is a single int where any non-zero value
            // means true, so 1 or -1 give true and only 0 gives false.
            int _result = _reply.readInt();
            // Returning from inside try still runs the finally block first, so both parcels are
            // recycled before the caller sees the boolean.
            return (_result != 0);
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public IOperationResult changeGender(int operationId) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        IOperationResult _result = null;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
            // Sent with the same int-only layout that changeTimeZone uses.
            _data.writeInt(operationId);
            // Code 16; the reply is read as an IOperationResult.
            remote.transact(16, _data, _reply, 0);
            _reply.readException();
            _result = (IOperationResult) MessageDumper.readTypedObject(_reply, IOperationResult.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return _result;
    }

    @Override
    public IChangeNickResponse changeNickname(String newNick, boolean uniqueNick) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        IChangeNickResponse _result = null;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
            _data.writeString(newNick);
            // uniqueNick is written as an int after the nickname, so true goes out as 1 and false
            // as 0.
            _data.writeInt(uniqueNick ? 1 : 0);
            // Code 8 returns an IChangeNickResponse instead of the generic IOperationResult.
            remote.transact(8, _data, _reply, 0);
            _reply.readException();
            _result = (IChangeNickResponse) MessageDumper.readTypedObject(_reply, IChangeNickResponse.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return _result;
    }

    @Override
    public IPlatformAccountLinkResponse getPlatformAccountLink() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        IPlatformAccountLinkResponse _result = null;
        try {
            // No arguments follow the descriptor, so the request carries the token alone.
            _data.writeInterfaceToken("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
            // Code 19; the receiving side has only the code and the caller's identity to go on.
            remote.transact(19, _data, _reply, 0);
            _reply.readException();
            _result = (IPlatformAccountLinkResponse) MessageDumper.readTypedObject(_reply, IPlatformAccountLinkResponse.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return _result;
    }

    @Override
    public IResetPlatformAccountLinkResponse resetPlatformAccountLink(int loginType) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        IResetPlatformAccountLinkResponse _result = null;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
            _data.writeInt(loginType);
            // Code 20, with loginType as the only argument.
            remote.transact(20, _data, _reply, 0);
            _reply.readException();
            _result = (IResetPlatformAccountLinkResponse) MessageDumper.readTypedObject(_reply, IResetPlatformAccountLinkResponse.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return _result;
    }

    @Override
    public ICreatePlatformAccountLinkResponse createPlatformAccountLink(int loginType, String platformId, String authToken,
            String displayName, String extra)
            throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        ICreatePlatformAccountLinkResponse _result = null;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
            // The five arguments go out in parameter order, an int followed by four strings;
            // reordering them here without the same change on the receiving side would shift every
            // string into the wrong slot.
            _data.writeInt(loginType);
            _data.writeString(platformId);
            _data.writeString(authToken);
            _data.writeString(displayName);
            _data.writeString(extra);
            // Code 21; the reply is read through the create-specific CREATOR.
            remote.transact(21, _data, _reply, 0);
            _reply.readException();
            _result = (ICreatePlatformAccountLinkResponse) MessageDumper.readTypedObject(_reply, ICreatePlatformAccountLinkResponse.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return _result;
    }

    @Override
    public IConfirmPlatformAccountLinkResponse confirmPlatformAccountLink(int loginType, String platformId,
            String authToken, String confirmationCode)
            throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        IConfirmPlatformAccountLinkResponse _result = null;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
            // The first three values match createPlatformAccountLink's layout, and
            // confirmationCode takes the place of displayName and extra.
            _data.writeInt(loginType);
            _data.writeString(platformId);
            _data.writeString(authToken);
            _data.writeString(confirmationCode);
            // Code 22; it differs from create only in the fourth string and the reply type.
            remote.transact(22, _data, _reply, 0);
            _reply.readException();
            _result = (IConfirmPlatformAccountLinkResponse) MessageDumper.readTypedObject(_reply, IConfirmPlatformAccountLinkResponse.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return _result;
    }

    @Override
    public IUserAccountDeleteResponse deleteUserAccount() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        IUserAccountDeleteResponse _result = null;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
            // Code 23 with no arguments after the descriptor; the reply is read as an
            // IUserAccountDeleteResponse.
            remote.transact(23, _data, _reply, 0);
            _reply.readException();
            _result = (IUserAccountDeleteResponse) MessageDumper.readTypedObject(_reply, IUserAccountDeleteResponse.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return _result;
    }

    @Override
    public IUserAccountRestoreResponse restoreUserAccount(long userAccountId, String securityCode)
            throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        IUserAccountRestoreResponse _result = null;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
            // The long goes ahead of the string, e.g. (42, "x") goes out as 42 and then "x".
            _data.writeLong(userAccountId);
            _data.writeString(securityCode);
            // Code 24; the reply is read as an IUserAccountRestoreResponse.
            remote.transact(24, _data, _reply, 0);
            _reply.readException();
            _result = (IUserAccountRestoreResponse) MessageDumper.readTypedObject(_reply, IUserAccountRestoreResponse.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return _result;
    }

    @Override
    public IOperationResult complainAboutUser(long userId, int type, String comment) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        IOperationResult _result = null;
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
            // Wire order is long, int, string, following the parameters exactly.
            _data.writeLong(userId);
            _data.writeInt(type);
            _data.writeString(comment);
            // Code 25; the reply is read back as an IOperationResult.
            remote.transact(25, _data, _reply, 0);
            _reply.readException();
            _result = (IOperationResult) MessageDumper.readTypedObject(_reply, IOperationResult.CREATOR);
        } finally {
            _reply.recycle();
            _data.recycle();
        }

        return _result;
    }
}
