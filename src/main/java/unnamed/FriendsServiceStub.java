/*
 * Receives friend operations over Binder and runs them against the PlayingFriendsBonusFragment
 * given at construction. onTransact picks the operation by transaction code, reads its arguments
 * from the Parcel and calls the matching method. Each of the three operation methods builds a
 * request, wraps it in an AnimationMessage, sends it with service.sendRequest and wraps the typed
 * response in an IOperationResult. Each reply holds a no-exception header, then 1 and the
 * parcelled result, or 0 when the result is null. An AuthException is logged and becomes a null
 * result.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.friends.IOperationResult;

public final class FriendsServiceStub extends Binder implements FriendsService {

	public static final int DEFAULT_FLAGS = 0;

	private static final String DESCRIPTOR = "com.renlano.client.android.services.friends.aidl.IFriendsService";

	/**
	 * onTransact chooses the method by this integer alone, so the calling side must number the
	 * three operations in the same order starting from FIRST_CALL_TRANSACTION.
	 */
	private static final int TRANSACTION_newFriend = (IBinder.FIRST_CALL_TRANSACTION + 0);
	private static final int TRANSACTION_consumePlayingFriendsBonus = (IBinder.FIRST_CALL_TRANSACTION + 1);
	private static final int TRANSACTION_makeFriends = (IBinder.FIRST_CALL_TRANSACTION + 2);

	public FriendsServiceStub(PlayingFriendsBonusFragment service) {
		this.service = service;

		// Registering this object under DESCRIPTOR lets queryLocalInterface hand it back directly
		// to callers in the same process, with no parceling.
		this.attachInterface(this, DESCRIPTOR);
    }

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		// Only codes in the user call range carry the interface token, so system codes such as
		// INTERFACE_TRANSACTION skip enforceInterface.
		if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
			data.enforceInterface(DESCRIPTOR);
		}
		switch (code) {
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_newFriend: {
				long userId = data.readLong();
				IOperationResult result = newFriend(userId);
				// The 1/0 flag after the no-exception header tells the reading side whether a
				// parcelled result follows or whether it should return null.
				reply.writeNoException();
				if (result != null) {
					reply.writeInt(1);
					result.writeToParcel(reply, 1);
				} else {
					reply.writeInt(0);
				}
				return true;
			}
			case TRANSACTION_consumePlayingFriendsBonus: {
				IOperationResult result = consumePlayingFriendsBonus();
				reply.writeNoException();
				if (result != null) {
					reply.writeInt(1);
					result.writeToParcel(reply, 1);
				} else {
					reply.writeInt(0);
				}
				return true;
			}
			case TRANSACTION_makeFriends: {
				// The user id is read before the reason, in the order the caller writes them,
				// although makeFriends takes the reason first.
				long userId = data.readLong();
				int reason = data.readInt();
				IOperationResult result = makeFriends(reason, userId);
				reply.writeNoException();
				if (result != null) {
					reply.writeInt(1);
					result.writeToParcel(reply, 1);
				} else {
					reply.writeInt(0);
				}
				return true;
			}
		}
		return super.onTransact(code, data, reply, flags);
	}

	public IBinder asBinder() {
		return this;
	}

    public final PlayingFriendsBonusFragment service;

	public IOperationResult newFriend(long userId) {
		try {
			Int64Message request = new Int64Message(0);
			// As in the other micro messages here, the has-flag decides whether the value is
			// written at all, so it is set together with the value.
			request.hasValue = true;
			request.value = userId;
			AnimationMessage message = new AnimationMessage();
			message.hasNewFriendRequest = true;
			message.newFriendRequest = request;
			NewFriendResponse result = service.sendRequest(message, NewFriendResponse.class);
			return result != null ? new IOperationResult(result.result) : null;
		} catch (AuthException e) {
			Log.w("z73", "Can't perform make friends operation");
		}
		return null;
	}

	public IOperationResult consumePlayingFriendsBonus() {
		try {
			int[] serFields = service.getBaseApplication().getGameIds();
			Int32Message value = new Int32Message(1);
			value.hasValue = true;
			// Only the first game id is sent. An empty array throws
			// ArrayIndexOutOfBoundsException, which is not caught here because only AuthException
			// is.
			value.value = serFields[0];
			AnimationMessage message = new AnimationMessage();
			message.hasConsumeBonusRequest = true;
			message.consumeBonusRequest = value;
			OptionalMessageHolder result = service.sendRequest(message, OptionalMessageHolder.class);
			return result != null ? new IOperationResult(result.message) : null;
		} catch (AuthException e) {
			Log.w("z73", "Can't consume playing friends bonus");
		}
		return null;
	}

	public IOperationResult makeFriends(int reason, long userId) {
		try {
			Field15Message request = new Field15Message(0);
			request.hasNumber = true;
			request.number = userId;
			InviteType type = null;
			// A reason of 1 becomes INVITE_TO_PAIR_GAME and 2 becomes INVITE_TO_TABLE. Any other
			// value leaves type null, and the NullPointerException thrown below escapes the method
			// uncaught.
			switch (reason) {
			case 1:
				type = InviteType.INVITE_TO_PAIR_GAME;
				break;
			case 2:
				type = InviteType.INVITE_TO_TABLE;
				break;
			}
			if (type == null) {
				throw new NullPointerException();
			}
			request.hasPayload = true;
			request.payload = type;
			AnimationMessage message = new AnimationMessage();
			message.hasFriendInviteRequest = true;
			message.friendInviteRequest = request;
			NestedMessageEnvelope result = service.sendRequest(message, NestedMessageEnvelope.class);
			return result != null ? new IOperationResult(result.nested) : null;
		} catch (AuthException e) {
			Log.w("z73", "Can't call up friend");
		}
		return null;
	}

}
