/*
 * A high/low dice mini game screen with two dice views, one for the opponent and one for the
 * player, plus a stake picker and low/high choice buttons. onClick turns a low or high tap into
 * sendChoice, which serializes a fresh HighLowState with the stake and choice, sends it to the
 * mini game service, hides the stake buttons and turns stats off. updateFromState takes a result
 * state, rolls or resets both dice views through applyResult, and shows the choice frame and stake
 * buttons again when the player has no rolls. The stake is saved under "highlowcurstake" on every
 * change and read back in onCreateView, and onDestroy turns stats back on.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.badlogic.gdx.backends.android.LibGdxTextureViewApplication;
import com.calsatix.client.android.addon.minigames.R;
import com.renlano.client.android.SpineTextureView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsHelper;
import unnamed.AnimationTask;
import unnamed.DelegatingRunnable;
import unnamed.DiceMiniGameScreen;
import unnamed.DispatchTask;
import unnamed.FrameClock;
import unnamed.HighLowChoice;
import unnamed.HighLowState;
import unnamed.MiniGameEventsListenerStub;
import unnamed.RewardDispatch;
import unnamed.StringUtils;
import unnamed.TablesListedTask;
import unnamed.TournamentEventCallback;
import unnamed.ViewUtilities;

public class HighLowMiniGameFragment extends MiniGameFragment {

    public static final int DEFAULT_VALUE = 0;
    /** The mini game type number the events listener dispatches on (any gameType but 0). */
    public static final int TYPE = 1;

    /**
     * Sound ids looked up by name in onCreate; looseSoundId and looseSound2Id are requested with
     * the same name.
     */
    public int winSoundId;
    public int looseSoundId;
    public int looseSound2Id;

    /**
     * Frame whose TextView descendants are collected into humanMoveTextViews; it is hidden while
     * the player's dice roll and shown again when a state has no player rolls.
     */
    public View humanMoveFrame;
    public TextView lowWinLabel;
    public TextView highWinLabel;

    public TextView opponentPoints;
    public TextView humanPoints;

    public TextView stakeLabel;
    public View stakeDecreaseButton;
    public View stakeIncreaseButton;
    public View stakeView;
    /**
     * Shown when the stake is disabled and hidden when it is enabled, and its visibility is what
     * onStakeEnabledChanged compares against.
     */
    public View notEnoughCashFrame;

    public ArrayList<TextView> humanMoveTextViews;

    public DiceMiniGameScreen opponentDices;
    public DiceMiniGameScreen humanDices;

    /**
     * Fragment-wide state: its ready flag gates onStakeEnabledChanged, its lowCoef and highCoef
     * drive the win labels, and its rolls give the player's points.
     */
    public final HighLowState state = new HighLowState();

    /**
     * Adds up the values and treats a null list as 0, e.g. rolls [3, 5] give 8.
     */
    public static int sumOf(List<Integer> list) {
        int sum = 0;
        if (list != null) {
            for (int i : list) {
                sum += i;
            }
        }
        return sum;
    }

    @Override
    public final void onStakeEnabledChanged(boolean enabled) {
        // Ignored until the shared state is marked ready.
        if (!state.ready) return;
        // True only when the frame's visibility contradicts the request: enabled=true with the
        // frame visible, or enabled=false with it hidden. For example, enabled=true and frame
        // VISIBLE gives true == true, so the frame is hidden and the move texts enabled.
        boolean needsUpdate = enabled == (notEnoughCashFrame.getVisibility() == View.VISIBLE);
        if (needsUpdate) {
            ViewUtilities.setVisibleOrGone(notEnoughCashFrame, !enabled);
            for (TextView t: humanMoveTextViews) {
                ViewUtilities.setTextEnabled(t, enabled);
            }
        }
    }

    @Override
    public final TournamentEventCallback createListener() {
        // Passes 1, the same value as TYPE.
        return new MiniGameEventsListenerStub(this, 1);
    }

    @Override
    public final String getLogTag() {
        return getString(R.string.mini_game_high_low_name);
    }

    @Override
    public final void onStakeChanged() {
        // Shows the new stake, saves it for onCreateView to restore, then recomputes both win
        // labels for it.
        stakeLabel.setText(StringUtils.formatAmount(stakeLabel.getContext(), 3, stake));
        getBaseApplication().preferences.edit()
                .putLong("highlowcurstake", stake)
                .apply();
        updateWinLabels();
    }

    public final void sendChoice(HighLowChoice choice) {
        // A new HighLowState, not the field, so the message carries only the stake and the choice.
        final HighLowState state = new HighLowState();
        state.hasStake = true;
        state.stake = stake;
        state.hasChoice = true;
        state.choice = choice;
        byte[] data = state.toByteArray();
        // Without a bound service nothing is sent, but the buttons are still hidden and stats
        // still disabled below.
        if (minigameService != null) {
            runOnApplicationThread(new RewardDispatch(minigameService, 2, data, 10));
        }
        // Invisible rather than gone keeps the layout steady; updateFromState shows them again for
        // the next round.
        ViewUtilities.setVisibleOrInvisible(stakeIncreaseButton, false);
        ViewUtilities.setVisibleOrInvisible(stakeDecreaseButton, false);
        getBaseApplication().getAppSettings().setStatsEnabled(false);
    }

    public final void applyResult(HighLowState state, DelegatingRunnable onRollEndRunnable) {
        // Needs at least two rolls once non-empty, since the first two are read; the callback is
        // handed on to rollDice inside a TablesListedTask.
        if (state.rolls.size() > 0) {
            // humanMoveFrame is cast to ViewGroup here, so the layout must give a ViewGroup for
            // that id.
            AnalyticsHelper.beginTransition((ViewGroup) humanMoveFrame, null);
            ViewUtilities.setVisibleOrInvisible(humanMoveFrame, false);
            humanDices.rollDice(state.rolls.get(0), state.rolls.get(1),
                    new TablesListedTask(6, this, onRollEndRunnable));
            return;
        }
        // Post the task to the dice view's libGDX runnable queue
        DiceMiniGameScreen dices = humanDices;
        AnimationTask task = new AnimationTask(dices, 1);
        LibGdxTextureViewApplication app = dices.application;
        synchronized (app.f) {
            app.f.b(task);
        }
        // With no rolls there is no roll to wait for, so the callback runs at once; null is
        // allowed, as updateFromState passes it.
        if (onRollEndRunnable != null) {
            onRollEndRunnable.run();
        }
    }

    public final void updateWinLabels() {
        // Returns while the view is not yet inflated.
        if (lowWinLabel == null) return;
        Context ctx = lowWinLabel.getContext();
        // Coefficients are scaled by 1000: lowCoef 1500 with stake 200 gives 1500 * 200 / 1000 =
        // 300; the division truncates.
        long winStakeLow = state.lowCoef * stake / 1000;
        String lowText = StringUtils.formatAmount(ctx, 1, winStakeLow);
        if (lowWinLabel != null) {
            lowWinLabel.setText(lowText);
        }
        long winStakeHigh = state.highCoef * stake / 1000;
        String highText = StringUtils.formatAmount(ctx, 1, winStakeHigh);
        if (highWinLabel != null) {
            highWinLabel.setText(highText);
        }
    }

    public final void updateFromState(HighLowState state) {
        if (state == null) return;
        // Opponent dice roll to the first two opponent rolls with a DispatchTask as completion;
        // with none, an AnimationTask is queued to reset the view.
        if (state.opponentRolls.size() > 0) {
            opponentDices.rollDice(state.opponentRolls.get(0),
                    state.opponentRolls.get(1), new DispatchTask(this, 9));
        } else {
            // Post the task to the dice view's libGDX runnable queue
            DiceMiniGameScreen dices = opponentDices;
            AnimationTask task = new AnimationTask(dices, 1);
            LibGdxTextureViewApplication app = dices.application;
            synchronized (app.f) {
                app.f.b(task);
            }
        }
        applyResult(state, null);
        // No player rolls means the round has not been played yet, so the choice frame comes back.
        boolean humanMoveFrameVisible = state.rolls.size() <= 0;
        ViewUtilities.setVisibleOrInvisible(humanMoveFrame, humanMoveFrameVisible);
        if (humanMoveFrameVisible) {
            // A new round: the stake may change again (sendChoice hid its buttons).
            ViewUtilities.setVisibleOrInvisible(stakeIncreaseButton, true);
            ViewUtilities.setVisibleOrInvisible(stakeDecreaseButton, true);
            updateWinLabels();
            // Re-checks whether the minimum stake is affordable, which toggles the not-enough-cash
            // frame and the move texts.
            onStakeEnabledChanged(canAffordMinStake());
        }
        // Points come from the fragment's own state, not the state passed in, and a sum of 0 is
        // passed as null.
        int points = sumOf(this.state.rolls);
        ViewUtilities.setObjectText(humanPoints, points > 0 ? points : null);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_choose_low) {
            sendChoice(HighLowChoice.LOW);
        } else if (id == R.id.btn_choose_high) {
            sendChoice(HighLowChoice.HIGH);
        } else if (id == R.id.btn_stake_decrease) {
            // false steps the stake down, true steps it up.
            stepStake(false);
        } else if (id == R.id.btn_stake_increase) {
            stepStake(true);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        winSoundId = soundPlayer.getSoundId("snd_mini_games_win");
        looseSoundId = soundPlayer.getSoundId("snd_mini_games_loose");
        looseSound2Id = soundPlayer.getSoundId("snd_mini_games_loose");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        // Each dice area gets its own DiceMiniGameScreen and FrameClock, so the two views animate
        // independently.
        View v = inflater.inflate(R.layout.mini_game_high_low, container, false);

        SpineTextureView opponentDicesArea =
                (SpineTextureView) v.findViewById(R.id.opponentDicesArea);
        opponentDices = new DiceMiniGameScreen(soundPlayer);
        opponentDicesArea.setup(opponentDices, new FrameClock());

        SpineTextureView humanDicesArea =
                (SpineTextureView) v.findViewById(R.id.humanDicesArea);
        humanDices = new DiceMiniGameScreen(soundPlayer);
        humanDicesArea.setup(humanDices, new FrameClock());

        humanMoveFrame = v.findViewById(R.id.humanMoveFrame);
        lowWinLabel = (TextView) v.findViewById(R.id.lowWinLabel);
        highWinLabel = (TextView) v.findViewById(R.id.highWinLabel);

        View chooseLowButton = v.findViewById(R.id.btn_choose_low);
        // Listeners are set only when the layout has the button.
        if (chooseLowButton != null) {
            chooseLowButton.setOnClickListener(this);
        }
        View chooseHighButton = v.findViewById(R.id.btn_choose_high);
        if (chooseHighButton != null) {
            chooseHighButton.setOnClickListener(this);
        }

        opponentPoints = (TextView) v.findViewById(R.id.opponentPoints);
        humanPoints = (TextView) v.findViewById(R.id.humanPoints);
        stakeLabel = (TextView) v.findViewById(R.id.stake);
        View decreaseButton = v.findViewById(R.id.btn_stake_decrease);
        if (decreaseButton != null) {
            decreaseButton.setOnClickListener(this);
        }
        stakeDecreaseButton = decreaseButton;
        View increaseButton = v.findViewById(R.id.btn_stake_increase);
        if (increaseButton != null) {
            increaseButton.setOnClickListener(this);
        }
        stakeIncreaseButton = increaseButton;
        stakeView = v.findViewById(R.id.stake);
        notEnoughCashFrame = v.findViewById(R.id.notEnoughCashFrame);

        // Raw cast of the found TextViews, used later to enable or disable them together.
        humanMoveTextViews = (ArrayList) ViewUtilities.findViewsOfType(humanMoveFrame, TextView.class);
        // Restores the last saved stake, or 0 when none was saved.
        long curStake = getBaseApplication().preferences
                .getLong("highlowcurstake", 0L);
        setStake(curStake);

        soundPlayer.releaseSound(winSoundId);
        soundPlayer.releaseSound(looseSoundId);
        soundPlayer.releaseSound(looseSound2Id);

        return v;
    }

    @Override
    public final void onDestroy() {
        // Undoes the setStatsEnabled(false) from sendChoice before the fragment goes away.
        getBaseApplication().getAppSettings().setStatsEnabled(true);
        super.onDestroy();
    }

}
