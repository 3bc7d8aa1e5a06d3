/*
 * Receives binder transactions for the money service, checks the interface token and unpacks the
 * arguments. It then calls the matching method here, which builds a MoneyServiceMessage request,
 * sends it through owner.sendRequest and turns the typed answer into parcelable records or an
 * IOperationResult. Every request method returns null both for a null answer and for an
 * AuthException. The two chips operations also post the notifier's refreshTask through
 * owner.execute, so listeners registered through codes 3 and 4 learn of the change.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.renlano.client.android.services.money.IMoneyAccountRecord;
import com.renlano.client.android.services.money.IMoneyOperationRecord;
import com.renlano.client.android.services.money.IOperationResult;

import java.util.ArrayList;

/**
 * Binder side of the money service (the binder of ServiceProxy): reads what MoneyServiceProxy
 * writes and serves it from the service's MoneyServiceMessage requests. Requests and the answer parts
 * that come back: 4 (a user id) -> 5 (that user's chips account); 6 (a page number) -> 7 (a result
 * header, the count and that page of the user's operation records); 8 (1 the receiver's user id,
 * 2 the game id) sends chips -> 9 (a result header, 2 the operation id); 11 (the id of a
 * received-chips request) takes those chips -> 12 (a result header, 2 the chips taken). The
 * send-chips data (13 -> 14) is kept by the service's SendChipsNotifier.
 */
public final class MoneyServiceStub extends Binder implements MoneyService {

    /**
     * Interface token. onTransact enforces it on call codes and answers INTERFACE_TRANSACTION with
     * it, so the calling side must write the same string.
     */
    public static final String DESCRIPTOR = "com.renlano.client.android.services.money.aidl.IMoneyService";

    public final ServiceProxy owner;

