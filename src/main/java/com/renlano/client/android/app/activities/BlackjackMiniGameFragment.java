/*
 * Runs a blackjack mini game screen. onCreateView inflates the layout, points every button's
 * clicks at this fragment and restores the saved stake. Each click becomes a GameMessage action,
 * which sendAction serializes and hands to minigameService. updateViews and updatePoints read
 * GameMessage flags and totals to choose which action panel, insurance prompt and point badges are
 * shown. The stake is saved under "blackjackcurstake" on every change. Stats are switched off on
 * each action sent and switched back on in onDestroy.
 */
package com.renlano.client.android.app.activities;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calsatix.client.android.addon.minigames.R;
import com.renlano.client.android.app.BaseApplication;

import unnamed.CardViewHolder;
import unnamed.CardsAdapter;
import unnamed.ViewUtilities;
import unnamed.MiniGameEventsListenerStub;
import unnamed.StringUtils;
import unnamed.StreamCallback;
import unnamed.TournamentEventCallback;
import unnamed.GameMessage;
import unnamed.SwitchingAnimatorListener;
import unnamed.MiniGameEventType;
import unnamed.RewardDispatch;

public class BlackjackMiniGameFragment extends MiniGameFragment
{
    /** The mini game type number the events listener dispatches on (gameType 0). */
    public static final int TYPE = 0;
    public TextView opponentPointsView;
    public TextView humanPointsView;
    public View opponentPointsBg;
    public View humanPointsBg;
    public TextView stakeView;
    public View stakeDecreaseButton;
    public View stakeIncreaseButton;
    public View actionButtonsContainer;
    public View betButton;
    public View hitButton;
    public View standButton;
    public View acceptButton;
    public View declineButton;

    public CardsAdapter opponentCardsAdapter;
    public CardsAdapter humanCardsAdapter;
    public com.renlano.client.android.app.views.CardsLayout opponentHand;
    public com.renlano.client.android.app.views.CardsLayout humanHand;
    public View opponentBlackjackMark;
    public View humanBlackjackMark;

    public int dealCardSoundId;
    public int openCardSoundId;
    public int winSoundId;
    public int looseSoundId;
    public int drawSoundId;

    /**
     * Game state shared between handlers: onClick clears its insurance flags after an answer, and
     * onStakeEnabledChanged reads its doubled flag to decide whether to redraw.
     */
    public final GameMessage gameState = new GameMessage();

    @Override
    public String getLogTag()
    {
        return getString(R.string.mini_game_blackjack_name);
    }

    @Override
    public TournamentEventCallback createListener()
    {
        return new MiniGameEventsListenerStub(this, 0);
    }

    /**
     * Builds a message holding only the action type, plus the stake for PLACE_STAKE, and posts it
     * on the application thread. When no service is bound nothing is sent, but stats are still
     * disabled and the controls are still reset from a fresh message, not from gameState.
     */
    public void sendAction(MiniGameEventType action) {
        GameMessage message = new GameMessage();
        message.hasType = true; message.type = action;
        if (action == MiniGameEventType.PLACE_STAKE) {
            // The stake goes in the message's int64 field 4.
            message.hasTimestamp = true; message.timestamp = stake;
        }
        byte[] data = message.toByteArray();

        // The field is read into a local once, so the null check and the dispatch use the same
        // reference.
        final StreamCallback service = minigameService;
        if (service != null) {
            runOnApplicationThread(new RewardDispatch(service, 1, data, 10));
        }

        BaseApplication app = getBaseApplication();
        app.getAppSettings().setStatsEnabled(false);

        updateViews(new GameMessage());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sound ids are resolved here, before onCreateView asks the player to load each of them.
        dealCardSoundId = soundPlayer.getSoundId("snd_mini_games_deal_card");
        openCardSoundId = soundPlayer.getSoundId("snd_mini_games_open_card");
        winSoundId = soundPlayer.getSoundId("snd_mini_games_win");
        looseSoundId = soundPlayer.getSoundId("snd_mini_games_loose");
        drawSoundId = soundPlayer.getSoundId("snd_mini_games_draw");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.mini_game_blackjack, container, false);

        opponentPointsView = (TextView) rootView.findViewById(R.id.opponentPoints);
        opponentPointsBg = rootView.findViewById(R.id.opponentPointsBg);
        opponentBlackjackMark = rootView.findViewById(R.id.opponentBlackjackMark);

        humanPointsView = (TextView) rootView.findViewById(R.id.humanPoints);
        humanPointsBg = rootView.findViewById(R.id.humanPointsBg);
        humanBlackjackMark = rootView.findViewById(R.id.humanBlackjackMark);

        startPartyHint = rootView.findViewById(R.id.startPartyHint);

        deckView = rootView.findViewById(R.id.deckView);

