/*
 * Declares the binder contract. One-shot calls return parcelable responses or plain values, and
 * paired add and remove methods register and unregister listener binders. ActionServiceProxy turns
 * each method into one transaction, so both sides must agree on the same set of methods.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IBonusesTableResponse;
import com.renlano.client.android.services.action.IGetCpaVideoBonusResponse;
import com.renlano.client.android.services.action.IGiftInfo;
import com.renlano.client.android.services.action.ISpecialOfferInfo;

/**
 * Remote action service (aidl IActionService): gifts, everyday and double bonuses, special
 * offers, the fortune wheel and the royal mega bonus. ActionServiceStub serves it; every call may
 * fail with RemoteException across processes.
 */
public interface ActionService extends IInterface {
    /**
     * Null when the service answers without a table.
     */
    IBonusesTableResponse getBonusesTable() throws RemoteException;

    /**
     * isBigGift travels as 1 or 0, and the result may be null.
     */
    IGiftInfo takeChipsGift(boolean isBigGift) throws RemoteException;

    /**
     * Each add has a matching remove that takes the same listener object.
     */
    void addSpecialOfferListener(SpecialOfferBinder listener) throws RemoteException;

    void removeSpecialOfferListener(SpecialOfferBinder listener) throws RemoteException;

    /**
     * A null offer may be passed.
     */
    void setSpecialOffer(ISpecialOfferInfo offerInfo) throws RemoteException;

    /**
     * True while the service holds gift info.
     */
    boolean hasGiftInfo() throws RemoteException;

    void addFortuneWheelListener(FortuneWheelInfoListener listener) throws RemoteException;

    void removeFortuneWheelListener(FortuneWheelInfoListener listener) throws RemoteException;

    void addGiftInfoListener(GiftInfoListener listener) throws RemoteException;

    void removeGiftInfoListener(GiftInfoListener listener) throws RemoteException;

    void addEverydayBonusListener(EverydayBonusListener listener) throws RemoteException;

    void removeEverydayBonusListener(EverydayBonusListener listener) throws RemoteException;

    /**
     * Takes the everyday bonus; the amount taken.
     */
    long consumeEverydayBonus() throws RemoteException;

    void addPurchaseDoubleBonusListener(PurchaseDoubleBonusInfoListener listener) throws RemoteException;

    void removePurchaseDoubleBonusListener(PurchaseDoubleBonusInfoListener listener) throws RemoteException;

    /**
     * The id is sent as a string; null comes back when the service has no response.
     */
    IGetCpaVideoBonusResponse requestCpaVideoBonus(String id) throws RemoteException;

    void addRoyalMegaBonusListener(TableListener listener) throws RemoteException;

    void removeRoyalMegaBonusListener(TableListener listener) throws RemoteException;

    /**
     * Takes a royal mega bonus; the amount won, 0 when it could not be taken.
     */
    int takeRoyalMegaBonus(int bonusId) throws RemoteException;

    /**
     * Returns nothing, so only a thrown RemoteException reports a failed call.
     */
    void ping() throws RemoteException;
}
