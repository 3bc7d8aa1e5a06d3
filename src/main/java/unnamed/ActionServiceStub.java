/*
 * Receives Binder transactions for the action service interface, reads their arguments from the
 * Parcel and runs the matching method, which either forwards to the wrapped service and its
 * controllers or builds an ActionRequest, sends it with service.sendRequest and applies the reply.
 * Calls that carry a listener first turn the incoming IBinder into a local listener object or a
 * new proxy, and only then register or remove it. Shared state lives in the wrapped service:
 * giftInfo is guarded by giftInfoLock, each listener list by locking on the list itself, and
 * bonusesLock is only taken to wait for it. Each result goes back as writeNoException followed by
 * the return value.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.action.IBonusesTableResponse;
import com.renlano.client.android.services.action.IEverydayBonusInfo;
import com.renlano.client.android.services.action.IGetCpaVideoBonusResponse;
import com.renlano.client.android.services.action.IGiftInfo;
import com.renlano.client.android.services.action.ISpecialOfferInfo;
import com.renlano.client.android.services.action.SpecialOfferController;

/**
 * Binder stub for the action service: unmarshals transaction codes in onTransact and forwards each
 * call to com.renlano.client.android.services.action.ActionService, which owns all state, locks and listener lists.
 */
public final class ActionServiceStub extends Binder implements ActionService {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Every interface method delegates to this object; the stub keeps no other state.
     */
    public final com.renlano.client.android.services.action.ActionService service;

