/*
 * A one-method callback, so any object can take the content's price once it is ready.
 */
package unnamed;

import com.renlano.client.android.services.payment.IPaymentSystemPrice;

/**
 * Told by BuyContentFragment once the price of its content is known; null when no price could be
 * found.
 */
public interface SeasonDataListener {
    void onPriceLoaded(IPaymentSystemPrice price);
}
