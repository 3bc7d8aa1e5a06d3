/*
 * Opens the premium account screen the way the platform would, by resolving the package intent for
 * ACTION_SHOW_PREMIUM_ACCOUNT_INFO after a login against a local GameServer. It waits for the
 * screen's buy fragment to load its price, then checks that the price message's platform field,
 * the formatted cost label and the visible buy button all agree. Clicking buy sets a pending
 * request, which must be cleared again while the button stays visible.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.gameserver.GameServer;

import unnamed.ApiCompatKt;
import unnamed.ClientInfoMicro;

/** The premium screen shows the premium price that the payment service gives; a cancelled purchase ends its wait. */
@RunWith(RobolectricTestRunner.class)
public class PremiumAccountActivityTest {

    @Test
    public void priceComesFromThePaymentService() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            AppService service = JobTestSupport.logIn();
            Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_PREMIUM_ACCOUNT_INFO");
            assertEquals(PremiumAccountActivity.class.getName(), service.getPackageManager()
                    .resolveActivity(intent, 0).activityInfo.name);
            PremiumAccountActivity premium =
                    Robolectric.buildActivity(PremiumAccountActivity.class, new Intent(intent)).setup().get();
            // buyContentFragment may still be null when setup returns, so it is checked before its
            // priceLoaded flag.
            JobTestSupport.waitFor(() -> premium.buyContentFragment != null && premium.buyContentFragment.priceLoaded);

            // The value is read from the loaded price message, cast to ClientInfoMicro for its
            // platform field.
            assertEquals(29_900, ((ClientInfoMicro) premium.buyContentFragment.price.message).platform);
            // The label must match exactly what the price formats to with the screen as context.
            assertEquals(premium.buyContentFragment.price.formatPrice(premium), premium.costLabel.getText().toString());
            assertEquals(View.VISIBLE, premium.buyButton.getVisibility());

            // The store cancels (the billing stand-in is unpaid): the screen's wait for the purchase ends.
            premium.buyButton.performClick();
            // pendingRequest is already set when the click returns, before the store answers.
            assertNotNull(premium.buyContentFragment.pendingRequest);
            JobTestSupport.waitFor(() -> premium.buyContentFragment.pendingRequest == null);
            assertEquals(View.VISIBLE, premium.buyButton.getVisibility());
        }
    }
}
