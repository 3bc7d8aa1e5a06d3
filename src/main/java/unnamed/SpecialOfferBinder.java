/*
 * Declares a remote interface for adding, removing and clearing special offers; each call is
 * declared to throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.action.ISpecialOfferInfo;

public abstract interface SpecialOfferBinder extends IInterface {
    public abstract void addOffer(ISpecialOfferInfo offer) throws RemoteException;
    public abstract void clearOffers()  throws RemoteException;
    public abstract void removeOffer(ISpecialOfferInfo offer)  throws RemoteException;
}
