/*
 * Drives a hand of cards shown in a CardsLayout. It keeps the CardDimensions adapter's sizes in
 * step with the layout scale and with whether the hand is the human player's, and turns taps, long
 * presses and drags on cards into move messages sent through the game fragment. The current
 * HumanMove maps each playable card to the cards it may be played onto, and every input path
 * checks it; while it is null no card can be played. A tap on a card with one possible target
 * plays it at once, a tap on a card with several targets starts a wobble selection in
 * MultiSelectController, and a long press starts a drag tracked in CardDragState. clearSelection
 * resets the move, drag, selection and hint state once a move has been sent.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.app.activities.CardView;
import com.renlano.client.android.app.activities.CardsLayout;
import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.services.gameservice.entities.HumanMove;
import com.renlano.client.android.services.gameservice.entities.IDurakCard;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CardHandController implements OverlapListener, View.OnClickListener, View.OnLongClickListener {
    /**
     * Feeds card views to the layout and stores card sizes in cells and in pixels; each pixel size
     * is the cell size times the current scale, truncated to int.
     */
    public CardDimensions adapter;
    public CardsLayout cardsLayout;
    public DurakGameFragment game;
    /**
     * The move currently offered to the player; while it is null, playMove does nothing,
     * findCardViews returns an empty list and long presses are not consumed.
     */
    public HumanMove humanMove;
    /**
     * Comparator handed to the adapter in setCardsLayout, only when the hand is human.
     */
    public CardComparator touchHelper = new CardComparator();
    public int pendingCount;
    public CardDragData dragData;
    public CardDragState dragState;
    /**
     * Wobble selection for cards with several targets; it is cancelled by every tap, long press,
     * drag start and clearSelection.
     */
    public MultiSelectController selection = new MultiSelectController(this);
    /**
     * True when the attached layout shows the player's own hand; it selects the card size
     * resources, the card back, the comparator and the overlap limit.
     */
    public boolean human;
    public int dragOffset;
    /**
     * clearSelection hides and disables this hint, and playMove reads its enabled state when
     * deciding whether to send the one-card message.
     */
    public TextView emptyHint;
    /**
     * View that receives drag events; startCardDrag copies it into the drag state when a drag
     * begins.
     */
    public View dropTarget;
    public CardGestureDetector gestureDetector;
    public HandAnimator handAnimator;
    public HandLayoutListener layoutListener;

    /**
     * Recomputes the pixel sizes only when the scale actually changes, so an unchanged scale
     * causes no rebind; for example, 2.5 width cells at scale 40 give a width of 100 px. The
     * overlap limit is refreshed on every call.
     */
    @Override
    public final void onOverlapChanged(float scale) {
        CardDimensions cardDimensions = this.adapter;
        if (cardDimensions.scale != scale) {
            cardDimensions.scale = scale;
            cardDimensions.cardWidth = (int) (cardDimensions.cardWidthCells * scale);
            cardDimensions.cardHeight = (int) (cardDimensions.cardHeightCells * scale);
            cardDimensions.topMarginPx = (int) (cardDimensions.topMarginCells * scale);
            cardDimensions.notifyDataSetChanged();
        }
        // A human hand may overlap by up to a third of a card width, taken as width cells times
        // the game's cardScale; for example, 3 cells at cardScale 30 gives 30 px. Other hands get
        // 0.
        this.cardsLayout.setMaxOverlapSizePx(this.human ? (int) (this.adapter.cardWidthCells * this.game.cardScale / 3.0f) : 0);
    }

    /**
     * Ends any interaction in progress: it deselects the layout, drops the offered move, tears
     * down a drag, cancels the wobble selection, clears the highlighted card and hides the hint.
     */
    public final void clearSelection() {
        TextView hint = this.emptyHint;
        this.cardsLayout.setSelected(false);
        this.humanMove = null;
        CardDragState cardDragState = this.dragState;
        if (cardDragState.dropTarget != null) {
            // restore the dragged card if it was hidden while dragging
            if (cardDragState.draggedHidden) {
                View draggedView = cardDragState.draggedView;
                if (draggedView != null) {
                    draggedView.setVisibility(View.VISIBLE);
                }
            }
            // The listener is removed while the drop target reference is still held, before
            // setTarget(null) clears the stored target.
            cardDragState.dropTarget.setOnDragListener(null);
            cardDragState.setTarget(null);
        }
        this.selection.cancel();
        CardDimensions cardDimensions = this.adapter;
        // The adapter is notified only if a card was highlighted, which avoids a needless rebind.
        if (cardDimensions.selected != null) {
            cardDimensions.selected = null;
            cardDimensions.notifyDataSetChanged();
        }
        hint.setVisibility(View.INVISIBLE);
        ViewUtilities.setTextEnabled(hint, false);
    }

    /**
     * Looks up the cards that the given card may be played onto in the current move, and returns
     * their on-screen views from the game's view provider. Targets that have no view are skipped.
     * The list is empty when there is no move or when the card is not a key in the pending map.
     */
    public final ArrayList findCardViews(Card card) {
        ArrayList views = new ArrayList();
        if (this.humanMove != null) {
            Map pending = this.humanMove.pending;
            // The pending map is keyed by IDurakCard wrappers, so the card is wrapped for the
            // lookup.
            IDurakCard iDurakCard = new IDurakCard(card);
            List list = (List) pending.get(iDurakCard);
            if (list != null) {
                CardViewProvider cardViewProvider = this.game.cardViewProvider;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    View view = cardViewProvider.findCardView(((IDurakCard) it.next()).card);
                    if (view != null) {
                        views.add(view);
                    }
                }
            }
        }
        return views;
    }

    /**
     * Moves the adapter from the old layout to the new one and reconfigures it for a human or an
     * opponent hand; passing a null layout only detaches it. Any call discards the current move.
     */
    public final void setCardsLayout(CardsLayout cardsLayout, boolean isHuman) {
        CardDimensions cardDimensions = this.adapter;
        if (this.cardsLayout != null) {
            this.cardsLayout.setAdapter(null);
        }
        this.humanMove = null;
        this.cardsLayout = cardsLayout;
        this.human = isHuman;
        if (cardsLayout != null) {
            this.cardsLayout.setAdapter(cardDimensions);
        }
        if (cardDimensions.human != isHuman) {
            cardDimensions.human = isHuman;
            cardDimensions.notifyDataSetChanged();
        }
        // A human hand uses the full card back, the human-hand cell sizes and a top margin from
        // resources. Other hands use the small back and no top margin.
        cardDimensions.cardBackRes = cardDimensions.human ? R.drawable.card_back : R.drawable.card_back_small;
        Context context = cardDimensions.context;
        float width = AppUtils.getFloatResource(context, cardDimensions.human ? R.dimen.human_hand_card_width_in_cells : R.dimen.hand_card_width_in_cells);
        float height = AppUtils.getFloatResource(context, cardDimensions.human ? R.dimen.human_hand_card_height_in_cells : R.dimen.hand_card_height_in_cells);
        int topMargin = cardDimensions.human ? context.getResources().getInteger(R.integer.human_hand_card_top_margin_in_cells) : 0;
        // Pixel sizes are recomputed from the current scale, and the adapter is notified, only
        // when a cell size or the margin has changed.
        if (!(width == cardDimensions.cardWidthCells && height == cardDimensions.cardHeightCells && topMargin == cardDimensions.topMarginCells)) {
            cardDimensions.cardWidthCells = width;
            cardDimensions.cardHeightCells = height;
            cardDimensions.topMarginCells = topMargin;
            cardDimensions.cardWidth = (int) (cardDimensions.scale * width);
            cardDimensions.cardHeight = (int) (cardDimensions.scale * height);
            cardDimensions.topMarginPx = (int) (cardDimensions.topMarginCells * cardDimensions.scale);
            cardDimensions.notifyDataSetChanged();
        }
        // Only a human hand is given touchHelper; for other hands the adapter's comparator is left
        // as it is.
        if (this.human) {
            cardDimensions.setComparator(this.touchHelper);
        }
        // The maximum overlap is set only when a layout is attached.
        if (this.cardsLayout != null) {
            this.cardsLayout.setMaxOverlapSizePx(this.human ? (int) (this.adapter.cardWidthCells * this.game.cardScale / 3.0f) : 0);
        }
    }

    /**
     * Checks and sends one play. With a target, the target must be listed for the card; without
     * one, the card only has to be a key in the pending map. When pickFirst is set, the card's
     * first listed target replaces the given target. Nothing is sent when there is no move or the
     * play is not allowed.
     */
    public final void playMove(Card card, Card target, boolean pickFirst) {
        boolean allowed;
        if (this.humanMove != null) {
            Map pending = this.humanMove.pending;
            IDurakCard iDurakCard = new IDurakCard(card);
            if (target != null) {
                List list = (List) pending.get(iDurakCard);
                allowed = list == null ? false : list.contains(new IDurakCard(target));
            } else {
                allowed = pending.containsKey(iDurakCard);
            }
            if (allowed) {
                ArrayList moveCards = new ArrayList();
                if (pickFirst) {
                    List targets = (List) this.humanMove.pending.get(new IDurakCard(card));
                    if (targets != null && !targets.isEmpty()) {
                        target = ((IDurakCard) targets.get(0)).card;
                    }
                }
                // noTarget is true only at endOfTurn with no target left after the pickFirst
                // substitution.
                boolean noTarget = target == null ? this.humanMove.endOfTurn : false;
                ArrayList coveringCards = this.humanMove.endOfTurn ? noTarget ? null : new ArrayList() : null;
                // Outside endOfTurn, the played card goes alone into cards. At endOfTurn with a
                // target, the target goes into cards and the played card into extraCards. At
                // endOfTurn without a target, the card goes alone into cards.
                if (!this.humanMove.endOfTurn) {
                    moveCards.add(card);
                } else if (noTarget) {
                    moveCards.add(card);
                } else {
                    coveringCards.add(card);
                    moveCards.add(target);
                }
                DurakMoveMessage message = new DurakMoveMessage();
                message.hasType = true;
                message.type = MoveType.MOVE;
                long timestamp = this.humanMove.timestamp;
                int surrenderId = this.humanMove.moveType;
                message.hasStamp = true;
                message.stamp = timestamp;
                message.hasPot = true;
                message.pot = surrenderId;
                // The value is 3 only for an endOfTurn play with no target and 0 otherwise, and it
                // is stored in seatNumber.
                int flags = noTarget ? 3 : 0;
                message.hasSeatNumber = true;
                message.seatNumber = flags;
                Iterator it = moveCards.iterator();
                while (it.hasNext()) {
                    Card moveCard = (Card) it.next();
                    CardMessage cardMessage = new CardMessage();
                    int suit = moveCard.suit;
                    cardMessage.hasSuit = true;
                    cardMessage.suit = suit;
                    int value = moveCard.value;
                    cardMessage.hasValue = true;
                    cardMessage.value = value;
                    cardMessage.hasKind = true;
                    // Every card in both lists is sent with kind 1.
                    cardMessage.kind = 1;
                    // An empty list is replaced by a new ArrayList before the first add; later
                    // adds reuse that list because it is no longer empty.
                    if (message.cards.isEmpty()) {
                        message.cards = new ArrayList();
                    }
                    message.cards.add(cardMessage);
                }
                if (coveringCards != null) {
                    Iterator it2 = coveringCards.iterator();
                    while (it2.hasNext()) {
                        Card coveringCard = (Card) it2.next();
                        CardMessage cardMessage2 = new CardMessage();
                        int suit = coveringCard.suit;
                        cardMessage2.hasSuit = true;
                        cardMessage2.suit = suit;
                        int value = coveringCard.value;
                        cardMessage2.hasValue = true;
                        cardMessage2.value = value;
                        cardMessage2.hasKind = true;
                        cardMessage2.kind = 1;
                        if (message.extraCards.isEmpty()) {
                            message.extraCards = new ArrayList();
                        }
                        message.extraCards.add(cardMessage2);
                    }
                } else if (this.emptyHint.isEnabled() && this.humanMove.reasons.indexOf(TakeState.ONE_CARD_CHECKED) != -1) {
                    int value = ((Card) moveCards.get(0)).value;
                    CardDimensions cardDimensions = this.adapter;
                    int sameValueCount = 0;
                    for (int index = 0; index < cardDimensions.items.size(); index++) {
                        if (((IDurakCard) cardDimensions.items.get(index)).card.value == value) {
                            sameValueCount++;
                        }
                    }
                    // With more than one hand item of the played value (for example, two sevens),
                    // an IS_ONE_CARD message with flag false is sent ahead of the move itself.
                    if (sameValueCount > 1) {
                        DurakMoveMessage oneCardMessage = new DurakMoveMessage();
                        oneCardMessage.hasType = true;
                        oneCardMessage.type = MoveType.IS_ONE_CARD;
                        long timestamp2 = this.humanMove.timestamp;
                        oneCardMessage.hasStamp = true;
                        oneCardMessage.stamp = timestamp2;
                        oneCardMessage.hasFlag = true;
                        oneCardMessage.flag = false;
                        this.game.sendGameMessage(oneCardMessage, false, false);
                    }
                }
                // The move is sent after any IS_ONE_CARD message, and the selection is cleared
                // only once the move has been sent.
                this.game.sendGameMessage(message, true, true);
                clearSelection();
            }
        }
    }

    /**
     * Detects a removal by comparing the item count before and after removeItem, so true means the
     * hand actually shrank.
     */
    public final boolean takeCard(Card card) {
        boolean removed = false;
        CardDimensions cardDimensions = this.adapter;
        int size = cardDimensions.items.size();
        cardDimensions.removeItem(new IDurakCard(card));
        if (size != cardDimensions.items.size()) {
            removed = true;
        }
        // if the card was not in the hand, remove a face-down card instead
        return (removed || cardDimensions.items.size() <= 0 || Card.NONE.sameAs(card)) ? removed : takeCard(Card.NONE);
    }

    /**
     * Cancels any wobble selection, stores the card's target views and the drop target in the drag
     * state, attaches the drag listener, and starts a system drag with the card view as the shadow
     * and a CardDragData as the local state.
     */
    public final void startCardDrag(CardView cardView) {
        float maxDistance;
        this.selection.cancel();
        CardDragData cardDragData = new CardDragData();
        cardDragData.card = cardView.card;
        ArrayList findCardViews = findCardViews(cardDragData.card);
        // With more than one target, maxDistance is twice the height of the first target view, for
        // example 2 × 120 px = 240. With zero or one target it is effectively unbounded.
        if (findCardViews.size() > 1) {
            maxDistance = ((View) findCardViews.get(0)).getHeight() * 2;
        } else {
            maxDistance = Integer.MAX_VALUE;
        }
        CardDragState cardDragState = this.dragState;
        cardDragState.maxDistance = maxDistance;
        View view = this.dropTarget;
        cardDragState.dropTarget = view;
        cardDragState.draggedView = cardView;
        cardDragState.linkedViews = findCardViews;
        cardDragState.currentTarget = null;
        // The first target's offset relative to the drop target is computed only when both exist.
        if (!findCardViews.isEmpty() && view != null) {
            ViewUtilities.computeOffset((View) findCardViews.get(0), view, cardDragState.offset);
        }
        // dropTarget must be non-null here. The listener is attached before the drag starts.
        cardDragState.dropTarget.setOnDragListener(cardDragState.dragListener);
        // The clip data is an empty plain-text item; the card travels in the CardDragData local
        // state.
        cardView.startDrag(ClipData.newPlainText("", ""), new View.DragShadowBuilder(cardDragState.draggedView), cardDragData, 0);
    }

    /**
     * Every tap first cancels any wobble selection. A card with more than one target starts a new
     * selection. Otherwise playMove sends the card with its single listed target, or alone, and
     * sends nothing if the card is not playable.
     */
    @Override
    public final void onClick(View view) {
        MultiSelectController multiSelectController = this.selection;
        multiSelectController.cancel();
        Card card = ((CardView) view).card;
        if (card != null && this.humanMove != null) {
            Map pending = this.humanMove.pending;
            IDurakCard iDurakCard = new IDurakCard(card);
            List list = (List) pending.get(iDurakCard);
            if (pending.containsKey(iDurakCard) && list != null && list.size() > 1) {
                // several targets are possible: let the user pick one of the wobbling cards
                multiSelectController.cancel();
                multiSelectController.card = card;
                CardHandController owner = (CardHandController) multiSelectController.owner;
                CardDimensions cardDimensions = owner.adapter;
                if (cardDimensions.selected != card) {
                    cardDimensions.selected = card;
                    cardDimensions.notifyDataSetChanged();
                }
                // The target views become the selectable set and are highlighted along with the
                // chosen card.
                multiSelectController.cardViews = owner.findCardViews(card);
                multiSelectController.animators = new ArrayList(((ArrayList) multiSelectController.cardViews).size());
                boolean hasHiddenCard = false;
                AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();
                Iterator it = ((ArrayList) multiSelectController.cardViews).iterator();
                while (it.hasNext()) {
                    View cardView = (View) it.next();
                    ObjectAnimator animator = ObjectAnimator.ofFloat(cardView, "rotation", -4.0f, 4.0f);
                    // The animation repeats, reversing each time, between -4° and 4°, until the
                    // selection is cancelled.
                    animator.setRepeatCount(ValueAnimator.INFINITE);
                    animator.setRepeatMode(ValueAnimator.REVERSE);
                    // Each 100 ms swing covers 8 degrees, and the easing slows it at both ends.
                    animator.setDuration(100L);
                    animator.setInterpolator(accelerateDecelerateInterpolator);
                    animator.start();
                    ((ArrayList) multiSelectController.animators).add(animator);
                    // A tap on a wobbling target is then handled by the selection controller
                    // instead of by this class.
                    cardView.setOnClickListener(multiSelectController);
                    // A target view that holds no card sets hasHiddenCard, which is passed on to
                    // setActive.
                    if (((CardView) cardView).card == null) {
                        hasHiddenCard = true;
                    }
                }
                multiSelectController.setActive(true, hasHiddenCard);
                return;
            }
            playMove(card, null, true);
        }
    }

    /**
     * Starts a drag only for a view that holds a card while a move is offered; returning false
     * leaves the long press unconsumed.
     */
    @Override
    public final boolean onLongClick(View view) {
        this.selection.cancel();
        if (((CardView) view).card == null || this.humanMove == null) {
            return false;
        }
        startCardDrag((CardView) view);
        return true;
    }
}
