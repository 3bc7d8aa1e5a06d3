/*
 * Client-side Binder proxy for a messaging service. Each call obtains two pooled parcels and
 * writes the interface token, then its arguments in a fixed order. It sends them with transact
 * under its own numeric code and lets readException rethrow any exception the service reported. It
 * then reads a result if the method has one and recycles both parcels in finally. The code and the
 * order of writes must match what the receiving side reads, or it misreads the arguments or runs a
 * different method. Listener arguments travel as binders, which lets the service call back into
 * this process.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The messaging service client interface
 */
public final class MessagingServiceProxy implements FriendshipService {
	/**
	 * Must be set before the first call; every method dereferences it, and asBinder hands it out
	 * as this object's binder.
	 */
	public IBinder remote;

	@Override
	public final void removeChatListener(String chatName, ChatEventsListener listener) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
			data.writeString(chatName);
			// writeStrongInterface sends listener.asBinder(), or a null binder when listener is
			// null.
			data.writeStrongInterface(listener);
			// Flags 0 make this a two-way call: the thread blocks until the service has written
			// the reply.
			remote.transact(6, data, reply, 0);
			// Has to run before any result is read, so a failure on the service side surfaces here
			// as an exception instead of a garbage value.
			reply.readException();
		} finally {
			// Runs on success and on exception alike and returns both parcels to the pool; neither
			// may be used after recycle.
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final String createChatSession(long messageId) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
			data.writeLong(messageId);
			// Code 11; the service answers with a string, which is null when the service wrote
			// null.
			remote.transact(11, data, reply, 0);
			reply.readException();
			return reply.readString();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final void touchChat(String str) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
			data.writeString(str);
			// Code 10 carries just the chat string; nothing is read back beyond the exception
			// status.
			remote.transact(10, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final void storeMessage(String to, String toFirstName, String text) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
			data.writeString(to);
			// The second argument carries toFirstName, in the slot the parcel layout expects.
			data.writeString(toFirstName);
			data.writeString(text);
			// Code 8; no result is read, so a normal return only means the service raised no
			// exception.
			remote.transact(8, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final String getCommonValue(String str) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
			data.writeString(str);
			remote.transact(19, data, reply, 0);
			reply.readException();
			return reply.readString();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final void sendMessage(String id, String newText) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
			data.writeString(id);
			data.writeString(newText);
			// Code 7 carries the id before newText; the service reads them by position, so
			// swapping the two writes swaps their meaning.
			remote.transact(7, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final void addChatListListener(IChatListListener listener) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
			data.writeStrongInterface(listener);
			// Listener registration uses paired codes: 1 and 2 for roster listeners, 3 and 4 for
			// chat-list listeners, 5 and 6 for chat listeners.
			remote.transact(3, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final void clearUnread(String str) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
			data.writeString(str);
			remote.transact(12, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final boolean updateIgnoreList(long ts, String str) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
			data.writeLong(ts);
			data.writeString(str);
			remote.transact(18, data, reply, 0);
			reply.readException();
			// Booleans come back as ints: 0 is false and any other value is true, for example 1 or
			// -1.
			return reply.readInt() != 0;
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final IBinder asBinder() {
		return remote;
	}

	@Override
	public final void deleteChatHistory(String str) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
			data.writeString(str);
			remote.transact(9, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final void addChatListener(String chatName, ChatEventsListener listener) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
			data.writeString(chatName);
			data.writeStrongInterface(listener);
			remote.transact(5, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final boolean isContactAllowed(long id) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
			data.writeLong(id);
			remote.transact(17, data, reply, 0);
			reply.readException();
			// Same int-to-boolean rule as updateIgnoreList: nonzero means allowed.
			return reply.readInt() != 0;
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final void setRosterName(long ts, String str) {
		// Declared without throws RemoteException, so any Throwable, checked or not, is caught and
		// thrown again unchanged through rethrow$ rather than wrapped.
		try {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
				data.writeLong(ts);
				data.writeString(str);
				// Code 14 sends the long before the string, the order the service reads them in.
				remote.transact(14, data, reply, 0);
				reply.readException();
			} finally {
				reply.recycle();
				data.recycle();
			}
		} catch (Throwable th) {
			throw rethrow$(th);
		}
	}

	@Override
	public final void removeChatListListener(IChatListListener listener) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
			data.writeStrongInterface(listener);
			remote.transact(4, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final void removeRosterEntry(long messageId) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
			data.writeLong(messageId);
			remote.transact(15, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final void addRosterListener(IMessagingSession session) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
			data.writeStrongInterface(session);
			remote.transact(1, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final void removeRosterListener(IMessagingSession session) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
			data.writeStrongInterface(session);
			remote.transact(2, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final String getJidById(long id) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
			data.writeLong(id);
			// Code 13; the reply string is whatever the service wrote and may be null.
			remote.transact(13, data, reply, 0);
			reply.readException();
			return reply.readString();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	/**
	 * Casting to the type variable T, which is erased at run time, lets a checked exception pass
	 * compile-time checking and be thrown as it is. The RuntimeException return type only lets
	 * callers write throw in front of the call.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
		throw (T) th;
	}
}
