package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The messaging service client interface
 */
public final class MessagingServiceProxy implements FriendshipService {
	/**
	 * Binder to the remote service. It must be set before any call, or a NullPointerException
	 * follows.
	 */
	public IBinder remote;

	@Override
	public final void addListener(String chatName, ChatEventsListener listener) throws RemoteException {
		// Every call follows the same pattern: obtain parcels, write the interface token, write
		// the arguments in the order the server reads them, transact with a method code, then
		// rethrow any remote exception. The finally block always returns both parcels to the pool.
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
			data.writeString(chatName);
			data.writeStrongInterface(listener);
			// Method codes must match the server's stub exactly; a mismatched code runs a
			// different remote method.
			remote.transact(6, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final String getMessageText(long messageId) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
			data.writeLong(messageId);
			remote.transact(11, data, reply, 0);
			reply.readException();
			return reply.readString();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final void removeChat(String str) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
			data.writeString(str);
			remote.transact(10, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final void sendMessage(String to, String toFirstName, String text) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
			data.writeString(to);
			// The second argument is always sent as null; toFirstName is ignored, but the slot
			// keeps the parcel layout.
			data.writeString(null);
			data.writeString(text);
			remote.transact(8, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final String getChatTitle(String str) throws RemoteException {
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
	public final void editMessage(String id, String newText) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
			data.writeString(id);
			data.writeString(newText);
			remote.transact(7, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final void registerCallback(IChatListListener listener) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
			data.writeStrongInterface(listener);
			remote.transact(3, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public final void markRead(String str) throws RemoteException {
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
	public final boolean hasUnread(long ts, String str) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
			data.writeLong(ts);
			data.writeString(str);
			remote.transact(18, data, reply, 0);
			reply.readException();
			// Booleans come back as an int, where any nonzero value means true.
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
	public final void clearChat(String str) throws RemoteException {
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
	public final void addTypingListener(String chatName, ChatEventsListener listener) throws RemoteException {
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
	public final boolean isBlocked(long id) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
			data.writeLong(id);
			remote.transact(17, data, reply, 0);
			reply.readException();
			return reply.readInt() != 0;
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	/**
	 * This method declares no checked exception, so failures are rethrown unchecked through
	 * rethrow$.
	 */
	@Override
	public final void notifyTyping(long ts, String str) {
		try {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
				data.writeLong(ts);
				data.writeString(str);
				remote.transact(14, data, reply, 0);
				reply.readException();
			} finally {
				reply.recycle();
				data.recycle();
			}
		} catch (Throwable th) {
			// RemoteException leaves here unwrapped, even though the signature does not declare
			// it.
			throw rethrow$(th);
		}
	}

	@Override
	public final void unregisterCallback(IChatListListener listener) throws RemoteException {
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
	public final void deleteMessage(long messageId) throws RemoteException {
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
	public final void attachSession(IMessagingSession session) throws RemoteException {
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
	public final void detachSession(IMessagingSession session) throws RemoteException {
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
	public final String getChatName(long id) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.messaging.aidl.IMessagingService");
			data.writeLong(id);
			remote.transact(13, data, reply, 0);
			reply.readException();
			return reply.readString();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	/**
	 * Uses erasure to throw any Throwable without declaring it. The return type lets callers write
	 * "throw", but the method never returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
		throw (T) th;
	}
}
