/*
 * Bridges the two listener types: the inherited onPriceLoaded callback is routed to
 * onPaymentPriceChanged, so an implementer writes only that one method.
 */
package unnamed;

import com.renlano.client.android.services.payment.IPaymentSystemPrice;

/**
 * Told when the price of the content it shows changes. A loaded price counts as a change, so a
 * PaymentPriceListener also serves as a SeasonDataListener.
 */
public interface PaymentPriceListener extends SeasonDataListener {
    void onPaymentPriceChanged(IPaymentSystemPrice price);

    @Override
    default void onPriceLoaded(IPaymentSystemPrice price) {
        onPaymentPriceChanged(price);
    }
}