        stakeView = (TextView) rootView.findViewById(R.id.stake);
        stakeDecreaseButton = ViewUtilities.setClickListenerById(rootView, R.id.btn_stake_decrease, this);
        stakeIncreaseButton = ViewUtilities.setClickListenerById(rootView, R.id.btn_stake_increase, this);
        // The stake arrows start hidden and only appear once updateViews sees a state with doubled
        // set.
        ViewUtilities.setVisibleOrInvisible(stakeIncreaseButton, false);
        ViewUtilities.setVisibleOrInvisible(stakeDecreaseButton, false);
        actionButtonsContainer = rootView.findViewById(R.id.actionButtonsContainer);
        betButton = ViewUtilities.setClickListenerById(rootView, R.id.btn_bet, this);
        hitButton = ViewUtilities.setClickListenerById(rootView, R.id.btn_more, this);
        standButton = ViewUtilities.setClickListenerById(rootView, R.id.btn_enough, this);
        acceptButton = ViewUtilities.setClickListenerById(rootView, R.id.btn_accept, this);
        declineButton = ViewUtilities.setClickListenerById(rootView, R.id.btn_decline, this);

        stakeBg = rootView.findViewById(R.id.stakeBg);
        insuranceBg = rootView.findViewById(R.id.insuranceBg);
        insuranceMessage = rootView.findViewById(R.id.insuranceMessage);
        notEnoughCashFrame = rootView.findViewById(R.id.notEnoughCashFrame);

        opponentCardsAdapter = new CardsAdapter(rootView.getContext());
        opponentHand = (com.renlano.client.android.app.views.CardsLayout) rootView.findViewById(R.id.opponentHand);
        opponentHand.setAdapter(opponentCardsAdapter);

        humanCardsAdapter = new CardsAdapter(rootView.getContext());
        humanHand = (com.renlano.client.android.app.views.CardsLayout) rootView.findViewById(R.id.humanHand);
        humanHand.setAdapter(humanCardsAdapter);

        stakeContainer = rootView.findViewById(R.id.stake);

        // Restores the last saved stake, or 0 on first use; onStakeChanged writes it back under
        // the same key.
        setStake(getBaseApplication().preferences.getLong("blackjackcurstake", 0));

        soundPlayer.getOrLoadSound(dealCardSoundId);
        soundPlayer.getOrLoadSound(openCardSoundId);
        soundPlayer.getOrLoadSound(winSoundId);
        soundPlayer.getOrLoadSound(looseSoundId);
        soundPlayer.getOrLoadSound(drawSoundId);