    public MoneyServiceStub(ServiceProxy owner) {
        this.owner = owner;
        // A caller in this process gets this object back from queryLocalInterface.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // INTERFACE_TRANSACTION is answered before the token check, because it carries no token.
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        // enforceInterface throws SecurityException when the token differs, before any argument is
        // read.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(DESCRIPTOR);
        }
        // Arguments are read in the order and types MoneyServiceProxy writes them.
        switch (code) {
            case 1:
                ArrayList<IMoneyAccountRecord> accounts = getAccountRecords(data.readLong());
                reply.writeNoException();
                // writeNoException comes first, so the caller's readException finds no error
                // before the list.
                reply.writeTypedList(accounts);
                return true;
            case 2:
                ArrayList<IMoneyOperationRecord> operations = getOperationRecords(data.readInt());
                reply.writeNoException();
                reply.writeTypedList(operations);
                return true;
            case 3:
                // A binder from another process or of another interface gives a null listener,
                // which is passed on as it stands.
                removeListener(listenerOf(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 4:
                addListener(listenerOf(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 5:
                IOperationResult sent = getOperationResult(data.readLong());
                reply.writeNoException();
                // The result is written after the no-exception header, with the flag marking it as
                // a return value.
                MessageDumper.writeMessage(reply, sent, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            case 6:
                IOperationResult taken = getOperationStatus(data.readInt());
                reply.writeNoException();
                MessageDumper.writeMessage(reply, taken, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                return true;
            default:
                // Unknown codes fall through to Binder, which handles the platform's own codes and
                // returns false for the rest.
                return super.onTransact(code, data, reply, flags);
        }
    }

    /** The listener behind a binder of this process (the screens' SendChipsDataListenerStub). */
    private static SendChipsService listenerOf(IBinder binder) {
        // queryLocalInterface returns an object only when the binder lives in this process and was
        // attached under that descriptor; a proxy from another process gives null.
        IInterface local = binder != null
                ? binder.queryLocalInterface("com.renlano.client.android.services.money.aidl.SendChipsDataListener")
                : null;
        return local instanceof SendChipsService ? (SendChipsService) local : null;
    }

    @Override
    public final ArrayList<IMoneyAccountRecord> getAccountRecords(long userId) {
        // A field 4 message holding a user id is the account request.
        Int64Message user = new Int64Message(12);
        user.hasValue = true;
        user.value = userId;
        MoneyServiceMessage request = new MoneyServiceMessage();
        request.hasFourth = true;
        request.fourthMessage = user;
        try {
            Field15Message account = owner.sendRequest(request, Field15Message.class);
            if (account == null) {
                return null;
            }
            ArrayList<IMoneyAccountRecord> records = new ArrayList<>();
            // An answer without a payload gives an empty list, whereas a missing answer gives
            // null.
            if (account.hasPayload) {
                records.add(new IMoneyAccountRecord((CurrencyAmountMessage) account.payload));
            }
            return records;
        } catch (AuthException e) {
            return null;
        }
    }

    @Override
    public final ArrayList<IMoneyOperationRecord> getOperationRecords(int page) {
        Int32Message pageNumber = new Int32Message(12);
        pageNumber.hasValue = true;
        pageNumber.value = page;
        MoneyServiceMessage request = new MoneyServiceMessage();
        request.hasSixth = true;
        request.sixthMessage = pageNumber;
        try {
            InventoryMessage answer = owner.sendRequest(request, InventoryMessage.class);
            // A failed result header is treated like no answer, so the caller cannot tell the two
            // apart.
            if (answer == null || !ServiceProxy.isSuccess(answer.info)) {
                return null;
            }
            ArrayList<IMoneyOperationRecord> records = new ArrayList<>();
            // Every item is cast to MoneyOperationInfo, so items must hold only that type.
            for (Object operation : answer.items) {
                records.add(new IMoneyOperationRecord((MoneyOperationInfo) operation));
            }
            return records;
        } catch (AuthException e) {
            return null;
        }
    }

    @Override
    public final void addListener(SendChipsService listener) {
        owner.sendChipsNotifier.addListener(listener);
    }

    @Override
    public final void removeListener(SendChipsService listener) {
        owner.sendChipsNotifier.removeListener(listener);
    }

    @Override
    public final IOperationResult getOperationResult(long userId) {
        // Field 8 carries the receiver's user id first and the id currently kept by
        // sendChipsNotifier second.
        ExtraMessage2 send = new ExtraMessage2(4);
        send.hasFirst = true;
        send.int64Value = userId;
        send.hasSecond = true;
        send.int32Value = owner.sendChipsNotifier.id;
        MoneyServiceMessage request = new MoneyServiceMessage();
        request.hasEighth = true;
        request.eighthMessage = send;
        try {
            LongValueMessage answer = owner.sendRequest(request, LongValueMessage.class);
            if (answer == null) {
                return null;
            }
            IOperationResult result = new IOperationResult(answer.first);
            // operationId takes the answer's second value, the id of the send operation.
            result.operationId = answer.second;
            // What may still be sent changed: the listeners get the new send-chips data.
            owner.execute(owner.sendChipsNotifier.refreshTask);
            return result;
        } catch (AuthException e) {
            return null;
        }
    }

    @Override
    public final IOperationResult getOperationStatus(int requestId) {
        // Field 11 with the request id takes the chips of that received-chips request.
        Int32Message receivedChips = new Int32Message(11);
        receivedChips.hasValue = true;
        receivedChips.value = requestId;
        MoneyServiceMessage request = new MoneyServiceMessage();
        request.hasEleventh = true;
        request.eleventhMessage = receivedChips;
        try {
            IntValueMessage answer = owner.sendRequest(request, IntValueMessage.class);
            if (answer == null) {
                return null;
            }
            IOperationResult result = new IOperationResult(answer.first);
            // The chips taken, which the screen animates onto its balance.
            result.operationId = answer.second;
            // The same refresh as after sending chips. It is posted only when there is an answer,
            // not on null or on AuthException.
            owner.execute(owner.sendChipsNotifier.refreshTask);
            return result;
        } catch (AuthException e) {
            return null;
        }
    }
}
