/*
 * Two tests against a local GameServer with its chips and image services. One buys the
 * next-to-last avatar, which the player can afford, then checks the server's avatar and balance
 * and the app's chip count. The other picks the last avatar, dearer than the starting chips, and
 * expects a dialog and no change; it then credits chips on the server and buys the avatar.
 * Positions are counted from the end of the adapter, so the server's listing order matters.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.services.imageservice.IUserPurchasedAvatarInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.gameserver.ChipsService;
import standin.gameserver.GameServer;
import standin.gameserver.ImageService;

import unnamed.ApiCompatKt;
import unnamed.PurchasedAvatarMessage;

/**
 * The avatar shop lists the photo service's avatars; one bought with chips becomes the player's avatar, and the
 * app's chips follow the server's balance.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyUserAvatarShopActivityTest {

    @Test
    public void boughtAvatarIsPaidInChipsAndBecomesTheAvatar() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            AppService service = JobTestSupport.logIn();
            long userId = ((BaseApplication) service.getApplication()).getAppSettings().userId;
            Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_BUY_AVATAR_SHOP");
            // Resolving the intent checks that the action is routed to this activity, not just
            // that the activity can be built directly.
            assertEquals(BuyUserAvatarShopActivity.class.getName(), service.getPackageManager()
                    .resolveActivity(intent, 0).activityInfo.name);
            BuyUserAvatarShopActivity shop =
                    Robolectric.buildActivity(BuyUserAvatarShopActivity.class, new Intent(intent)).setup().get();
            // The avatars arrive from the server after setup, so the test waits until at least two
            // are listed.
            JobTestSupport.waitFor(() -> shop.avatarsAdapter.getCount() >= 2);
            int position = shop.avatarsAdapter.getCount() - 2;
            PurchasedAvatarMessage cat = (PurchasedAvatarMessage)
                    ((IUserPurchasedAvatarInfo) shop.avatarsAdapter.getItem(position)).message;
            // The next-to-last entry must be the cat avatar, which holds only if the server lists
            // it there.
            assertEquals("avatar_cat", cat.avatarUrl);
            // Waits for the starting chips to reach the app, so the purchase is not refused for
            // lack of balance.
            JobTestSupport.waitFor(() -> ((BaseApplication) service.getApplication()).getAppSettings().chips
                    >= cat.price);

            // getView with no recycled view builds the row that performItemClick passes to the
            // grid's click listener.
            View row = shop.avatarsAdapter.getView(position, null, shop.avatarsGrid);
            shop.avatarsGrid.performItemClick(row, position, position);
            // The shop finishing marks the purchase as done; the server's state is checked
            // afterwards.
            JobTestSupport.waitFor(shop::isFinishing);

            assertEquals("avatar_cat", ImageService.of(server.protocol()).avatar(userId));
            // The balance drops by exactly the price: for example, a start of 1000 and a price of
            // 300 must leave 700.
            assertEquals(ChipsService.START_CHIPS - cat.price, ChipsService.of(server.protocol()).balance(userId));
            // The server tells the app the new balance.
            JobTestSupport.waitFor(() -> ((BaseApplication) service.getApplication()).getAppSettings().chips
                    == ChipsService.START_CHIPS - cat.price);
        }
    }

    @Test
    public void avatarDearerThanTheChipsOffersARefillUntilTheServerCreditsChips() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            AppService service = JobTestSupport.logIn();
            long userId = ((BaseApplication) service.getApplication()).getAppSettings().userId;
            BuyUserAvatarShopActivity shop = Robolectric.buildActivity(BuyUserAvatarShopActivity.class,
                    new Intent(ApiCompatKt.createPackageIntent("ACTION_SHOW_BUY_AVATAR_SHOP"))).setup().get();
            JobTestSupport.waitFor(() -> shop.avatarsAdapter.getCount() >= 2);
            int position = shop.avatarsAdapter.getCount() - 1;
            PurchasedAvatarMessage crown = (PurchasedAvatarMessage)
                    ((IUserPurchasedAvatarInfo) shop.avatarsAdapter.getItem(position)).message;
            JobTestSupport.waitFor(() -> ((BaseApplication) service.getApplication()).getAppSettings().chips >= 0);
            // The last avatar must cost more than the chips the app holds, or the refill path
            // would not be taken.
            assertTrue(((BaseApplication) service.getApplication()).getAppSettings().chips < crown.price);

            // The dialog shown before the click is kept, so the wait can tell a new dialog from
            // the old one by identity.
            Dialog before = ShadowDialog.getLatestDialog();
            shop.avatarsGrid.performItemClick(shop.avatarsAdapter.getView(position, null, shop.avatarsGrid),
                    position, position);
            JobTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != before);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());

            // Nothing was bought: the shop stays open, the server holds no avatar for the user,
            // and the balance is untouched.
            assertFalse(shop.isFinishing());
            assertNull(ImageService.of(server.protocol()).avatar(userId));
            assertEquals(ChipsService.START_CHIPS, ChipsService.of(server.protocol()).balance(userId));

            // Chips credited on the server reach the app at once, and the avatar can be bought.
            ShadowDialog.getLatestDialog().dismiss();
            // Setting the balance to exactly the price makes the avatar just affordable.
            ChipsService.of(server.protocol()).setBalance(userId, crown.price);
            JobTestSupport.waitFor(() -> ((BaseApplication) service.getApplication()).getAppSettings().chips == crown.price);
            shop.avatarsGrid.performItemClick(shop.avatarsAdapter.getView(position, null, shop.avatarsGrid),
                    position, position);
            JobTestSupport.waitFor(shop::isFinishing);
            assertEquals(crown.avatarUrl, ImageService.of(server.protocol()).avatar(userId));
        }
    }
}