        return rootView;
    }

    public View startPartyHint;
    /**
     * index holds the opponent's points and count the player's. A value of 0 or less clears the
     * text and hides the badge. The blackjack mark needs exactly 21 from exactly two cards, so 21
     * reached with three cards shows no mark. The start hint is visible only while no cards have
     * been dealt.
     */
    public void updatePoints(GameMessage gameState) {
        ViewUtilities.setObjectText(opponentPointsView, gameState.index > 0 ? gameState.index : null);
        ViewUtilities.setVisibleOrGone(opponentPointsBg, gameState.index > 0);
        ViewUtilities.setVisibleOrGone(opponentBlackjackMark,
                gameState.index == 21 && gameState.dealtCards.size() == 2);

        ViewUtilities.setObjectText(humanPointsView, gameState.count > 0 ? gameState.count : null);
        ViewUtilities.setVisibleOrGone(humanPointsBg, gameState.count > 0);
        // The player's two-card test counts hands, while the opponent's test above counts
        // dealtCards.
        ViewUtilities.setVisibleOrGone(humanBlackjackMark, gameState.count == 21 && gameState.hands.size() == 2);

        ViewUtilities.setVisibleOrGone(startPartyHint, gameState.dealtCards.size() == 0);
    }

    public View deckView;
    public View stakeBg;
    public View insuranceBg;
    public View insuranceMessage;
    public View notEnoughCashFrame;
    public View stakeContainer;
    /**
     * Picks one action panel by precedence: stake editing (doubled) first, then split (move
     * buttons), then insurance, and otherwise every panel is hidden. If doubled and insured are
     * both set, the bet controls win, but the insurance background still shows.
     */
    public void updateViews(GameMessage gameState) {
        boolean insuranceRequest = gameState.insured;
        boolean stakeEdit = gameState.doubled;

        ViewUtilities.setVisibleOrInvisible(stakeIncreaseButton, stakeEdit);
        ViewUtilities.setVisibleOrInvisible(stakeDecreaseButton, stakeEdit);

        if (stakeEdit) {
            // hasBetMoney and notEnoughCash are complements, so exactly one of the bet panel and
            // the not-enough-cash panel is selected.
            boolean hasBetMoney = canAffordMinStake();
            if (hasBetMoney) {
                ViewUtilities.setSiblingVisibility(actionButtonsContainer.findViewById(R.id.actionButtonsOnBet),
                        View.VISIBLE, View.INVISIBLE);
            }

            boolean notEnoughCash = !hasBetMoney;
            if (notEnoughCash) {
                ViewUtilities.setSiblingVisibility(actionButtonsContainer.findViewById(R.id.actionButtonsOnNotEnoughCash),
                        View.VISIBLE, View.INVISIBLE);
            }

            ViewUtilities.setVisibleOrGone(notEnoughCashFrame, notEnoughCash);
        } else if (gameState.split) {
            ViewUtilities.setSiblingVisibility(actionButtonsContainer.findViewById(R.id.actionButtonsOnMove),
                    View.VISIBLE, View.INVISIBLE);
        } else if (insuranceRequest) {
            ViewUtilities.setSiblingVisibility(actionButtonsContainer.findViewById(R.id.actionButtonsOnInsurance),
                    View.VISIBLE, View.INVISIBLE);
        } else {
            // actionButtonsContainer must be a ViewGroup for this cast; every child is made
            // invisible, leaving no panel shown.
            ViewGroup group = (ViewGroup) actionButtonsContainer;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                group.getChildAt(i).setVisibility(View.INVISIBLE);
            }
        }

        // The insurance background and message take the stake background's place while insurance
        // is being asked, and the reverse otherwise.
        ViewUtilities.setVisibleOrInvisible(insuranceBg, insuranceRequest);
        ViewUtilities.setVisibleOrInvisible(insuranceMessage, insuranceRequest);
        ViewUtilities.setVisibleOrInvisible(stakeBg, !insuranceRequest);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_stake_decrease) {
            stepStake(false);
        } else if (id == R.id.btn_stake_increase) {
            stepStake(true);
        } else if (id == R.id.btn_bet) {
            sendAction(MiniGameEventType.PLACE_STAKE);
            // The stake arrows are hidden as soon as the bet is sent, without waiting for a new
            // state.
            ViewUtilities.setVisibleOrInvisible(stakeIncreaseButton, false);
            ViewUtilities.setVisibleOrInvisible(stakeDecreaseButton, false);
        } else if (id == R.id.btn_more) {
            sendAction(MiniGameEventType.HIT);
        } else if (id == R.id.btn_enough) {
            sendAction(MiniGameEventType.STAND);
        } else if (id == R.id.btn_accept || id == R.id.btn_decline) {
            // Accept maps to SELECT_FINISH and decline to SELECT_CONTINUE.
            sendAction(id == R.id.btn_accept ? MiniGameEventType.SELECT_FINISH : MiniGameEventType.SELECT_CONTINUE);
            // The insurance flags are cleared once the answer is sent, so a later merged state does
            // not ask again.
            gameState.hasInsured = false;
            gameState.insured = false;
        }
    }

    @Override
    public void onDestroy() {
        BaseApplication app = getBaseApplication();
        // Re-enables the stats that sendAction disabled, before the fragment is torn down.
        app.getAppSettings().setStatsEnabled(true);

        super.onDestroy();
    }

    @Override
    public void onStakeChanged() {
        // Shows the stake formatted as money and saves it, so the next onCreateView restores it.
        stakeView.setText(StringUtils.formatMoney(stakeView.getContext(), 3, stake));

        getBaseApplication().preferences.edit().putLong("blackjackcurstake", stake).apply();
    }

    @Override
    public void onStakeEnabledChanged(boolean newValue) {
        // Java evaluates this as doubled && ((!newValue) ^ frameVisible), so it redraws only while
        // the stake is editable and the frame disagrees with the new value. For example, newValue
        // false with the frame hidden gives true ^ false = true and triggers a redraw. newValue
        // false with the frame already shown gives true ^ true = false, so nothing is done.
        if (gameState.doubled && !newValue ^ notEnoughCashFrame.getVisibility() == View.VISIBLE) {
            updateViews(gameState);
        }
    }

    /**
     * Two 150 ms rotationY halves run one after the other, 300 ms in all. The first turns 0 to 90
     * degrees with the switching listener attached. The second starts at -90, so the turn
     * continues to 0 instead of swinging back.
     */
    public static AnimatorSet createFlipAnimation(CardViewHolder cardImage) {
        final CardViewHolder backView = cardImage;
        ObjectAnimator outAnimation =
            ObjectAnimator.ofFloat(null, "rotationY", 0, 90);
        outAnimation.setDuration(150);
        outAnimation.addListener(new SwitchingAnimatorListener(backView, 1));
        ObjectAnimator inAnimation =
            ObjectAnimator.ofFloat(null, "rotationY", -90, 0);
        inAnimation.setDuration(150);
        AnimatorSet flipAnimation = new AnimatorSet();
        flipAnimation.playSequentially(outAnimation, inAnimation);
        return flipAnimation;
    }
}
