/*
 * Plays the mini-games screen against a started game server, covering high-low rounds, a blackjack
 * hand, an insurance question, a stake cap, the short chips label and the events listener proxy's
 * transaction codes. open() resolves the lobby's intent and starts the activity. It returns once
 * both game fragments hold their service and the app settings show the starting chips. onScreen()
 * polls while advancing the main looper, so the fragments' delayed steps run. chips() and userId()
 * read the client's app settings, which the tests compare with the server's ChipsService balance.
 */
package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import com.calsatix.client.android.addon.minigames.R;
import com.renlano.client.android.app.BaseApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.gameserver.ChipsService;
import standin.gameserver.GameServer;
import unnamed.ApiCompatKt;
import unnamed.GameMessage;
import unnamed.HighLowChoice;
import unnamed.MiniGameEventsListenerProxy;

/** The mini-games screen from the lobby: both games show, and their rounds are played for the money service's chips. */
@RunWith(RobolectricTestRunner.class)
public class MiniGamesActivityTest {

    @Test
    public void twoHighLowRoundsChangeTheChipsByTheirResultAndTheScreenIsReadyAgain() throws Exception {
        // The server is closed by the try-with-resources when the test ends, pass or fail.
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            MiniGamesActivity screen = open();
            HighLowMiniGameFragment highLow = screen.highLowFragment;
            // High-low is the screen's starting game: its fragment shows, blackjack's is hidden,
            // and with the starting chips the not-enough-cash frame is hidden.
            assertEquals(View.VISIBLE, highLow.getView().getVisibility());
            assertEquals(View.GONE, screen.blackjackFragment.getView().getVisibility());
            assertEquals(View.GONE, highLow.notEnoughCashFrame.getVisibility());

            long previousStake = 0;
            // Two rounds are played, each after one more stake increase. Each stake must differ
            // from the one before, proving the increase changed it.
            for (int round = 0; round < 2; round++) {
                long before = chips();
                assertEquals(View.VISIBLE, highLow.stakeIncreaseButton.getVisibility());
                highLow.stakeIncreaseButton.performClick();
                long stake = highLow.stake;
                assertNotEquals(previousStake, stake);
                previousStake = stake;
                highLow.getView().findViewById(R.id.btn_choose_high).performClick();
                onScreen(() -> highLow.state.rolls.size() == 2);
                // The expected change comes from the dice. A higher sum wins stake times highCoef
                // in thousandths, less the stake; an equal or lower sum loses the stake. With a
                // stake of 500 and highCoef 2000, a win adds 500 and a loss takes 500.
                boolean won = sum(highLow.state.rolls) > sum(highLow.state.opponentRolls);
                long change = won ? stake * highLow.state.highCoef / 1000 - stake : -stake;
                // The high button recorded HIGH as the player's choice for the round.
                assertEquals(HighLowChoice.HIGH, highLow.state.choice);

                // The round's end resets the board for the next one; the chips shown follow the result.
                onScreen(() -> highLow.state.rolls.isEmpty() && highLow.humanMoveFrame.getVisibility() == View.VISIBLE);
                // The new total must agree in three places: the app settings, the server's balance
                // and the tag of the chips view.
                assertEquals(before + change, chips());
                assertEquals(before + change, ChipsService.of(server.protocol()).balance(userId()));
                assertEquals(before + change, screen.cashChipsView.getTag());
            }
        }
    }

    @Test
    public void aBlackjackHandIsDealtPlayedAndSettled() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            MiniGamesActivity screen = open();
            // The blackjack radio button swaps which game fragment is visible.
            screen.findViewById(R.id.rb_mini_game_blackjack).performClick();
            BlackjackMiniGameFragment blackjack = screen.blackjackFragment;
            assertEquals(View.VISIBLE, blackjack.getView().getVisibility());
            assertEquals(View.GONE, screen.highLowFragment.getView().getVisibility());

            // Clears earlier toasts so the waits below react only to this hand's result.
            ShadowToast.reset();
            blackjack.betButton.performClick();
            // Waits for the deal: two or more player cards, or a toast if the hand settled at
            // once.
            onScreen(() -> blackjack.humanCardsAdapter.getCount() >= 2 || ShadowToast.getLatestToast() != null);
            // The stand row shows only when the hand still needs a move. In that case the dealer
            // shows two cards and the player stands.
            if (((View) blackjack.standButton.getParent()).getVisibility() == View.VISIBLE) {
                assertEquals(2, blackjack.opponentCardsAdapter.getCount());
                blackjack.standButton.performClick();
            }
            // Settled: the result is told, and the next hand waits for a stake.
            onScreen(() -> ShadowToast.getLatestToast() != null && blackjack.stakeIncreaseButton.getVisibility() == View.VISIBLE);
            // The toast text starts with the mini game result prefix. After it, the bet row is
            // visible again and the shown chips match the server's balance.
            String result = ShadowToast.getTextOfLatestToast();
            assertTrue(result, result.startsWith("Mini game result"));
            assertEquals(View.VISIBLE, ((View) blackjack.betButton.getParent()).getVisibility());
            assertEquals(ChipsService.of(server.protocol()).balance(userId()), chips());
        }
    }

    @Test
    public void anInsuranceQuestionIsAnsweredByItsButtons() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            MiniGamesActivity screen = open();
            screen.findViewById(R.id.rb_mini_game_blackjack).performClick();
            BlackjackMiniGameFragment blackjack = screen.blackjackFragment;
            // A dealt hand whose dealer may have blackjack: the screen asks about insurance.
            GameMessage state = blackjack.gameState;
            state.clear();
            state.hasInsured = true;
            state.insured = true;
            blackjack.updateViews(state);
            // The accept button's parent is the row holding the insurance question.
            View question = (View) blackjack.acceptButton.getParent();
            assertEquals(View.VISIBLE, question.getVisibility());

            // Answering hides the row as INVISIBLE, which keeps its space, and leaves the state's
            // insured flag false.
            blackjack.acceptButton.performClick();
            assertEquals(View.INVISIBLE, question.getVisibility());
            assertFalse(state.insured);
        }
    }

    @Test
    public void aStakeAboveTheChipsIsRefusedByTheScreen() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            MiniGamesActivity screen = open();
            HighLowMiniGameFragment highLow = screen.highLowFragment;
            // The server sets the balance to 2,500. The client learns of it on its own, so the
            // test waits for the app settings to follow.
            ChipsService.of(server.protocol()).setBalance(userId(), 2_500);
            JobTestSupport.waitFor(() -> chips() == 2_500);
            // Three increases are asked for, yet the stake ends at 2,000: the screen refuses an
            // increase the 2,500 chips cannot cover.
            for (int i = 0; i < 3; i++) {
                highLow.stakeIncreaseButton.performClick();
            }
            assertEquals(2_000, highLow.stake);
        }
    }

    @Test
    public void theChipsShownAreCutToThreeDigitsWithoutLosingOne() throws Exception {
        try (GameServer server = JobTestSupport.startServer()) {
            JobTestSupport.logIn();
            MiniGamesActivity screen = open();
            ChipsService.of(server.protocol()).setBalance(userId(), 1_150_000);
            // The chips view's tag holds the exact balance, while its text shows 1,150,000 as
            // 1.15M, three significant digits with none dropped.
            onScreen(() -> Long.valueOf(1_150_000).equals(screen.cashChipsView.getTag()));
            assertEquals("1.15M", screen.cashChipsView.getText().toString());
        }
    }

    /** The screen as the lobby's mini-games tile starts it, once its games hear the service and the chips are known. */
    private static MiniGamesActivity open() throws Exception {
        // The tile's intent must resolve to this activity through the package manager.
        Intent intent = ApiCompatKt.createPackageIntent("ACTION_SHOW_MINI_GAMES");
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(MiniGamesActivity.class.getName(),
                app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        MiniGamesActivity screen = Robolectric.buildActivity(MiniGamesActivity.class, intent).setup().get();
        // Each fragment binds its mini-game service on its own, and the chips arrive from the
        // server; all three must be ready before a test clicks anything.
        JobTestSupport.waitFor(() -> screen.highLowFragment.minigameService != null
                && screen.blackjackFragment.minigameService != null && chips() == ChipsService.START_CHIPS);
        return screen;
    }

    @Test
    public void theEventsProxySendsStartAndFinishUnderTheListenersCodes() throws Exception {
        List<Integer> codes = new ArrayList<>();
        MiniGameEventsListenerProxy proxy = new MiniGameEventsListenerProxy();
        // The proxy's remote is a local Binder that records each transaction code in order and
        // writes a reply with no exception.
        proxy.remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                codes.add(code);
                reply.writeNoException();
                return true;
            }
        };
        proxy.onStarted();
        proxy.onFinished();
        // MiniGameEventsListenerStub runs onStarted for code 4 and onFinished for code 8.
        assertEquals(List.of(4, 8), codes);
    }

    /** Waits as JobTestSupport.waitFor does, letting the screen's own delays (dice, results) pass. */
    private static void onScreen(BooleanSupplier condition) throws InterruptedException {
        JobTestSupport.waitFor(() -> {
            // Each try moves the paused main looper's clock by 100 ms and runs whatever became due
            // before the condition is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private static long chips() {
        // The chips the client shows, as kept in its app settings.
        return ((BaseApplication) RuntimeEnvironment.getApplication()).getAppSettings().chips;
    }

    private static long userId() {
        return ((BaseApplication) RuntimeEnvironment.getApplication()).getAppSettings().userId;
    }

    /**
     * Sums a list of dice, giving 0 for an empty list. Each element must be an Integer, or the
     * cast throws.
     */
    private static int sum(List<?> dice) {
        int sum = 0;
        for (Object die : dice) {
            sum += (Integer) die;
        }
        return sum;
    }
}
