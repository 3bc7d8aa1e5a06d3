/*
 * Opens the super jackpot screen from the ACTION_SHOW_SUPERJACKPOT package intent after a login
 * against a local GameServer, and reads its item views by id through the text helper. The tests
 * compare titles and prize values with ActionService's ROYAL_TITLES and ROYAL_PRIZES and check
 * which spin buttons are visible. One test takes a spin and matches the chips the server records
 * against the first machine's prizes. Another shows a machine with a single prize by replacing an
 * entry of the static ROYAL_PRIZES array; that array is shared, so this test restores it in
 * finally.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.gameserver.ActionService;
import standin.gameserver.GameServer;
import unnamed.ApiCompatKt;
import unnamed.StringUtils;

/** The royal mega bonus screen shows the server's machines with the account's spins; a spin is taken once. */
@RunWith(RobolectricTestRunner.class)
public class SuperJackpotActivityTest {

    @Test
    public void machinesShowTheirPrizesAndSpins() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            SuperJackpotActivity screen = open();
            View first = screen.itemViews[0];
            // Titles are shown upper-cased, so the expected title is upper-cased too.
            assertEquals(ActionService.ROYAL_TITLES[0].toUpperCase(), text(first, R.id.sjp_item_title));
            // value1 holds the machine's first prize, in StringUtils' number format.
            assertEquals(StringUtils.numberFormat.format(ActionService.ROYAL_PRIZES[0].get(0)), text(first, R.id.sjp_item_value1));
            assertEquals(ActionService.ROYAL_TITLES[3].toUpperCase(), text(screen.itemViews[3], R.id.sjp_item_title));
            // a new account has the welcome spin on the first machine only
            assertEquals(View.VISIBLE, first.findViewById(R.id.sjp_item_btn).getVisibility());
            assertEquals(View.INVISIBLE, screen.itemViews[1].findViewById(R.id.sjp_item_btn).getVisibility());
        }
    }

    @Test
    public void theWelcomeSpinIsTakenOnce() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            SuperJackpotActivity screen = open();
            View button = screen.itemViews[0].findViewById(R.id.sjp_item_btn);
            button.performClick();
            // The button hides once the spin is taken; only then is the server's record read.
            JobTestSupport.waitFor(() -> button.getVisibility() == View.INVISIBLE);
            long userId = ((BaseApplication) RuntimeEnvironment.getApplication()).getAppSettings().userId;
            long won = ActionService.of(server.protocol()).chipsWon(userId);
            // The long sum is cast to int so it can be looked up in the Integer prize list.
            assertTrue(ActionService.ROYAL_PRIZES[0].contains((int) won));
            // The item that findItem(1) returns must have no spins left after the one spin.
            assertEquals(0, screen.findItem(1).spinCount);
        }
    }

    @Test
    public void aMachineWithOnePrizeShowsIt() throws Exception {
        // The list is kept so the shared static array can be put back after the test.
        List<Integer> prizes = ActionService.ROYAL_PRIZES[3];
        // Set before the server starts, so the fourth machine, at index 3, offers only this one
        // prize.
        ActionService.ROYAL_PRIZES[3] = Arrays.asList(5_000_000);
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            SuperJackpotActivity screen = open();
            assertEquals(StringUtils.numberFormat.format(5_000_000), text(screen.itemViews[3], R.id.sjp_item_value1));
        } finally {
            ActionService.ROYAL_PRIZES[3] = prizes;
        }
    }

    /**
     * Waits for findItem(1) and a non-empty first title, so callers always get a filled screen.
     */
    private static SuperJackpotActivity open() throws InterruptedException {
        Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_SUPERJACKPOT");
        SuperJackpotActivity screen = Robolectric.buildActivity(SuperJackpotActivity.class, new Intent(intent)).setup().get();
        JobTestSupport.waitFor(() -> screen.findItem(1) != null && text(screen.itemViews[0], R.id.sjp_item_title).length() > 0);
        return screen;
    }

    /**
     * Casts the found view to TextView; an id missing from the item makes this throw.
     */
    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }
}
