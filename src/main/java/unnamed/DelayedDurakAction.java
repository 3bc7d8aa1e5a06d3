/*
 * Runs one queued step of a Durak table's visual sequence, chosen by type: sending cards to places
 * with the flag true (0) or false (2), showing a list of cards at a place (1), discarding the
 * table (3), showing a player's move (4), ending the game (5) and, for any other type, showing the
 * tournament rules dialog with a countdown. Types 0 to 4 build a callback for the end of their
 * card animation, or run it directly when nothing animates, while the game-end and rules steps
 * finish the frame themselves. Types 0 to 4 and the rules step do nothing once the frame is
 * canceled; type 5 still runs when canceled, taking a shorter path.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.app.activities.CardsLayout;
import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.services.gameservice.entities.IDurakMove;
import com.renlano.client.android.views.TimerView;

import java.util.ArrayList;

public final class DelayedDurakAction extends GameFrame implements OnTimeIsOverListener {
    /**
     * Selects the branch in execute and onTimeIsOver; values 0 to 5 pick specific steps and
     * anything else, including the 6 set by the one-argument constructor, shows the rules dialog.
     */
    public final int type;
    public final DurakGameFragment fragment;

    private final void release() {
    }

    @Override
    public boolean executesWhenCanceled() {
        // Only the game-end step asks to run after cancellation, so its reset of places and table
        // still happens; other types defer to the base class.
        switch (this.type) {
            case 5:
                return true;
            default:
                return super.executesWhenCanceled();
        }
    }

    @Override
    public void onTimeIsOver() {
        // Called by the rules timer registered in execute; type 6 closes the rules dialog and
        // finishes the frame, while type 5 and every other type ignore it.
        switch (this.type) {
            case 5:
                break;
            case 6:
                this.fragment.hideDialog(TableDialogType.TOURNAMENT_RULES);
                finish();
                break;
            default:
                return;
        }
    }

    @Override
    public final void execute() {
        Bundle bundle = this.data;
        DurakGameFragment durakGameFragment = this.fragment;
        switch (this.type) {
            case 0:
                if (this.canceled) {
                    Log.w("DurakGameFragment", "DealingCardsGameFrame is canceled, skipping!!!" + this);
                    return;
                }
                ArrayList dealingList = bundle.getParcelableArrayList("KEY_DEALING_LIST");
                // Blocks six card views per entry in the dealing list, e.g. 3 entries give 18; an
                // absent list throws at size().
                durakGameFragment.cardViewProvider.blockedCount = dealingList.size() * 6;
                DurakGameFragment.dispatchCardsToPlaces(durakGameFragment, dealingList, true, new DelegatingRunnable(this, 1));
                return;
            case 1:
                if (this.canceled) {
                    return;
                }
                ArrayList cardsList = bundle.getParcelableArrayList("KEY_CARDS_LIST");
                PlaceView placeView = durakGameFragment.getPlaceView(bundle.getInt("placeNumber"));
                DelegatingRunnable onCardsShown = new DelegatingRunnable(this, 1);
                CardViewProvider cardViewProvider = placeView.fragment.cardViewProvider;
                CardHandController handController = placeView.tableViews;
                // Scale for the table animation: the hand adapter's card width divided by the
                // provider's card width in cells.
                float f = handController.adapter.cardWidth / cardViewProvider.cardWidthInCells;
                CardsLayout cardsLayout = handController.cardsLayout;
                // The listener carries the place and the cards, and runs onCardsShown as its end
                // action.
                CardAnimatorListener cardAnimatorListener = new CardAnimatorListener(placeView, cardsList);
                cardAnimatorListener.endAction = onCardsShown;
                cardViewProvider.animateTableTo(cardsLayout, f, cardAnimatorListener, false);
                return;
            case 2:
                if (this.canceled) {
                    Log.w("DurakGameFragment", "GettingCardsGameFrame is canceled, skipping!!!" + this);
                    return;
                } else {
                    DurakGameFragment.dispatchCardsToPlaces(durakGameFragment, bundle.getParcelableArrayList("KEY_DEALING_LIST"), false, new DelegatingRunnable(this, 1));
                    return;
                }
            case 3:
                if (this.canceled) {
                    return;
                }
                CardViewProvider table = durakGameFragment.cardViewProvider;
                // The toast appears only while the discard layout is still empty and exactly five
                // attack-defense pairs lie on the table.
                if (table.discardLayout.getChildCount() == 0 && table.attackDefensePairs.size() == 5) {
                    durakGameFragment.showToast(durakGameFragment.getString(R.string.table_toast_msg_first_otboy_with_5_cards));
                }
                CardViewProvider discardTable = durakGameFragment.cardViewProvider;
                DelegatingRunnable onDiscarded = new DelegatingRunnable(this, 1);
                discardTable.fragment.playSound(R.raw.snd_cards_otboy);
                AnimationListenerBase discardListener = new AnimationListenerBase();
                discardListener.endAction = onDiscarded;
                // A null target layout with scale 1.0 and the flag true is the same call the
                // game-end step uses for its animated clear; onDiscarded runs through the
                // listener's end action.
                discardTable.animateTableTo(null, 1.0f, discardListener, true);
                return;
            case 4:
                if (this.canceled) {
                    return;
                }
                IDurakMove move = (IDurakMove) bundle.getParcelable("KEY_MOVE");
                int placeNumber = bundle.getInt("placeNumber");
                PlaceView movePlace = durakGameFragment.getPlaceView(placeNumber);
                DelegatingRunnable onMoveShown = new DelegatingRunnable(this, 1);
                movePlace.getClass();
                DurakGameFragment placeFragment = movePlace.fragment;
                CardMove moveData = move.data;
                int moveType = moveData.type;
                // Set when card animations were started; they then run the callback themselves.
                boolean animated = false;
                // Types 0 and 3 put cards on the table, 1 only shows a word at the place, 2 marks
                // the place as taking cards, and any other type shows nothing and reaches the
                // callback directly.
                if (moveType == 0 || moveType == 3) {
                    Card[] attackCards = moveData.primaryItems;
                    Card[] defenseCards = moveData.secondaryItems;
                    CardViewProvider moveTable = placeFragment.cardViewProvider;
                    // With defense cards, defenseCards[i] covers attackCards[i], so attackCards
                    // must be at least as long; without them every card in primaryItems is added
                    // as an attack card.
                    if (defenseCards != null) {
                        for (int index = 0; index < defenseCards.length; index++) {
                            Card attackCard = attackCards[index];
                            Card defenseCard = defenseCards[index];
                            // When the table refuses a card, animated goes back to false and the
                            // loop stops, so the callback is run directly below.
                            if (!moveTable.addDefenseCard(attackCard, defenseCard)) {
                                animated = false;
                                break;
                            }
                            movePlace.playCard(defenseCard, moveTable.findCardView(defenseCard), onMoveShown);
                            animated = true;
                        }
                    } else {
                        for (Card card : attackCards) {
                            if (!moveTable.addAttackCard(card)) {
                                animated = false;
                                break;
                            }
                            movePlace.playCard(card, moveTable.findCardView(card), onMoveShown);
                            animated = true;
                        }
                    }
                } else if (moveType == 1) {
                    // A reversed move shows the move_text_enough string; otherwise move_text_bito
                    // is shown unless noCheck is set, in which case nothing is shown.
                    if (move.reversed) {
                        movePlace.showLastWord(movePlace.layout.getResources().getString(R.string.move_text_enough));
                    } else if (!move.noCheck) {
                        movePlace.showLastWord(movePlace.layout.getResources().getString(R.string.move_text_bito));
                    }
                } else if (moveType == 2) {
                    placeFragment.playSound(R.raw.snd_take_cards);
                    // The flag is set only once, so repeated take moves do not update the status
                    // label again.
                    if (!movePlace.takeFlag) {
                        movePlace.takeFlag = true;
                        movePlace.updateStatusLabel();
                    }
                }
                // Moves that started no animation still complete the step here, so the sequence
                // does not wait on a callback that no animation would run.
                if (!animated) {
                    onMoveShown.run();
                }
                // Only type 3 moves also refresh the places from this bundle, after their card
                // animations have been started.
                if (move.data.type == 3) {
                    durakGameFragment.updatePlacesFromBundle(bundle);
                }
                // The place keeps its highlight only if the bundle names it as the next place to
                // move.
                if (bundle.getInt("KEY_CURRENT_MOVE_PLACE_NUMBER") != placeNumber) {
                    movePlace.setHighlighted(false);
                }
                // When the move came from the current place, its pending card, selection, drag
                // data and turn indicator are cleared and the action buttons go to state 1, the
                // same state the game-end step sets.
                if (movePlace == durakGameFragment.getCurrentPlace()) {
                    durakGameFragment.cardViewProvider.clearPendingCard();
                    CardHandController ownHand = movePlace.tableViews;
                    ownHand.clearSelection();
                    ownHand.dragData = null;
                    movePlace.setTurnIndicator(false);
                    durakGameFragment.actionButtons.setState(1);
                }
                return;
            case 5: {
                // Game end: the timer is set to -1 and each place is reset with its avatar hidden
                // before the table itself is cleared.
                durakGameFragment.cardViewProvider.timerMillis = -1L;
                durakGameFragment.actionButtons.setState(1);
                for (int i = 0; i < durakGameFragment.placeViews.size(); i++) {
                    PlaceView place = (PlaceView) durakGameFragment.placeViews.valueAt(i);
                    place.reset();
                    place.hideAvatar(true, null);
                }
                CardViewProvider endTable = durakGameFragment.cardViewProvider;
                // Cancellation is read once here to choose between animating the table away and
                // clearing it at once; the results below check the field again.
                boolean wasCanceled = this.canceled;
                DelegatingRunnable onTableCleared = new DelegatingRunnable(this, 1);
                endTable.updateDeckInfo(0, null, -1);
                if (!wasCanceled) {
                    // The callback is wrapped in a MainThreadPost built with the table, false and
                    // 28, and that wrapper becomes the animation's end action.
                    MainThreadPost afterAnimation = new MainThreadPost(endTable, onTableCleared, false, 28);
                    endTable.fragment.playSound(R.raw.snd_cards_otboy);
                    AnimationListenerBase animationListener = new AnimationListenerBase();
                    animationListener.endAction = afterAnimation;
                    endTable.animateTableTo(null, 1.0f, animationListener, true);
                } else {
                    // A canceled frame skips the sound and animation and removes and recycles the
                    // table views immediately; onTableCleared is not used on this path.
                    endTable.clearTable();
                    endTable.recycleTableViews();
                }
                endTable.clearPendingCard();
                durakGameFragment.updateTableState(false, false, false);
                if (!this.canceled) {
                    ArrayList gameResults = bundle.getParcelableArrayList("KEY_GAME_RESULT_LIST");
                    // Results are shown only while the fragment is resumed: tournaments show them
                    // inline and finish after the toast duration resource, other games open the
                    // result dialog and finish at once, and a fragment that is not resumed just
                    // finishes.
                    if (durakGameFragment.isResumed()) {
                        if (durakGameFragment.isTournament) {
                            durakGameFragment.showGameResults(gameResults);
                            finishDelayed(durakGameFragment.getResources().getInteger(R.integer.table_toast_message_show_duration));
                        } else {
                            durakGameFragment.showGameResultDialog(durakGameFragment.tableInfo, gameResults, false);
                            finish();
                        }
                    } else {
                        finish();
                    }
                }
                return;
            }
            default:
                if (this.canceled) {
                    return;
                }
                // Tournament rules: a timer panel is inflated into the table dialog's customPanel
                // and started for 5000 ms; with this frame as its listener, the frame finishes
                // through onTimeIsOver when the countdown ends.
                ViewGroup group = (ViewGroup) durakGameFragment.getTableDialog().findViewById(R.id.customPanel);
                TimerView timerView = (TimerView) ViewUtilities.inflateLayout(durakGameFragment.getActivity(), R.layout.timer_panel, group);
                timerView.start(5000L, true);
                String rulesMessage = durakGameFragment.getString(R.string.table_dialog_msg_tournament_rules);
                durakGameFragment.showDialog(TableDialogType.TOURNAMENT_RULES, rulesMessage, timerView);
                timerView.setOnTimeIsOverListener(this);
                SoundUtils.playSound(durakGameFragment.getBaseApplication(), R.raw.snd_tournament_rules_timer);
                return;
        }
    }

    /**
     * Creates the rules-dialog frame with no bundle; the default branch of execute reads nothing
     * from the data.
     */
    public DelayedDurakAction(DurakGameFragment durakGameFragment) {
        super(null, durakGameFragment);
        this.type = 6;
        this.fragment = durakGameFragment;
    }

    /**
     * Any type outside 0 to 5 falls to the rules dialog branch of execute.
     */
    public DelayedDurakAction(DurakGameFragment durakGameFragment, Bundle bundle, int type) {
        super(bundle, durakGameFragment);
        this.type = type;
        this.fragment = durakGameFragment;
    }
}
