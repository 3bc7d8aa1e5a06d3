/*
 * Wraps a ClientInfoMicro message as a Parcelable and turns it, or attached billing product
 * details, into a display price; formatPrice prefers the store's price and falls back to the
 * message's fields.
 */
package com.renlano.client.android.services.payment;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ProtoParcelable;

import unnamed.ClientInfoMicro;
import unnamed.ProtoParcelableCreator;
import unnamed.StringUtils;

public class IPaymentSystemPrice extends ProtoParcelable<ClientInfoMicro> {

    public static final Parcelable.Creator<IPaymentSystemPrice> CREATOR = new ProtoParcelableCreator<IPaymentSystemPrice>(IPaymentSystemPrice.class);

    /**
     * formatPrice builds its result in a local of the same name and does not write this field.
     */
    public String formattedPrice;
    /**
     * Set from outside; formatPrice reads it only for in-app products that have one-time offer
     * details.
     */
    public ProductDetails productDetails;

    public IPaymentSystemPrice(Parcel source) throws InvalidProtocolBufferMicroException {
        super(source);
    }

    public IPaymentSystemPrice(MessageMicro message) {
        super(message);
    }

    @Override
    public final MessageMicro parseMessage(byte[] src) throws InvalidProtocolBufferMicroException {
        return new ClientInfoMicro().mergeFrom(src);
    }

    public final String formatPrice(Context context) {
        String formattedPrice = null;
        if (productDetails != null && BillingClient.ProductType.INAPP.equals(productDetails.getProductType())
              && productDetails.getOneTimePurchaseOfferDetails() != null) {
            // Store-formatted price with the ₽ sign swapped for the rub_sign_replacement string.
            formattedPrice = productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice()
                  .replace("₽", context.getString(R.string.rub_sign_replacement));
        }
        // Fallback when StringUtils.isEmpty accepts the store price (still null if the check above
        // failed): message.platform 14900 gives 149.0 for the format, and "RUB" in description is
        // swapped as ₽ was.
        if (StringUtils.isEmpty(formattedPrice))
            formattedPrice = context.getString(R.string.cashier_fragment_price_label, message.platform / 100.f,
                  message.description.replace("RUB", context.getString(R.string.rub_sign_replacement)));
        return formattedPrice;
    }
}