    public ActionServiceStub(com.renlano.client.android.services.action.ActionService service) {
        this.service = service;
        // Registering the descriptor makes queryLocalInterface on this binder return the stub
        // itself to same-process callers, and it is the same string that onTransact checks with
        // enforceInterface.
        attachInterface(this, "com.renlano.client.android.services.action.aidl.IActionService");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final IBonusesTableResponse getBonusesTable() {
        // The table comes straight from the service; case 5 writes it to the reply as the call's
        // return value.
        return this.service.requestBonusesTable();
    }

    @Override
    public final IGiftInfo takeChipsGift(boolean isBigGift) {
        // Returns null when sendRequest throws AuthException, returns null or reports a status
        // that is not ok; otherwise returns an IGiftInfo whose count is the number of chips
        // granted.
        IGiftInfo res;
        // The whole request runs under giftInfoLock so that the network reply and the update of
        // service.giftInfo are seen together by hasGiftInfo and other holders of the lock.
        synchronized (this.service.giftInfoLock) {
            res = null;
            try {
                TakeChipsGift request = new TakeChipsGift(0);
                // hasBigGift is set on every call, so the field is marked present whether
                // isBigGift is true or false.
                request.hasBigGift = true;
                request.bigGift = isBigGift;
                ActionRequest actionRequest = new ActionRequest();
                actionRequest.hasTakeChipsGift = true;
                actionRequest.takeChipsGift = request;
                // sendRequest blocks on the server reply while giftInfoLock is held, so
                // hasGiftInfo callers wait for it.
                TakeChipsGiftResponse response = this.service.sendRequest(actionRequest, TakeChipsGiftResponse.class);
                if (response != null && com.renlano.client.android.services.action.ActionService.isResponseOk(response.status)) {
                    this.service.logEvent("action", "take_chips_gift", "success");
                    MetricsRecord gift = new MetricsRecord();
                    gift.hasCount = true;
                    gift.count = response.chips;
                    res = new IGiftInfo(gift);
                    // The response decides what happens to a stored gift info: a giftInfo carrying
                    // a timestamp is merged into it and receivedTime is reset, while a missing or
                    // untimestamped one clears it, after which hasGiftInfo reports false. When
                    // nothing was stored, the stored info is left as it is.
                    ProtoParcelable current = this.service.giftInfo;
                    if (current != null) {
                        MetricsRecord update = response.giftInfo;
                        if (update != null && update.hasTimestamp) {
                            MessageMicro merged = (MetricsRecord) current.message;
                            try {
                                // Protobuf merge semantics apply: fields set in the update
                                // overwrite those in the stored message, and fields it lacks keep
                                // their old values.
                                merged.mergeFrom(update.toByteArray());
                                IGiftInfo giftInfo = this.service.giftInfo;
                                giftInfo.receivedTime = System.currentTimeMillis();
                                giftInfo.message = (MetricsRecord) merged;
                            } catch (InvalidProtocolBufferMicroException e) {
                                // a failed merge leaves the stored gift info unchanged
                            }
                        } else {
                            this.service.giftInfo = null;
                        }
                    }
                    // Listeners are notified only after the stored gift info is updated, and the
                    // call is still inside giftInfoLock.
                    this.service.notifyGiftInfoListeners(false);
                }
            } catch (AuthException e) {
                Log.w("b", "Can't take the gift");
            }
        }
        // res is still null on every path that does not reach the success branch.
        return res;
    }

    @Override
    public final void addSpecialOfferListener(SpecialOfferBinder listener) {
        this.service.taskHandler.addListener(listener);
    }

    @Override
    public final boolean hasGiftInfo() {
        boolean giftStored;
        // Because takeChipsGift holds this lock across its network call, this check waits until
        // any gift request in progress has finished.
        synchronized (this.service.giftInfoLock) {
            giftStored = this.service.giftInfo != null;
        }
        return giftStored;
    }

    @Override
    public final void removeSpecialOfferListener(SpecialOfferBinder listener) {
        this.service.taskHandler.removeListener(listener);
    }

    @Override
    public final void addFortuneWheelListener(FortuneWheelInfoListener listener) {
        com.renlano.client.android.services.action.ActionService service = this.service;
        synchronized (service.fortuneWheelListeners) {
            // A listener that is already registered is ignored and gets no second onSubscribed.
            if (!service.fortuneWheelListeners.contains(listener)) {
                service.fortuneWheelListeners.add(listener);
                try {
                    // The callback runs while the list lock is held; a RemoteException is only
                    // logged, and the listener stays registered.
                    listener.onSubscribed();
                } catch (RemoteException e) {
                    Log.e("b", "Error during subscribing fortune wheel info listener: " + listener);
                }
            }
        }
    }

    @Override
    public final int takeRoyalMegaBonus(int bonusId) {
        // Returns the amount granted when the status is ok, and 0 otherwise.
        BonusInfoPublisher controller = this.service.royalMegaBonusController;
        int bonus = 0;
        try {
            Int32Message request = new Int32Message(0);
            request.hasValue = true;
            request.value = bonusId;
            ActionRequest actionRequest = new ActionRequest();
            actionRequest.hasTakeRoyalMegaBonus = true;
            actionRequest.takeRoyalMegaBonus = request;
            TakeRoyalMegaBonusResponse response = controller.service.sendRequest(actionRequest, TakeRoyalMegaBonusResponse.class);
            OneofMessage status;
            if (response != null) {
                status = response.status;
            } else {
                // With no response the status is null, so the ok check below decides the outcome
                // on null.
                status = null;
            }
            if (com.renlano.client.android.services.action.ActionService.isResponseOk(status)) {
                bonus = response.amount;
                // The bonus infos carried by the response are handed to the controller before the
                // amount is returned.
                controller.publishRoyalMegaBonuses(response.bonusInfos);
                return bonus;
            }
            Log.e("b", "Can't take RoyalMegaBonus: " + status);
            // Both failure paths yield 0, because bonus is still at its initial value when they
            // are reached.
            return 0;
        } catch (AuthException e) {
            Log.e("b", "Can't take RoyalMegaBonus");
            return bonus;
        }
    }

    @Override
    public final void addGiftInfoListener(GiftInfoListener listener) {
        com.renlano.client.android.services.action.ActionService service = this.service;
        synchronized (service.giftInfoListeners) {
            // A duplicate add does nothing, so a listener never receives the initial gift info
            // twice.
            if (!service.giftInfoListeners.contains(listener)) {
                service.giftInfoListeners.add(listener);
                try {
                    // The new subscriber receives the current gift info at once, and that value
                    // may be null when none is stored.
                    listener.onGiftInfo(service.giftInfo);
                } catch (RemoteException e) {
                    Log.e("b", "Error during subscribing gift info listener: " + listener);
                }
            }
        }
    }

    @Override
    public final void setSpecialOffer(ISpecialOfferInfo offerInfo) {
        SpecialOfferController controller = this.service.taskHandler;
        // A null offer, which case 19 produces when its presence flag is 0, makes requireNonNull
        // throw a NullPointerException.
        java.util.Objects.requireNonNull(offerInfo);
        // a regular offer clears the current special offer
        if (offerInfo.getType() == ISpecialOfferInfo.Type.REGULAR) {
            controller.setOffer(null);
            return;
        }
        // Any type other than REGULAR becomes the controller's current offer.
        controller.setOffer(offerInfo);
    }

    @Override
    public final long consumeEverydayBonus() {
        BonusInfoPublisher controller = this.service.everydayBonusController;
        long bonus = 0L;
        try {
            // The request carries no fields of its own; setting hasConsumeEverydayBonus is what
            // selects the action.
            CachedMessage request = new CachedMessage(2);
            ActionRequest actionRequest = new ActionRequest();
            actionRequest.hasConsumeEverydayBonus = true;
            actionRequest.consumeEverydayBonus = request;
            ConsumeEverydayBonusResponse response = controller.service.sendRequest(actionRequest, ConsumeEverydayBonusResponse.class);
            if (com.renlano.client.android.services.action.ActionService.isResponseOk(response != null ? response.status : null)) {
                // Locking the controller keeps the read of the current bonus and the publishing of
                // the new info together, so no other holder of that lock sees a state between the
                // two steps.
                synchronized (controller) {
                    // The amount returned is taken from the everyday bonus value stored before the
                    // response's bonusInfo is published. It is the bonus held before this consume,
                    // not the one that follows it.
                    bonus = ((IEverydayBonusInfo) controller.service.everydayBonusController.value).message.first;
                    controller.publishEverydayBonus(response.bonusInfo);
                    return bonus;
                }
            }
            // A status that is not ok, or a missing response, returns 0 without touching the
            // stored bonus.
            return 0L;
        } catch (AuthException e) {
            Log.w("b", "Can't consume everyday bonus");
            return bonus;
        }
    }

    @Override
    public final void removePurchaseDoubleBonusListener(PurchaseDoubleBonusInfoListener l) {
        this.service.counterUpdater.removeListener(l);
    }

    @Override
    public final void removeGiftInfoListener(GiftInfoListener listener) {
        com.renlano.client.android.services.action.ActionService service = this.service;
        synchronized (service.giftInfoListeners) {
            // onEmpty is sent only when the listener was actually registered; removing an unknown
            // listener does nothing.
            if (service.giftInfoListeners.remove(listener)) {
                try {
                    listener.onEmpty();
                } catch (RemoteException e) {
                    Log.e("b", "Error during unsubscribing gift info listener: " + listener);
                }
            }
        }
    }

    @Override
    public final void addEverydayBonusListener(EverydayBonusListener listener) {
        this.service.everydayBonusController.addListener(listener);
    }

    @Override
    public final IGetCpaVideoBonusResponse requestCpaVideoBonus(String id) {
        com.renlano.client.android.services.action.ActionService service = this.service;
        DetailMessage request = new DetailMessage(1);
        // A null or empty id sends the request with no name set.
        if (!StringUtils.isEmpty(id)) {
            request.hasName = true;
            request.name = id;
        }
        GetCpaVideoBonusResponse response = null;
        try {
            ActionRequest actionRequest = new ActionRequest();
            actionRequest.hasGetCpaVideoBonus = true;
            actionRequest.getCpaVideoBonus = request;
            response = service.sendRequest(actionRequest, GetCpaVideoBonusResponse.class);
            // The cached entry for this id is updated in place only if it exists; if there is
            // none, the server reply is still returned but local counters are left as they are.
            LabelMessage info = (LabelMessage) service.accountStatusCache.get(id);
            if (response != null && com.renlano.client.android.services.action.ActionService.isResponseOk(response.status) && info != null) {
                int count = response.count;
                info.hasCount = true;
                info.count = count;
                long time = response.time;
                info.hasTimestamp = true;
                info.timestamp = time;
                // The counters are refreshed only after the cached count and timestamp have been
                // updated.
                service.refreshCounters(id);
            }
        } catch (AuthException e) {
            Log.w("b", "Can't request CPA bonus from server");
        }
        // A response whose status is not ok is still wrapped and returned; null comes back only
        // when sendRequest threw AuthException or returned null.
        return response != null ? new IGetCpaVideoBonusResponse(response) : null;
    }

    @Override
    public final void ping() {
        // Holding bonusesLock for no work makes the caller wait until the current holder of the
        // lock releases it.
        synchronized (this.service.bonusesLock) {
            // only waits until the lock is free
            return;
        }
    }

    @Override
    public final void removeFortuneWheelListener(FortuneWheelInfoListener listener) {
        com.renlano.client.android.services.action.ActionService service = this.service;
        synchronized (service.fortuneWheelListeners) {
            // remove returns false for an unregistered listener, and in that case onUnsubscribed
            // is not called.
            if (service.fortuneWheelListeners.remove(listener)) {
                try {
                    listener.onUnsubscribed();
                } catch (RemoteException e) {
                    Log.e("b", "Error during unsubscribing fortune wheel info listener: " + listener);
                }
            }
        }
    }

    @Override
    public final void addRoyalMegaBonusListener(TableListener listener) {
        this.service.royalMegaBonusController.addListener(listener);
    }

    @Override
    public final void removeEverydayBonusListener(EverydayBonusListener listener) {
        this.service.everydayBonusController.removeListener(listener);
    }

    @Override
    public final void addPurchaseDoubleBonusListener(PurchaseDoubleBonusInfoListener l) {
        this.service.counterUpdater.addListener(l);
    }

    @Override
    public final void removeRoyalMegaBonusListener(TableListener listener) {
        this.service.royalMegaBonusController.removeListener(listener);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The interface descriptor is checked only for user-defined codes, the range from
        // FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION; system codes such as the descriptor
        // query below skip the check.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("com.renlano.client.android.services.action.aidl.IActionService");
        }
        switch (code) {
            case 1: {
                // A caller in the same process gets its own listener object back through
                // queryLocalInterface; a remote caller gets a new proxy around the binder. A null
                // binder passes a null listener to the method.
                IBinder b = data.readStrongBinder();
                GiftInfoListener listener = null;
                if (b != null) {
                    IInterface iin = b.queryLocalInterface("com.renlano.client.android.services.action.aidl.GiftInfoListener");
                    if (iin != null && iin instanceof GiftInfoListener) {
                        listener = (GiftInfoListener) iin;
                    } else {
                        GiftInfoListenerProxy proxy = new GiftInfoListenerProxy();
                        listener = proxy;
                        proxy.remote = b;
                    }
                }
                addGiftInfoListener(listener);
                reply.writeNoException();
                return true;
            }
            case 2: {
                IBinder b = data.readStrongBinder();
                GiftInfoListener listener = null;
                if (b != null) {
                    IInterface iin = b.queryLocalInterface("com.renlano.client.android.services.action.aidl.GiftInfoListener");
                    if (iin != null && iin instanceof GiftInfoListener) {
                        listener = (GiftInfoListener) iin;
                    } else {
                        GiftInfoListenerProxy proxy = new GiftInfoListenerProxy();
                        listener = proxy;
                        proxy.remote = b;
                    }
                }
                removeGiftInfoListener(listener);
                reply.writeNoException();
                return true;
            }
            case 3: {
                // The boolean arrives as an int, and any non-zero value means true.
                IGiftInfo _result = takeChipsGift(data.readInt() != 0);
                reply.writeNoException();
                NetworkUtils.writeParcelable(reply, _result, 1);
                return true;
            }
            case 4: {
                int i = hasGiftInfo() ? 1 : 0;
                reply.writeNoException();
                reply.writeInt(i);
                return true;
            }
            case 5: {
                IBonusesTableResponse _result2 = getBonusesTable();
                reply.writeNoException();
                NetworkUtils.writeParcelable(reply, _result2, 1);
                return true;
            }
            case 6: {
                IBinder b = data.readStrongBinder();
                FortuneWheelInfoListener listener = null;
                if (b != null) {
                    IInterface iin = b.queryLocalInterface("com.renlano.client.android.services.action.aidl.FortuneWheelInfoListener");
                    if (iin != null && iin instanceof FortuneWheelInfoListener) {
                        listener = (FortuneWheelInfoListener) iin;
                    } else {
                        FortuneWheelInfoListenerProxy proxy = new FortuneWheelInfoListenerProxy();
                        listener = proxy;
                        proxy.remote = b;
                    }
                }
                addFortuneWheelListener(listener);
                reply.writeNoException();
                return true;
            }
            case 7: {
                IBinder b = data.readStrongBinder();
                FortuneWheelInfoListener listener = null;
                if (b != null) {
                    IInterface iin = b.queryLocalInterface("com.renlano.client.android.services.action.aidl.FortuneWheelInfoListener");
                    if (iin != null && iin instanceof FortuneWheelInfoListener) {
                        listener = (FortuneWheelInfoListener) iin;
                    } else {
                        FortuneWheelInfoListenerProxy proxy = new FortuneWheelInfoListenerProxy();
                        listener = proxy;
                        proxy.remote = b;
                    }
                }
                removeFortuneWheelListener(listener);
                reply.writeNoException();
                return true;
            }
            // Code 8 calls nothing on the service and always replies -1.
            case 8:
                reply.writeNoException();
                reply.writeInt(-1);
                return true;
            case 9:
                ping();
                reply.writeNoException();
                return true;
            case 10:
                // Like ping, this waits only until bonusesLock is free, then replies 0.
                synchronized (this.service.bonusesLock) {
                    // only waits until the lock is free
                }
                reply.writeNoException();
                reply.writeInt(0);
                return true;
            case 11: {
                // The string read may be null, and requestCpaVideoBonus handles that as an empty
                // id.
                IGetCpaVideoBonusResponse _result3 = requestCpaVideoBonus(data.readString());
                reply.writeNoException();
                NetworkUtils.writeParcelable(reply, _result3, 1);
                return true;
            }
            case 12: {
                IBinder b = data.readStrongBinder();
                EverydayBonusListener listener = null;
                if (b != null) {
                    IInterface iin = b.queryLocalInterface("com.renlano.client.android.services.action.aidl.EverydayBonusListener");
                    if (iin != null && iin instanceof EverydayBonusListener) {
                        listener = (EverydayBonusListener) iin;
                    } else {
                        EverydayBonusListenerProxy proxy = new EverydayBonusListenerProxy();
                        listener = proxy;
                        proxy.remote = b;
                    }
                }
                removeEverydayBonusListener(listener);
                reply.writeNoException();
                return true;
            }
            case 13: {
                IBinder b = data.readStrongBinder();
                EverydayBonusListener listener = null;
                if (b != null) {
                    IInterface iin = b.queryLocalInterface("com.renlano.client.android.services.action.aidl.EverydayBonusListener");
                    if (iin != null && iin instanceof EverydayBonusListener) {
                        listener = (EverydayBonusListener) iin;
                    } else {
                        EverydayBonusListenerProxy proxy = new EverydayBonusListenerProxy();
                        listener = proxy;
                        proxy.remote = b;
                    }
                }
                addEverydayBonusListener(listener);
                reply.writeNoException();
                return true;
            }
            case 14: {
                long consumeEverydayBonus = consumeEverydayBonus();
                reply.writeNoException();
                reply.writeLong(consumeEverydayBonus);
                return true;
            }
            case 15: {
                IBinder b = data.readStrongBinder();
                PurchaseDoubleBonusInfoListener l = null;
                if (b != null) {
                    IInterface iin = b.queryLocalInterface("com.renlano.client.android.services.action.aidl.PurchaseDoubleBonusInfoListener");
                    if (iin != null && iin instanceof PurchaseDoubleBonusInfoListener) {
                        l = (PurchaseDoubleBonusInfoListener) iin;
                    } else {
                        PurchaseDoubleBonusInfoListenerProxy proxy = new PurchaseDoubleBonusInfoListenerProxy();
                        l = proxy;
                        proxy.remote = b;
                    }
                }
                removePurchaseDoubleBonusListener(l);
                reply.writeNoException();
                return true;
            }
            case 16: {
                IBinder b = data.readStrongBinder();
                PurchaseDoubleBonusInfoListener l = null;
                if (b != null) {
                    IInterface iin = b.queryLocalInterface("com.renlano.client.android.services.action.aidl.PurchaseDoubleBonusInfoListener");
                    if (iin != null && iin instanceof PurchaseDoubleBonusInfoListener) {
                        l = (PurchaseDoubleBonusInfoListener) iin;
                    } else {
                        PurchaseDoubleBonusInfoListenerProxy proxy = new PurchaseDoubleBonusInfoListenerProxy();
                        l = proxy;
                        proxy.remote = b;
                    }
                }
                addPurchaseDoubleBonusListener(l);
                reply.writeNoException();
                return true;
            }
            case 17: {
                IBinder b = data.readStrongBinder();
                SpecialOfferBinder specialOfferInfoListener = null;
                if (b != null) {
                    IInterface iin = b.queryLocalInterface("com.renlano.client.android.services.action.aidl.SpecialOfferInfoListener");
                    if (iin != null && iin instanceof SpecialOfferBinder) {
                        specialOfferInfoListener = (SpecialOfferBinder) iin;
                    } else {
                        SpecialOfferInfoListenerProxy proxy = new SpecialOfferInfoListenerProxy();
                        specialOfferInfoListener = proxy;
                        proxy.remote = b;
                    }
                }
                removeSpecialOfferListener(specialOfferInfoListener);
                reply.writeNoException();
                return true;
            }
            case 18: {
                IBinder b = data.readStrongBinder();
                SpecialOfferBinder specialOfferInfoListener = null;
                if (b != null) {
                    IInterface iin = b.queryLocalInterface("com.renlano.client.android.services.action.aidl.SpecialOfferInfoListener");
                    if (iin != null && iin instanceof SpecialOfferBinder) {
                        specialOfferInfoListener = (SpecialOfferBinder) iin;
                    } else {
                        SpecialOfferInfoListenerProxy proxy = new SpecialOfferInfoListenerProxy();
                        specialOfferInfoListener = proxy;
                        proxy.remote = b;
                    }
                }
                addSpecialOfferListener(specialOfferInfoListener);
                reply.writeNoException();
                return true;
            }
            case 19: {
                // A leading non-zero int marks a parcelled offer that follows; 0 means null, which
                // setSpecialOffer rejects.
                ISpecialOfferInfo _arg0 = data.readInt() != 0 ? ISpecialOfferInfo.CREATOR.createFromParcel(data) : null;
                setSpecialOffer(_arg0);
                reply.writeNoException();
                return true;
            }
            case 20: {
                IBinder b = data.readStrongBinder();
                TableListener listener = null;
                if (b != null) {
                    IInterface iin = b.queryLocalInterface("com.renlano.client.android.services.action.aidl.RoyalMegaBonusInfosListener");
                    if (iin != null && iin instanceof TableListener) {
                        listener = (TableListener) iin;
                    } else {
                        RoyalMegaBonusInfosListenerProxy proxy = new RoyalMegaBonusInfosListenerProxy();
                        listener = proxy;
                        proxy.remote = b;
                    }
                }
                removeRoyalMegaBonusListener(listener);
                reply.writeNoException();
                return true;
            }
            case 21: {
                IBinder b = data.readStrongBinder();
                TableListener listener = null;
                if (b != null) {
                    IInterface iin = b.queryLocalInterface("com.renlano.client.android.services.action.aidl.RoyalMegaBonusInfosListener");
                    if (iin != null && iin instanceof TableListener) {
                        listener = (TableListener) iin;
                    } else {
                        RoyalMegaBonusInfosListenerProxy proxy = new RoyalMegaBonusInfosListenerProxy();
                        listener = proxy;
                        proxy.remote = b;
                    }
                }
                addRoyalMegaBonusListener(listener);
                reply.writeNoException();
                return true;
            }
            case 22:
                // Code 22 has no matching interface method and calls the royal mega bonus
                // controller directly.
                this.service.royalMegaBonusController.requestRoyalMegaBonuses();
                reply.writeNoException();
                return true;
            case 23: {
                int _result4 = takeRoyalMegaBonus(data.readInt());
                reply.writeNoException();
                reply.writeInt(_result4);
                return true;
            }
            // Binder's interface-descriptor query, INTERFACE_TRANSACTION, is answered with the
            // descriptor only, without writeNoException.
            case 1598968902:
                reply.writeString("com.renlano.client.android.services.action.aidl.IActionService");
                return true;
            default:
                // Any unknown code is passed to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
