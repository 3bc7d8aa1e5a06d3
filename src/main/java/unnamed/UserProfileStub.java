/*
 * Serves a user-profile binder interface. onTransact reads each call's arguments from the parcel
 * in a fixed order and passes them to a matching method. Most of those methods set one sub-message
 * on a UserProfileServiceRequest, send it through impl.requestSyncThrowing and wrap the reply in a
 * parcelable result; a null reply or an AuthException gives a null result. Profile lookups go
 * through impl.profileRequests with callbacks, and getUserProfile blocks on one such callback for
 * up to 15 seconds. Privacy properties of the signed-in account are cached in
 * cachedPrivacyProperties, and each cache fill with a non-null value posts a task to the app
 * handler.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ProtoParcelable;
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
import java.util.Objects;

public final class UserProfileStub extends Binder implements UserProfileService, ProfileService {

	public static final int defaultFlags = 0;
	/**
	 * Privacy properties of the signed-in account. getPrivacyProperties fills it when the
	 * requested id equals impl.getAccount().userId, and setPrivacyProperties replaces it with a
	 * copy. While it is non-null, lookups for that account return it without asking
	 * impl.connectionManager.
	 */
	public IUserPrivacyProperties cachedPrivacyProperties;
	/**
	 * Sends every server request and supplies the profile request queue, the signed-in account,
	 * the app context and its handler.
	 */
	public final AccountProfileManager impl;

	/**
	 * attachInterface registers this object under the descriptor. A caller in the same process
	 * that runs queryLocalInterface with that descriptor then gets this object back and skips
	 * parcelling. The same descriptor string is checked and returned in onTransact.
	 */
	public UserProfileStub(AccountProfileManager impl) {
		this.impl = impl;
		this.attachInterface(this,
				"com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
	}

	/**
	 * Each case reads its arguments in exactly the order the calling side writes them, so
	 * reordering a read here breaks that call. Every case writes writeNoException before its
	 * result. Results that are null still go through MessageDumper.writeMessage.
	 */
	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException {
		// Only codes in the user call range are checked. enforceInterface reads the interface
		// token the caller wrote first and throws a SecurityException if it does not match the
		// descriptor.
		if ((code >= IBinder.FIRST_CALL_TRANSACTION)
				&& (code <= IBinder.LAST_CALL_TRANSACTION)) {
			data.enforceInterface("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
		}

		UserProfileCallback callback;

		// INTERFACE_TRANSACTION lies outside the checked range. It is answered with the descriptor
		// alone so a client can learn which interface this binder implements.
		if (code == IBinder.INTERFACE_TRANSACTION) {
			reply.writeString("com.renlano.client.android.services.userprofile.aidl.IUserProfileService");
			return true;
		}

		switch (code) {
		// A long user id, then an int flag where any non-zero value means true. The reply can take
		// up to 15 seconds, because getUserProfile waits for the profile to arrive.
		case 1: // getUserProfile
			long userId = data.readLong();
			boolean forceRefresh = data.readInt() != 0;
			IUserProfile result1 = getUserProfile(userId, forceRefresh);
			reply.writeNoException();
			MessageDumper.writeMessage(reply, result1,
					Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
			return true;

		case 2: // requestProfile
			// The callback binder is turned into a UserProfileCallback. A callback from the same
			// process is cast directly, and any other callback is wrapped in a proxy that holds
			// the binder. A null binder leaves callback null.
			IBinder b = data.readStrongBinder();
			callback = null;
			if (b != null) {
				IInterface localInterface = b.queryLocalInterface(
						"com.renlano.client.android.services.userprofile.aidl.UserProfileHandler");
				if (localInterface instanceof UserProfileCallback) {
					callback = (UserProfileCallback) localInterface;
				} else {
					UserProfileCallbackProxy proxy = new UserProfileCallbackProxy();
					callback = proxy;
					proxy.remote = b;
				}
			}
			// The refresh flag comes after the binder in the parcel, so it has to be read second.
			forceRefresh = data.readInt() != 0;
			requestProfile(callback, forceRefresh);
			reply.writeNoException();
			return true;

		case 3: // unregisterHandler
			// The callback is resolved the same way as in case 2 and then removed from the profile
			// request queue.
			b = data.readStrongBinder();
			callback = null;
			if (b != null) {
				IInterface localInterface = b.queryLocalInterface(
						"com.renlano.client.android.services.userprofile.aidl.UserProfileHandler");
				if (localInterface instanceof UserProfileCallback) {
					callback = (UserProfileCallback) localInterface;
				} else {
					UserProfileCallbackProxy proxy = new UserProfileCallbackProxy();
					callback = proxy;
					proxy.remote = b;
				}
			}
			this.unregisterHandler(callback);
			reply.writeNoException();
			return true;

		case 4: // findUsersByNick
			// The nick is read first but is passed as the last argument to findUsersByNick.
			String nick = data.readString();
			int page = data.readInt();
			int pageSize = data.readInt();
			IFindUsersByNickResponse result = findUsersByNick(page,
					pageSize, nick);
			reply.writeNoException();
			MessageDumper.writeMessage(reply, result,
					Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
			return true;

		case 5: // findUsersBySocialIds
			// The list of ids is read before the type number, which is the reverse of the argument
			// order of findUsersBySocialIds.
			ArrayList<String> socialIds = data.createStringArrayList();
			int socialIdTypeNumber = data.readInt();
			IFindUsersBySocialIdResponse result2 = findUsersBySocialIds(
					socialIdTypeNumber, socialIds);
			reply.writeNoException();
			MessageDumper.writeMessage(reply, result2,
					Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
			return true;

		case 6: // findUserById
			userId = data.readLong();
			IFindUserByIdResponse result3 = findUserById(userId);
			reply.writeNoException();
			MessageDumper.writeMessage(reply, result3,
					Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
			return true;

		case 7: // changeLocale
			// A null or empty locale is passed through, and changeLocale then sends the request
			// without a value.
			String locale = data.readString();
			IOperationResult result_local = changeLocale(locale);
			reply.writeNoException();
			MessageDumper.writeMessage(reply, result_local,
					Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
			return true;

		case 8: // changeNickname
			// The int after the nick becomes the boolean that changeNickname always sends as the
			// request's flag.
			nick = data.readString();
			boolean nickHasFlag = data.readInt() != 0;
			IChangeNickResponse result5 = changeNickname(nick, nickHasFlag);
			reply.writeNoException();
			MessageDumper.writeMessage(reply, result5,
					Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
			return true;

		case 9: // changeTimeZone
			// The int goes to changeTimeZone unchanged.
			int tzid = data.readInt();
			IOperationResult result6 = changeTimeZone(tzid);
			reply.writeNoException();
			MessageDumper.writeMessage(reply, result6,
					Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
			return true;

		case 10: // change slogan
			// Unlike the other changes, the slogan request is built inline here. An empty or null
			// slogan leaves hasValue false, so the request carries an empty sub-message. On an
			// AuthException the failure is logged and a null result is written after
			// writeNoException.
			String slogan = data.readString();
			IOperationResult result_slogan = null;
			try {
				OptionalStringMessage sloganRequest = new OptionalStringMessage(6);
				if (!StringUtil.isEmpty(slogan)) {
					sloganRequest.hasValue = true;
					sloganRequest.value = slogan;
				}
				UserProfileServiceRequest request = new UserProfileServiceRequest();
				request.hasChangeSlogan = true;
				request.changeSlogan = sloganRequest;
				ProfileResultMessage msgSlogan = impl.requestSyncThrowing(
						request, ProfileResultMessage.class);
				if (msgSlogan != null) {
					// The whole reply message is wrapped here, while the locality case wraps only
					// the reply's result field.
					result_slogan = new IOperationResult(msgSlogan);
				}
			} catch (AuthException e) {
				Log.w("n67", "Can't change user slogan", e);
			}
			reply.writeNoException();
			MessageDumper.writeMessage(reply, result_slogan,
					Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
			return true;

		case 11: // change locality
			String locality = data.readString();
			IOperationResult result_locality = null;
			try {
				// Unlike the slogan, the locality value is always flagged as present, so a null or
				// empty locality is still sent as a set value.
				OptionalStringMessage localityRequest = new OptionalStringMessage(7);
				localityRequest.hasValue = true;
				localityRequest.value = locality;
				UserProfileServiceRequest request = new UserProfileServiceRequest();
				request.hasChangeLocality = true;
				request.changeLocality = localityRequest;
				ChangeLocalityResponse msgLocality = impl.requestSyncThrowing(
						request, ChangeLocalityResponse.class);
				if (msgLocality != null) {
					result_locality = new IOperationResult(msgLocality.result);
				}
			} catch (AuthException e) {
				Log.w("n67", "Can't change user locality", e);
			}
			reply.writeNoException();
			MessageDumper.writeMessage(reply, result_locality,
					Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
			return true;

		case 12: // changePrivacyProperties
			// The new properties are compared with the current ones, and only the fields that
			// differ are sent to the server.
			IOperationResult result8 = updateUserPrivacyProperties(
					(IUserPrivacyProperties) MessageDumper
							.readTypedObject(
									data,
									IUserPrivacyProperties.CREATOR));
			reply.writeNoException();
			MessageDumper.writeMessage(reply, result8,
					Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
			return true;

		case 13: // setPrivacyProperties
			// The properties are only cached locally and a task is posted. Nothing follows
			// writeNoException in the reply.
			IUserPrivacyProperties properties = (IUserPrivacyProperties) MessageDumper
					.readTypedObject(data, IUserPrivacyProperties.CREATOR);
			setPrivacyProperties(properties);
			reply.writeNoException();
			return true;

		case 14: // getPrivacyProperties
			// Properties of the signed-in account may come from the cache. Other user ids are
			// looked up each time.
			long userid = data.readLong();
			IUserPrivacyProperties result9 = getPrivacyProperties(userid);
			reply.writeNoException();
			MessageDumper.writeMessage(reply, result9,
					Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
			return true;

		case 15: // sendPushToken
			// The boolean result is written as the int 1 or 0.
			String token = data.readString();
			boolean sendResult = sendPushToken(token);
			reply.writeNoException();
			reply.writeInt(sendResult ? 1 : 0);
			return true;

		case 16: // changeGender
			// A gender number with no matching ProfileGender still sends the request, but without
			// a value.
			int genderTypeValue = data.readInt();
			IOperationResult result_gender = changeGender(genderTypeValue);
			reply.writeNoException();
			MessageDumper.writeMessage(reply, result_gender,
					Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
			return true;

		case 17: // changeBirthday
			// A value of zero or less is sent without a value.
			long birthday = data.readLong();
			IOperationResult result_birthday = changeBirthday(birthday);
			reply.writeNoException();
			MessageDumper.writeMessage(reply, result_birthday,
					Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
			return true;

		case 18: // sendApplicationReview
			// The rating int is read before the review text.
			int rate = data.readInt();
			String reviewText = data.readString();
			IOperationResult result_applicationReview = sendApplicationReview(
					rate, reviewText);
			reply.writeNoException();
			MessageDumper.writeMessage(reply,
					result_applicationReview, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
			return true;

		case 19: // requestPlatformAccountLinks
			// This call reads no arguments.
			IPlatformAccountLinkResponse result_platformAccountLinks = getPlatformAccountLink();
			reply.writeNoException();
			MessageDumper.writeMessage(reply,
					result_platformAccountLinks, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
			return true;

		case 20: // resetPlatformAccountLink
			// An unknown platform number makes resetPlatformAccountLink throw a
			// NullPointerException, which is not caught in this class.
			int ePlatformType = data.readInt();
			IResetPlatformAccountLinkResponse result_resetPlatformAccountLink = resetPlatformAccountLink(ePlatformType);
			reply.writeNoException();
			MessageDumper.writeMessage(reply,
					result_resetPlatformAccountLink, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
			return true;

		case 21: // requestPlatformAccountLinkCreate
			// Five values are read in order: platform number, login, password, language and email.
			// Only the email is dropped when it is empty.
			ePlatformType = data.readInt();
			String login = data.readString();
			String password = data.readString();
			String lang = data.readString();
			String email = data.readString();
			ICreatePlatformAccountLinkResponse result_createPlatformAccountLink = createPlatformAccountLink(
					ePlatformType, login, password, lang, email);
			reply.writeNoException();
			MessageDumper.writeMessage(reply,
					result_createPlatformAccountLink, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
			return true;

		case 22: // confirmPlatformAccountLink
			// The same first four values as case 21, without an email.
			ePlatformType = data.readInt();
			login = data.readString();
			password = data.readString();
			lang = data.readString();

			IConfirmPlatformAccountLinkResponse result_confirmPlatformAccountLink = confirmPlatformAccountLink(
					ePlatformType, login, password, lang);
			reply.writeNoException();
			MessageDumper.writeMessage(reply,
					result_confirmPlatformAccountLink, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
			return true;

		case 23: // deleteUserAccount
			// This call reads no arguments. The server reply is passed back wrapped.
			IUserAccountDeleteResponse response_deleteUserAccount = deleteUserAccount();
			reply.writeNoException();
			MessageDumper.writeMessage(reply,
					response_deleteUserAccount, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
			return true;

		case 24: // requestAccountRestore
			// The user id is read before the email.
			long uid = data.readLong();
			String emailAddress = data.readString();

			IUserAccountRestoreResponse response_requestAccountRestore = restoreUserAccount(
					uid, emailAddress);
			reply.writeNoException();
			MessageDumper.writeMessage(reply,
					response_requestAccountRestore, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
			return true;

		case 25: // complainAboutUser
			// The complaint type is passed on as a raw int.
			long complainedUserId = data.readLong();
			int complaintType = data.readInt();
			String comment = data.readString();
			IOperationResult result_complaint = complainAboutUser(complainedUserId, complaintType, comment);
			reply.writeNoException();
			MessageDumper.writeMessage(reply, result_complaint,
					Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
			return true;
		}
		// Codes that match no case, such as the binder's own system transactions, are left to
		// Binder.onTransact.
		return super.onTransact(code, data, reply, flags);

	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public IUserProfile getUserProfile(long userId, boolean forceRefresh) {
		// One-element arrays serve as mutable holders that the handler writes into. The profile
		// array also acts as the monitor that is waited on.
		final boolean[] profileReceived = new boolean[1];
		profileReceived[0] = false;
		final IUserProfile[] profile = new IUserProfile[1];
		profile[0] = null;
		synchronized (profile) {
			// the handler stores the received profile and wakes this thread
			ProfileWaitHandler handler = new ProfileWaitHandler(profile,
					profileReceived, userId);
			// requestProfile runs while this thread holds the monitor. On a cache hit it calls the
			// handler on this thread before returning, so profileReceived can already be true and
			// the wait is skipped.
			requestProfile(handler, forceRefresh);
			if (!profileReceived[0]) {
				try {
					// The wait is capped at 15000 ms, and an interrupt ends it the same way as a
					// timeout. The handler is then removed from the queue, and the method returns
					// whatever profile[0] holds, which is null if nothing arrived.
					profile.wait(15000);
				} catch (InterruptedException e) {
				}
				unregisterHandler(handler);
			}
		}
		return profile[0];
	}

	@Override
	public void requestProfile(UserProfileCallback handler, boolean forceRefresh) {
		// With forceRefresh, the cached profile is evicted first. A hit calls the callback at once
		// on the calling thread. A miss queues the handler against the pending key for that user,
		// or against a new key if none is pending.
		ProfileRequestQueue queue = impl.profileRequests;
		try {
			long userId = handler.getUserId();
			if (forceRefresh) {
				queue.profiles.remove(userId);
			}
			IUserProfile profile = (IUserProfile) queue.profiles.get(userId);
			if (profile == null) {
				ProfileKey request;
				// lookupKey is one shared object whose userId is overwritten for each search.
				// Setting it and calling findPending under its lock stops a concurrent caller from
				// changing the id between the two steps.
				synchronized ((ProfileKey) queue.lookupKey) {
					ProfileKey key = (ProfileKey) queue.lookupKey;
					key.userId = userId;
					request = (ProfileKey) queue.findPending(key);
				}
				// A new key is made only when no request for this user is pending, so callers for
				// the same user share one key.
				if (request == null) {
					request = new ProfileKey();
					request.userId = userId;
				}
				queue.enqueue(request, handler);
				return;
			}
			// A RemoteException from the callback, or from getUserId on a remote handler, ends the
			// call without any report to the caller.
			handler.onUserProfileLoaded(profile);
		} catch (RemoteException e) {
		}
	}

	@Override
	public void unregisterHandler(UserProfileCallback handler) {
		// Used by code 3 and by getUserProfile after its wait ends without a profile.
		impl.profileRequests.removeHandler(null, handler);
	}

	@Override
	public IFindUsersByNickResponse findUsersByNick(int page, int pageSize,
			String nick) {
		// Only page and page size values above zero are sent. For example, page 0 with size 20
		// flags only the page size. The nick is always flagged, even when it is null.
		IFindUsersByNickResponse result = null;
		try {
			FindUsersByNickRequest findRequest = new FindUsersByNickRequest(5);
			findRequest.hasNick = true;
			findRequest.nick = nick;
			if (page > 0) {
				findRequest.hasPage = true;
				findRequest.page = page;
			}
			if (pageSize > 0) {
				findRequest.hasPageSize = true;
				findRequest.pageSize = pageSize;
			}
			UserProfileServiceRequest request = new UserProfileServiceRequest();
			request.hasFindUsersByNick = true;
			request.findUsersByNick = findRequest;
			ItemListMessage responseMsg = impl
					.requestSyncThrowing(
							request,
							ItemListMessage.class);
			if (responseMsg != null) {
				result = new IFindUsersByNickResponse(responseMsg);
			}
		} catch (AuthException e) {
			// This log passes no exception object, and the method returns null.
			Log.w("n67", "Can't request find of users by nick");
		}
		return result;
	}

	@Override
	public synchronized IFindUsersBySocialIdResponse findUsersBySocialIds(
			int socialTypeNumber, ArrayList<String> ids) {
		IFindUsersBySocialIdResponse result = null;
		try {
			FindUsersBySocialIdRequest findRequest = new FindUsersBySocialIdRequest(4);
			// A null or empty id list sends the request with no ids. A null entry in the list
			// makes requireNonNull throw, and that exception is not caught here.
			if (ids != null && !ids.isEmpty()) {
				for (String id : ids) {
					Objects.requireNonNull(id);
					if (findRequest.socialIds.isEmpty()) {
						findRequest.socialIds = new ArrayList<>();
					}
					findRequest.socialIds.add(id);
				}
			}
			// A type number that SocialIdType does not know yields null, and the type field is
			// then left unset.
			SocialIdType socialType = SocialIdType.fromValue(socialTypeNumber);
			if (socialType != null) {
				findRequest.hasSocialType = true;
				findRequest.socialType = socialType;
			}
			UserProfileServiceRequest request = new UserProfileServiceRequest();
			request.hasFindUsersBySocialIds = true;
			request.findUsersBySocialIds = findRequest;
			ClientInfo responseMsg = impl.requestSyncThrowing(
					request,
					ClientInfo.class);
			if (responseMsg != null) {
				result = new IFindUsersBySocialIdResponse(responseMsg);
			}
		} catch (AuthException e) {
			Log.w("n67", "Can't find users by social ids", e);
		}
		return result;
	}

	@Override
	public IFindUserByIdResponse findUserById(long userId) {
		PayloadEnvelope responseMsg;
		try {
			LongValueMessage findRequest = new LongValueMessage(17);
			findRequest.hasValue = true;
			findRequest.value = userId;
			UserProfileServiceRequest request = new UserProfileServiceRequest();
			request.hasFindUserById = true;
			request.findUserById = findRequest;
			responseMsg = impl
					.requestSyncThrowing(
							request,
							PayloadEnvelope.class);
		} catch (AuthException e) {
			// An AuthException returns null without logging, unlike the other requests.
			return null;
		}
		if (responseMsg != null) {
			return new IFindUserByIdResponse(responseMsg);
		}
		return null;
	}

	// The service's own calls (ProfileService) go through the same requests.
	@Override
	public void updateLocale(String locale) {
		// The operation result is dropped, so failures are not visible to callers of updateLocale.
		changeLocale(locale);
	}

	@Override
	public void setTimezoneOffset(int offsetMinutes) {
		// The offset in minutes is sent as the value of the time zone change request. The result
		// is dropped.
		changeTimeZone(offsetMinutes);
	}

	@Override
	public ProtoParcelable checkNickname(String nick, boolean uniqueNick) {
		// uniqueNick becomes the flag that changeNickname always sends.
		return changeNickname(nick, uniqueNick);
	}

	@Override
	public ProtoParcelable setGender(int gender) {
		// Returns the changeGender result, which is null on failure.
		return changeGender(gender);
	}

	@Override
	public ProtoParcelable setBirthDate(long birthDateMillis) {
		// Returns the changeBirthday result. A non-positive date is sent without a value.
		return changeBirthday(birthDateMillis);
	}

	@Override
	public IOperationResult changeLocale(String locale) {
		IOperationResult result = null;
		try {
			OptionalStringMessage localeRequest = new OptionalStringMessage(5);
			// A null or empty locale leaves hasValue false, so the request is still sent but
			// carries no locale.
			if (!StringUtil.isEmpty(locale)) {
				localeRequest.hasValue = true;
				localeRequest.value = locale;
			}
			UserProfileServiceRequest request = new UserProfileServiceRequest();
			request.hasChangeLocale = true;
			request.changeLocale = localeRequest;
			ItemWrapperMessage responseMsg = impl.requestSyncThrowing(
					request,
					ItemWrapperMessage.class);
			if (responseMsg != null) {
				// Only the reply's item field is wrapped, not the whole message.
				result = new IOperationResult(responseMsg.item);
			}
		} catch (AuthException e) {
			Log.w("n67", "Can't change user locale", e);
		}
		return result;
	}

	@Override
	public IChangeNickResponse changeNickname(String nick, boolean hasPrefix) {
		IChangeNickResponse result = null;
		try {
			ChangeNickRequest nickRequest = new ChangeNickRequest();
			// The nick is sent only when it is non-empty, while the flag is always sent.
			if (!StringUtil.isEmpty(nick)) {
				nickRequest.hasNick = true;
				nickRequest.nick = nick;
			}
			nickRequest.hasFlag = true;
			nickRequest.flag = hasPrefix;
			UserProfileServiceRequest request = new UserProfileServiceRequest();
			request.hasChangeNick = true;
			request.changeNick = nickRequest;
			ChangeNickResponse responseMsg = impl
					.requestSyncThrowing(request, ChangeNickResponse.class);
			if (responseMsg != null) {
				result = new IChangeNickResponse(responseMsg);
			}
		} catch (AuthException e) {
			Log.w("n67", "Can't change user nickname", e);
		}
		return result;
	}

	@Override
	public IOperationResult changeTimeZone(int timeZoneId) {
		IOperationResult result = null;
		try {
			IntValueMessage timeZoneRequest = new IntValueMessage(21);
			// The value is always flagged as present, so zero is sent as a real value.
			timeZoneRequest.hasValue = true;
			timeZoneRequest.value = timeZoneId;
			UserProfileServiceRequest request = new UserProfileServiceRequest();
			request.hasChangeTimeZone = true;
			request.changeTimeZone = timeZoneRequest;
			RequestInfo responseMsg = impl
					.requestSyncThrowing(request,
							RequestInfo.class);
			if (responseMsg != null) {
				// The result field of the reply is what gets wrapped.
				result = new IOperationResult(responseMsg.result);
			}
		} catch (AuthException e) {
			Log.w("n67", "Can't change user time zone", e);
		}
		return result;
	}

	@Override
	public IOperationResult updateUserPrivacyProperties(
			IUserPrivacyProperties properties) {
		IOperationResult result = null;
		// The current properties come from getPrivacyProperties for the signed-in account, which
		// may return the cached copy. If they are null, no request is sent and null is returned.
		IUserPrivacyProperties currentProperties = getPrivacyProperties(impl
				.getAccount().userId);
		if (currentProperties != null) {
			try {
				OptionalMessage responseMsg;
				FiveFieldMessage changeRequest = new FiveFieldMessage(1);
				boolean shouldChange = false;
				// Each of the five notification types is compared with !=. Only a value that
				// differs sets its has-flag and field. For example, if only PUSH_MESSAGES differs,
				// just hasSecond and second are set. A differing value that is null makes
				// requireNonNull throw, and that exception is not caught.
				FriendRequestPolicy textPolicy = properties
						.getValue(NotificationType.TEXT_MESSAGES);
				if (currentProperties
						.getValue(NotificationType.TEXT_MESSAGES) != textPolicy) {
					Objects.requireNonNull(textPolicy);
					changeRequest.hasFirst = true;
					changeRequest.first = textPolicy;
					shouldChange = true;
				}
				FriendRequestPolicy pushPolicy = properties
						.getValue(NotificationType.PUSH_MESSAGES);
				if (currentProperties.getValue(NotificationType.PUSH_MESSAGES) != pushPolicy) {
					Objects.requireNonNull(pushPolicy);
					changeRequest.hasSecond = true;
					changeRequest.second = pushPolicy;
					shouldChange = true;
				}
				FriendRequestPolicy friendPolicy = properties
						.getValue(NotificationType.ADD_TO_FRIENDS);
				if (currentProperties.getValue(NotificationType.ADD_TO_FRIENDS) != friendPolicy) {
					Objects.requireNonNull(friendPolicy);
					changeRequest.hasThird = true;
					changeRequest.third = friendPolicy;
					shouldChange = true;
				}
				FriendRequestPolicy tournamentPolicy = properties
						.getValue(NotificationType.INVITE_TO_TOURNAMENTS);
				if (currentProperties
						.getValue(NotificationType.INVITE_TO_TOURNAMENTS) != tournamentPolicy) {
					Objects.requireNonNull(tournamentPolicy);
					changeRequest.hasFourth = true;
					changeRequest.fourth = tournamentPolicy;
					shouldChange = true;
				}
				FriendRequestPolicy tablePolicy = properties
						.getValue(NotificationType.INVITE_TO_TABLES);
				if (currentProperties
						.getValue(NotificationType.INVITE_TO_TABLES) != tablePolicy) {
					Objects.requireNonNull(tablePolicy);
					changeRequest.hasFifth = true;
					changeRequest.fifth = tablePolicy;
					shouldChange = true;
				}
				// When nothing differs, no request is sent and the result stays null, the same as
				// a failure.
				if (shouldChange) {
					UserProfileServiceRequest request = new UserProfileServiceRequest();
					request.hasChangePrivacy = true;
					request.changePrivacy = changeRequest;
					responseMsg = impl
							.requestSyncThrowing(
									request,
									OptionalMessage.class);
					if (responseMsg != null) {
						result = new IOperationResult(responseMsg.message);
					}
				}
			} catch (AuthException e) {
				Log.w("n67", "Can't change user privacy properties");
			}
		}
		return result;
	}

	@Override
	public void setPrivacyProperties(
			IUserPrivacyProperties properties) {
		// A copy is stored rather than the caller's object. The post runs the task later on the
		// app handler's thread, not inside this call.
		cachedPrivacyProperties = new IUserPrivacyProperties(
				properties);
		impl.app.handler
				.post(new TaskRunnable5(
						this,
						23));
	}

	@Override
	public synchronized IUserPrivacyProperties getPrivacyProperties(
			long userId) {
		IUserPrivacyProperties result;
		// Synchronized on this object. Only the signed-in account's properties are cached. Other
		// ids go to connectionManager on every call.
		boolean isCurrentUser = (userId == impl.getAccount().userId);
		if (isCurrentUser && (cachedPrivacyProperties != null)) {
			return cachedPrivacyProperties;
		}
		result = (IUserPrivacyProperties) impl.connectionManager
				.get(userId);
		if (isCurrentUser) {
			// A null lookup is also stored, so the next call for the current user asks again. The
			// task is posted only when a value was actually found.
			cachedPrivacyProperties = result;
			if (result != null) {
				impl.app.handler
						.post(new TaskRunnable5(
								this,
								23));
			}
		}
		return result;
	}

	// The interface's name for code 14; the service's own calls use getPrivacyProperties.
	@Override
	public IUserPrivacyProperties getUserPrivacyProperties(long userId) {
		// Delegates to getPrivacyProperties, which serves the current account from the cache when
		// it can.
		return getPrivacyProperties(userId);
	}

	@Override
	public boolean sendPushToken(String pushNotificationToken) {
		boolean result = false;
		try {
			PushTokenRequest tokenRequest = new PushTokenRequest(1);
			// A null or empty token is left out. The provider and the app name id are always sent.
			if (!StringUtil.isEmpty(pushNotificationToken)) {
				tokenRequest.hasToken = true;
				tokenRequest.token = pushNotificationToken;
			}
			tokenRequest.hasProvider = true;
			tokenRequest.provider = PushProvider.GOOGLE_CLOUD_MESSAGING;
			Context context = impl.app;
			// The app name id is read from the app's string resources on each call.
			String appNameId = context.getResources().getString(R.string.app_name_id);
			tokenRequest.hasAppNameId = true;
			tokenRequest.appNameId = appNameId;
			UserProfileServiceRequest request = new UserProfileServiceRequest();
			request.hasPushToken = true;
			request.pushToken = tokenRequest;
			PushTokenResponse responseMsg = impl
					.requestSyncThrowing(
							request,
							PushTokenResponse.class);
			// Returns true only when a reply arrived and AccountProfileManager.isOk accepts its
			// result. Otherwise the server's message is logged, or an empty string when the reply
			// or its result is absent.
			if (responseMsg != null && AccountProfileManager.isOk(responseMsg.result)) {
				result = true;
			} else {
				Log.w("n67",
						"Can't send push notification token to server: "
								+ ((responseMsg != null && responseMsg.result != null) ? responseMsg.result.message : ""));
			}
		} catch (AuthException e) {
			Log.w("n67", "Can't send push notification token to server", e);
		}
		return result;
	}

	@Override
	public IOperationResult changeGender(int gender) {
		IOperationResult result = null;
		try {
			ConfigRequest genderRequest = new ConfigRequest(8, false);
			// A number that ProfileGender does not know leaves the value unset, but the request is
			// still sent.
			ProfileGender genderType = ProfileGender.fromValue(gender);
			if (genderType != null) {
				genderRequest.hasValue = true;
				genderRequest.value = genderType;
			}
			UserProfileServiceRequest request = new UserProfileServiceRequest();
			request.hasChangeGender = true;
			request.changeGender = genderRequest;
			ContextInfo responseMsg = impl.requestSyncThrowing(
					request,
					ContextInfo.class);
			if (responseMsg != null) {
				// The result field of the reply is wrapped.
				result = new IOperationResult(responseMsg.result);
			}
		} catch (AuthException e) {
			Log.w("n67", "Can't change user gender", e);
		}
		return result;
	}

	@Override
	public ICreatePlatformAccountLinkResponse createPlatformAccountLink(
			int platformType, String login, String password, String lang,
			String email) {

		ICreatePlatformAccountLinkResponse result = null;
		try {
			FiveFieldMessage createRequest = new FiveFieldMessage(2);
			// An unknown platform number makes requireNonNull throw a NullPointerException. Only
			// AuthException is caught, so that exception leaves this method.
			PlatformType type = PlatformType.fromValue(platformType);
			Objects.requireNonNull(type);
			createRequest.hasFirst = true;
			createRequest.first = type;
			// Login, password and language are flagged as present whatever their values. Only the
			// email is skipped when it is empty.
			createRequest.hasSecond = true;
			createRequest.second = login;
			createRequest.hasThird = true;
			createRequest.third = password;
			createRequest.hasFourth = true;
			createRequest.fourth = lang;
			if (!StringUtil.isEmpty(email)) {
				createRequest.hasFifth = true;
				createRequest.fifth = email;
			}
			UserProfileServiceRequest request = new UserProfileServiceRequest();
			request.hasCreatePlatformAccountLink = true;
			request.createPlatformAccountLink = createRequest;
			AudioInfo resultMessage = impl
					.requestSyncThrowing(
							request,
							AudioInfo.class);
			if (resultMessage != null) {
				result = new ICreatePlatformAccountLinkResponse(resultMessage);
			}
		} catch (AuthException e) {
			Log.w("n67", "Can't request platform account link create", e);
		}
		return result;
	}

	@Override
	public IConfirmPlatformAccountLinkResponse confirmPlatformAccountLink(
			int platformType, String login, String password, String lang) {

		IConfirmPlatformAccountLinkResponse result = null;
		try {
			ConfirmPlatformAccountLinkRequest confirmRequest = new ConfirmPlatformAccountLinkRequest();
			// As in createPlatformAccountLink, an unknown platform number throws a
			// NullPointerException here, and all four fields are always flagged as present.
			PlatformType type = PlatformType.fromValue(platformType);
			Objects.requireNonNull(type);
			confirmRequest.hasPlatformType = true;
			confirmRequest.platformType = type;
			confirmRequest.hasLogin = true;
			confirmRequest.login = login;
			confirmRequest.hasPassword = true;
			confirmRequest.password = password;
			confirmRequest.hasLang = true;
			confirmRequest.lang = lang;
			UserProfileServiceRequest request = new UserProfileServiceRequest();
			request.hasConfirmPlatformAccountLink = true;
			request.confirmPlatformAccountLink = confirmRequest;
			PlatformLinkConfirmResponse resultMessage = impl
					.requestSyncThrowing(
							request,
							PlatformLinkConfirmResponse.class);
			if (resultMessage != null) {
				result = new IConfirmPlatformAccountLinkResponse(resultMessage);
			}
		} catch (AuthException e) {
			Log.w("n67", "Can't request platform account link create", e);
		}
		return result;
	}

	@Override
	public IResetPlatformAccountLinkResponse resetPlatformAccountLink(
			int e_platformType) {

		IResetPlatformAccountLinkResponse result = null;
		try {
			ConfigRequest resetRequest = new ConfigRequest(10, false);
			// An unknown platform number throws a NullPointerException before any request is
			// built.
			PlatformType type = PlatformType.fromValue(e_platformType);
			Objects.requireNonNull(type);
			resetRequest.hasValue = true;
			resetRequest.value = type;
			UserProfileServiceRequest request = new UserProfileServiceRequest();
			request.hasResetPlatformAccountLink = true;
			request.resetPlatformAccountLink = resetRequest;
			NestedMessageHolderMicro resultMessage = impl
					.requestSyncThrowing(
							request,
							NestedMessageHolderMicro.class);
			if (resultMessage != null) {
				result = new IResetPlatformAccountLinkResponse(resultMessage);
			}
		} catch (AuthException e) {
			Log.w("n67", "Can't request platform account link reset", e);
		}
		return result;
	}

	@Override
	public IPlatformAccountLinkResponse getPlatformAccountLink() {

		IPlatformAccountLinkResponse result = null;
		try {
			// The request carries nothing but this sub-message.
			CachedMessage linksRequest = new CachedMessage(25);
			UserProfileServiceRequest request = new UserProfileServiceRequest();
			request.hasPlatformAccountLinks = true;
			request.platformAccountLinks = linksRequest;
			PlatformLinksResponse resultMessage = impl
					.requestSyncThrowing(request,
							PlatformLinksResponse.class);
			if (resultMessage != null) {
				result = new IPlatformAccountLinkResponse(resultMessage);
			}
		} catch (AuthException e) {
			Log.w("n67", "Can't request platform account links", e);
		}
		return result;
	}

	@Override
	public IOperationResult changeBirthday(long birthday_millis) {
		IOperationResult result = null;
		try {
			LongValueMessage birthdayRequest = new LongValueMessage(16);
			// Only values above zero are sent. For example, 0 or a negative value sends the
			// request with no birthday set.
			if (birthday_millis > 0L) {
				birthdayRequest.hasValue = true;
				birthdayRequest.value = birthday_millis;
			}
			UserProfileServiceRequest request = new UserProfileServiceRequest();
			request.hasChangeBirthday = true;
			request.changeBirthday = birthdayRequest;
			BirthdayResponse responseMsg = impl
					.requestSyncThrowing(request, BirthdayResponse.class);
			if (responseMsg != null) {
				result = new IOperationResult(responseMsg.result);
			}
		} catch (AuthException e) {
			Log.w("n67", "Can't change user birthday", e);
		}
		return result;
	}

	@Override
	public IOperationResult sendApplicationReview(int rate, String review) {
		IOperationResult result = null;
		try {
			Context context = impl.app;
			ApplicationReviewRequest reviewRequest = new ApplicationReviewRequest(1);
			// The app name id and the platform both come from string resources, and both are
			// always sent.
			String appNameId = context.getResources().getString(R.string.app_name_id);
			reviewRequest.hasAppNameId = true;
			reviewRequest.appNameId = appNameId;
			String platform = context.getString(R.string.app_platform);
			reviewRequest.hasPlatform = true;
			reviewRequest.platform = platform;
			reviewRequest.hasRate = true;
			reviewRequest.rate = rate;
			// The rating is always sent, while the review text is left out when it is empty.
			if (!StringUtil.isEmpty(review)) {
				reviewRequest.hasReviewText = true;
				reviewRequest.reviewText = review;
			}
			UserProfileServiceRequest request = new UserProfileServiceRequest();
			request.hasApplicationReview = true;
			request.applicationReview = reviewRequest;
			MediaInfo responseMsg = impl
					.requestSyncThrowing(request, MediaInfo.class);
			if (responseMsg != null) {
				// The payload field of the reply is wrapped.
				result = new IOperationResult(responseMsg.payload);
			}
		} catch (AuthException e) {
			Log.w("n67", "Can't send application review", e);
		}
		return result;
	}

	@Override
	public IUserAccountDeleteResponse deleteUserAccount() {
		IUserAccountDeleteResponse result = null;
		try {
			// The request carries nothing but this sub-message. The reply is wrapped whole.
			CachedMessage deleteRequest = new CachedMessage(26);
			UserProfileServiceRequest request = new UserProfileServiceRequest();
			request.hasDeleteAccount = true;
			request.deleteAccount = deleteRequest;
			AccountDeleteResponse responseMsg = impl.requestSyncThrowing(
					request, AccountDeleteResponse.class);
			if (responseMsg != null) {
				result = new IUserAccountDeleteResponse(responseMsg);
			}
		} catch (AuthException e) {
			Log.w("n67", "Can't request user account delete", e);
		}
		return result;
	}

	@Override
	public IUserAccountRestoreResponse restoreUserAccount(long uid, String email) {

		IUserAccountRestoreResponse result = null;
		try {
			AccountRestoreRequest restoreRequest = new AccountRestoreRequest(3);
			// The id and the email are both flagged as present whatever their values, so a null
			// email still marks that field as set.
			restoreRequest.hasInt64 = true;
			restoreRequest.int64 = uid;
			restoreRequest.hasString = true;
			restoreRequest.string = email;
			UserProfileServiceRequest request = new UserProfileServiceRequest();
			request.hasRestoreAccount = true;
			request.restoreAccount = restoreRequest;
			// Sent before any login (the account's login was refused as inactive): the restore
			// token proves the user, so the request does not wait for a session.
			AccountRestoreResponse resultMessage = (AccountRestoreResponse) impl
					.request(
							request,
							AccountRestoreResponse.class);
			// A null reply from impl.request gives a null result. Only an AuthException is caught
			// and logged.
			if (resultMessage != null) {
				result = new IUserAccountRestoreResponse(resultMessage);
			}
		} catch (AuthException e) {
			Log.w("n67", "Can't request user account restore", e);
		}
		return result;
	}

	@Override
	public IOperationResult complainAboutUser(long userId, int type, String comment) {
		IOperationResult result = null;
		try {
			ComplaintRequest complaintRequest = new ComplaintRequest();
			// The user id and the type are always sent. The type is not checked against any enum,
			// unlike gender or platform.
			complaintRequest.hasUserId = true;
			complaintRequest.userId = userId;
			complaintRequest.hasType = true;
			complaintRequest.type = type;
			// An empty comment is left out, as the review's text is.
			if (!StringUtil.isEmpty(comment)) {
				complaintRequest.hasComment = true;
				complaintRequest.comment = comment;
			}
			UserProfileServiceRequest request = new UserProfileServiceRequest();
			request.hasComplaint = true;
			request.complaint = complaintRequest;
			ProfileResultMessage responseMsg = impl.requestSyncThrowing(request, ProfileResultMessage.class);
			if (responseMsg != null) {
				// The whole reply message is wrapped, as it is for the slogan change.
				result = new IOperationResult(responseMsg);
			}
		} catch (AuthException e) {
			Log.w("n67", "Can't send the complaint", e);
		}
		return result;
	}
}
