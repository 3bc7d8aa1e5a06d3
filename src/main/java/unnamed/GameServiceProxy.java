/*
 * Client-side proxy that turns each GameModule call into one blocking binder transaction on the
 * stored binder. Every method obtains a request and a reply Parcel, writes the interface token and
 * then its arguments in a fixed wire order, and calls transact with a method-specific code. It
 * then lets readException raise any error the service sent back, reads the result if there is one,
 * and recycles both parcels in a finally block. All calls share the binder field, so it has to be
 * assigned before the first one. The three methods that declare no checked exception pass failures
 * out through rethrow.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.gameservice.ICreateTableResponse;
import com.renlano.client.android.services.gameservice.IInvitationResponse;
import com.renlano.client.android.services.gameservice.IOperationResult;
import com.renlano.client.android.services.gameservice.IPairGameInvitationOperationResponse;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.gameservice.IPlayerInfo;
import com.renlano.client.android.services.gameservice.ITableCreationParameterResponse;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.ITableProfile;

import java.util.ArrayList;
import java.util.List;

public final class GameServiceProxy implements GameModule
{
	/**
	 * Remote endpoint that every method transacts on; it is dereferenced on each call without a
	 * null check, so it must be set before any method other than asBinder is used.
	 */
	public IBinder binder;

	@Override
	public IBinder asBinder() {
		// Hands out the same binder the calls use, so writing this proxy into another parcel
		// passes along the same remote endpoint.
		return binder;
	}

	@Override
	public boolean subscribeTablesList(TableEventsListener client, int tableId, ArrayList infoFlags) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		boolean result = false;
		try {
			// The token comes first so the receiving stub can check that the request targets this
			// interface before it reads any argument.
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			// Sends the listener as a binder, which gives the service a handle it can call back
			// through later.
			data.writeStrongInterface(client);
			data.writeInt(tableId);
			// infoFlags follows tableId; the service reads fields in exactly this order, so
			// reordering writes here would misparse the request.
			StreamUtils.writeTypedList(data, 0, infoFlags);
			// Flags 0 make this a blocking call: transact returns only after the service has
			// filled in the reply.
			binder.transact(1, data, reply, 0);
			// Throws here if the service reported an exception, before any result bytes are read
			// from reply.
			reply.readException();
			// Any nonzero int counts as true, so 1 or 5 both give true and only 0 gives false.
			result = (0 != reply.readInt());
		} finally {
			// Recycling in finally returns both pooled parcels even when transact or readException
			// throws; neither parcel may be used after this point.
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	@Override
	public void unsubscribeAllTableListeners() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			// No arguments follow the token, and the reply carries nothing but a possible
			// exception.
			binder.transact(2, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public ITableInfo getTableInfo(long tableId, boolean doJoin, boolean doSubscribe, boolean doScreenOn) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		ITableInfo result;
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			data.writeLong(tableId);
			// The three boolean arguments travel as ints: 1 for true, 0 for false, in the order
			// join, subscribe and screen-on.
			data.writeInt((doJoin ? 1 : 0));
			data.writeInt((doSubscribe ? 1 : 0));
			data.writeInt((doScreenOn ? 1 : 0));
			binder.transact(3, data, reply, 0);
			reply.readException();
			// The result is built from reply by ITableInfo.CREATOR and must be read before the
			// finally block recycles reply.
			result = StreamUtils.readTypedObject(reply, ITableInfo.CREATOR);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	@Override
	public ArrayList getTableEventsFilters(int clientId) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		ArrayList result;
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			data.writeInt(clientId);
			binder.transact(4, data, reply, 0);
			reply.readException();
			// Builds a new list with one element per entry, each made by
			// IGeneralizedParameters.CREATOR; a negative count on the wire yields null instead of
			// a list.
			result = reply.createTypedArrayList(IGeneralizedParameters.CREATOR);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	@Override
	public IOperationResult sitDown(int clientId, long tableId, boolean doLeaveOwnedTables) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		IOperationResult result;
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			// tableId is written before clientId although the parameters are declared the other
			// way round; the wire order, not the signature, has to match what the service reads.
			data.writeLong(tableId);
			data.writeInt(clientId);
			// true is sent as 1 and false as 0.
			data.writeInt((doLeaveOwnedTables ? 1 : 0));
			binder.transact(5, data, reply, 0);
			reply.readException();
			result = StreamUtils.readTypedObject(reply, IOperationResult.CREATOR);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	@Override
	public IOperationResult getTableResult(long tableId, long operationId) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		IOperationResult result;
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			data.writeLong(tableId);
			// Both ids go as 64-bit longs, tableId first and operationId second.
			data.writeLong(operationId);
			binder.transact(6, data, reply, 0);
			reply.readException();
			result = StreamUtils.readTypedObject(reply, IOperationResult.CREATOR);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	@Override
	public void leaveTable(long tableId) {
		// leaveTable declares no RemoteException, so the whole transaction is wrapped and any
		// failure, checked or not, leaves through rethrow with its original type.
		try {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
				data.writeLong(tableId);
				binder.transact(7, data, reply, 0);
				reply.readException();
			} finally {
				reply.recycle();
				data.recycle();
			}
		} catch (Throwable thrown) {
			// The throw keyword lets the compiler see that this path ends the method; rethrow
			// itself already throws, so nothing is ever returned from it.
			throw rethrow(thrown);
		}
	}

	@Override
	public IOperationResult sitDownSpectator(int clientId, long tableId) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		IOperationResult result;
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			// As in sitDown, tableId goes before clientId on the wire.
			data.writeLong(tableId);
			data.writeInt(clientId);
			binder.transact(8, data, reply, 0);
			reply.readException();
			result = StreamUtils.readTypedObject(reply, IOperationResult.CREATOR);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	@Override
	public IOperationResult requestTablePassword(long tableId, String message) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		IOperationResult result;
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			data.writeLong(tableId);
			// Parcel.writeString also accepts null, so a null message is carried across as a null
			// string.
			data.writeString(message);
			binder.transact(9, data, reply, 0);
			reply.readException();
			result = StreamUtils.readTypedObject(reply, IOperationResult.CREATOR);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	@Override
	public void cancelGameAction(long tableId) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			data.writeLong(tableId);
			// Nothing is read back besides a possible exception, so a caller learns of failure
			// only by the thrown RemoteException.
			binder.transact(10, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void setPartyMode(int seat, long tableId) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			// tableId precedes seat on the wire, the reverse of the parameter order.
			data.writeLong(tableId);
			data.writeInt(seat);
			binder.transact(11, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void addGameActionsListener(long tableId, ResultCallback gameListener) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			data.writeLong(tableId);
			// The listener travels as a binder next to tableId; removeGameActionsListener sends
			// the same pair of values under code 13.
			data.writeStrongInterface(gameListener);
			binder.transact(12, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void removeGameActionsListener(long tableId, ResultCallback gameListener) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			data.writeLong(tableId);
			data.writeStrongInterface(gameListener);
			binder.transact(13, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public IOperationResult buyIn(long tableId, long invitationId) {
		// Same wrapping as leaveTable: failures surface through rethrow, so callers can receive a
		// RemoteException this signature does not declare.
		try {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			IOperationResult result;
			try {
				data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
				data.writeLong(tableId);
				data.writeLong(invitationId);
				binder.transact(14, data, reply, 0);
				reply.readException();
				result = StreamUtils.readTypedObject(reply, IOperationResult.CREATOR);
			} finally {
				reply.recycle();
				data.recycle();
			}
			// result was read out of reply before the finally block recycled it, so returning it
			// here touches neither parcel.
			return result;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void sendGameAction(long tableId, byte[] gameData, long playerId) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			data.writeLong(tableId);
			// The byte array sits between the two longs; Parcel writes a null array as a length of
			// -1.
			data.writeByteArray(gameData);
			data.writeLong(playerId);
			binder.transact(15, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void setTableFlag(long tableId, boolean watchTable) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			data.writeLong(tableId);
			// watchTable travels as an int: 1 for true, 0 for false.
			data.writeInt((watchTable ? 1 : 0));
			binder.transact(16, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void performHumanAction(Bundle props, int clientId, long tableId) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			data.writeLong(tableId);
			data.writeInt(clientId);
			// Order on the wire is tableId, clientId, then the Bundle, the reverse of the declared
			// parameters.
			StreamUtils.writeTypedObject(data, props, 0);
			binder.transact(17, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void setTableParameter(long tableId, IParameter parameter) {
		// Wrapped like leaveTable, so a RemoteException escapes through rethrow despite the
		// undeclared signature.
		try {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
				data.writeLong(tableId);
				// The parameter object follows tableId as the last field of the request.
				StreamUtils.writeTypedObject(data, parameter, 0);
				binder.transact(18, data, reply, 0);
				reply.readException();
			} finally {
				reply.recycle();
				data.recycle();
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public long[] getPlayerTableIds(int clientId, long gameType) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		long[] result;
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			// gameType is written before clientId, again reversed from the signature.
			data.writeLong(gameType);
			data.writeInt(clientId);
			binder.transact(19, data, reply, 0);
			reply.readException();
			// createLongArray reads a length and then that many longs; a negative length gives
			// null rather than an empty array.
			result = reply.createLongArray();
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	@Override
	public void subscribePlayerStatus(TableObserver observer) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			// Only the observer binder is sent; unsubscribePlayerStatus sends a binder the same
			// way under code 21.
			data.writeStrongInterface(observer);
			binder.transact(20, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void unsubscribePlayerStatus(TableObserver observer) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			data.writeStrongInterface(observer);
			binder.transact(21, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void subscribeActiveTablesList(ActiveTablesListListener playerGameListener) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			// Registers the listener binder under code 22; unsubscribeActiveTablesList uses 23
			// with the same single argument.
			data.writeStrongInterface(playerGameListener);
			binder.transact(22, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void unsubscribeActiveTablesList(ActiveTablesListListener playerGameListener) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			data.writeStrongInterface(playerGameListener);
			binder.transact(23, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void changeSeat(int clientId) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			// clientId is the only argument, and no result is read back.
			data.writeInt(clientId);
			binder.transact(24, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public IInvitationResponse sendInvitation(long tableId, long invitationId) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		IInvitationResponse result;
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			data.writeLong(tableId);
			data.writeLong(invitationId);
			binder.transact(25, data, reply, 0);
			reply.readException();
			// The response object comes from IInvitationResponse.CREATOR after readException has
			// confirmed no error.
			result = StreamUtils.readTypedObject(reply, IInvitationResponse.CREATOR);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	@Override
	public List getQuickGameParameters(int clientId) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		ArrayList result;
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			data.writeInt(clientId);
			// Each code must equal the one the service assigns to this method; codes need not
			// follow the order of methods here, as code 28 here, 30 in cancelQuickGameJoin and 29
			// in quickGameJoin show.
			binder.transact(28, data, reply, 0);
			reply.readException();
			result = reply.createTypedArrayList(IGeneralizedParameters.CREATOR);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	@Override
	public void cancelQuickGameJoin(int clientId) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			data.writeInt(clientId);
			binder.transact(30, data, reply, 0);
			// A void call: success is the absence of an exception from readException.
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void quickGameJoin(int gameType, List params, QuickGameJoinResultListener callback_join) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			data.writeInt(gameType);
			// Order on the wire is gameType, the parameter list, then the callback binder.
			StreamUtils.writeTypedList(data, 0, params);
			data.writeStrongInterface(callback_join);
			binder.transact(29, data, reply, 0);
			// Nothing but a possible exception is read from reply, so any outcome of the join has
			// to reach the caller through callback_join.
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void unregisterSpectatorsListener(ServiceCallback model) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			data.writeStrongInterface(model);
			// Unregister uses 36 and register uses 35, as the stub's switch reads them; swapping
			// the codes would turn an unregister into a register.
			binder.transact(36, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public void registerSpectatorsListener(ServiceCallback model) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			data.writeStrongInterface(model);
			// Register uses the same payload as unregister, only the binder, so the code alone
			// tells the two requests apart.
			binder.transact(35, data, reply, 0);
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public ITableCreationParameterResponse getTableCreationParameters(int clientId, List query) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		ITableCreationParameterResponse result;
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			data.writeInt(clientId);
			// The query list follows clientId, written by the same list helper the other
			// list-taking calls use.
			StreamUtils.writeTypedList(data, 0, query);
			binder.transact(37, data, reply, 0);
			reply.readException();
			result = StreamUtils.readTypedObject(reply, ITableCreationParameterResponse.CREATOR);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	@Override
	public ICreateTableResponse createTable(int gameType, ITableProfile tableProps) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		ICreateTableResponse result;
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			data.writeInt(gameType);
			// tableProps follows gameType, and the response is decoded by
			// ICreateTableResponse.CREATOR.
			StreamUtils.writeTypedObject(data, tableProps, 0);
			binder.transact(38, data, reply, 0);
			reply.readException();
			result = StreamUtils.readTypedObject(reply, ICreateTableResponse.CREATOR);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	@Override
	public List getPairGameParameters(int clientId) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		ArrayList result;
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			data.writeInt(clientId);
			binder.transact(41, data, reply, 0);
			reply.readException();
			// Decoded like getQuickGameParameters, giving null if the service writes a negative
			// count.
			result = reply.createTypedArrayList(IGeneralizedParameters.CREATOR);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	@Override
	public void joinPairGame(int gameType, List params, long instanceId, SessionCallback callback) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			data.writeInt(gameType);
			StreamUtils.writeTypedList(data, 0, params);
			// instanceId sits between the parameter list and the callback binder; the service must
			// read the fields in this order.
			data.writeLong(instanceId);
			data.writeStrongInterface(callback);
			binder.transact(42, data, reply, 0);
			// Like quickGameJoin, no result comes back in reply, only a possible exception.
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public IPairGameInvitationOperationResponse pairInvitation(int tableId, int playerId) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		IPairGameInvitationOperationResponse result;
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			// Both ids are written as ints here, unlike the long table ids most other calls send.
			data.writeInt(tableId);
			data.writeInt(playerId);
			binder.transact(43, data, reply, 0);
			reply.readException();
			result = StreamUtils.readTypedObject(reply, IPairGameInvitationOperationResponse.CREATOR);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	@Override
	public ArrayList getRandomOnlinePlayers(int tableId) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		ArrayList result;
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			data.writeInt(tableId);
			binder.transact(34, data, reply, 0);
			reply.readException();
			// Each element is built by IPlayerInfo.CREATOR, so the list holds player records
			// rather than parameter sets.
			result = reply.createTypedArrayList(IPlayerInfo.CREATOR);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	@Override
	public boolean hasFlag(int tableId) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		boolean result = false;
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			data.writeInt(tableId);
			binder.transact(44, data, reply, 0);
			reply.readException();
			// Decoded as in subscribeTablesList: zero is false and any other value true.
			result = (0 != reply.readInt());
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	@Override
	public IOperationResult createPrivateTable(int tableId, List params, long instanceId) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		IOperationResult result;
		try {
			data.writeInterfaceToken("com.renlano.client.android.services.gameservice.aidl.IGameService");
			// tableId goes as an int here, and instanceId is a long written after the list.
			data.writeInt(tableId);
			StreamUtils.writeTypedList(data, 0, params);
			data.writeLong(instanceId);
			binder.transact(40, data, reply, 0);
			reply.readException();
			result = StreamUtils.readTypedObject(reply, IOperationResult.CREATOR);
		} finally {
			reply.recycle();
			data.recycle();
		}
		return result;
	}

	// Rethrows any exception, checked or not, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original Throwable is thrown unchanged; at
		// each call site T is inferred as RuntimeException, which is why callers need not declare
		// RemoteException, and the RuntimeException return type only lets them write throw
		// rethrow(thrown).
		throw (T) thrown;
	}
}
