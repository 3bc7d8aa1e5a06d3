/*
 * Checks that ACTION_SHOW_CASHIER resolves to DurakCashierActivity and opens it for a logged-in
 * user. The chips tab fragment, found by its tag, must receive three prices after the server has
 * been asked through its payment service id. Those prices are ordered from 10_000 to 150_000 and
 * are all shown in the list. Clicking a package twice then checks that a purchase starts, ends
 * when the store cancels it, and can start again.
 */
package com.renlano.client.android.app.activities;

import static com.renlano.client.android.app.activities.JobTestSupport.logIn;
import static com.renlano.client.android.app.activities.JobTestSupport.startServer;
import static com.renlano.client.android.app.activities.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.gameserver.GameServer;
import standin.gameserver.PaymentsService;
import unnamed.ApiCompatKt;
import unnamed.ClientInfoMicro;

/** The cashier lists the chip packages that the server's payment service prices for the user; a cancelled purchase ends. */
@RunWith(RobolectricTestRunner.class)
public class DurakCashierActivityTest {

    @Test
    public void cashierListsTheChipPackagesThePaymentServicePrices() throws Exception {
        try (GameServer server = startServer()) {
            logIn();
            Application app = RuntimeEnvironment.getApplication();

            Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_CASHIER");
            // Resolving through the package manager checks the manifest entry for the action, not
            // just that the class can be built.
            assertEquals(DurakCashierActivity.class.getName(),
                    app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
            DurakCashierActivity cashier = Robolectric.buildActivity(DurakCashierActivity.class, intent).setup().get();
            // The fragment is found by the tag the cashier gives its buy-chips tab.
            BuyJagMoneyFragment chips = (BuyJagMoneyFragment) cashier.getFragmentManager().findFragmentByTag("tab_buy_chips");
            waitFor(() -> chips.prices.size() == 3);
            assertTrue(server.receivedServiceIds().contains(PaymentsService.SERVICE_ID));
            // Cheapest package first, as the Durak cashier orders them.
            assertEquals(10_000, ((ClientInfoMicro) chips.prices.get(0).message).build);
            assertEquals(150_000, ((ClientInfoMicro) chips.prices.get(2).message).build);
            assertEquals(3, chips.contentHolder.listView.getAdapter().getCount());

            // The store cancels (the billing stand-in is unpaid); each cancel ends the purchase, so another starts.
            for (int purchase = 0; purchase < 2; purchase++) {
                chips.contentHolder.listView.getAdapter().getView(0, null, chips.contentHolder.listView).performClick();
                assertTrue(chips.purchaseInProgress);
                waitFor(() -> !chips.purchaseInProgress);
            }
        }
    }
}
