/*
 * Keeps the card table of a Durak game in step with the model: six attack and six defense slots,
 * the deck and trump indicators, and a discard pile of tilted face-down views drawn from a
 * reusable pool. The entry at index i of attackDefensePairs owns attack slot i and, once beaten,
 * defense slot i, so placing, finding, clearing and animating cards all follow that list's order.
 * An attack must be placed before a defense can be matched to it, and animateTableTo ends by
 * clearing the table. Pixel sizes are cell counts times the fragment's card scale, set by rescale.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.app.activities.CardView;
import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.utils.CellLayout;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class CardViewProvider implements TableScaleListener {

    /**
     * The six attack slots in layout order; slot i shows the attack card of the i-th entry of
     * attackDefensePairs.
     */
    public final ArrayList attackViews;
    /**
     * One TableCardPair per attack on the table, in play order, with first as the attack card and
     * second as its defense or null; its size is also the index of the next free attack slot.
     */
    public final ArrayList attackDefensePairs = new ArrayList();
    /**
     * While positive, updateDeckInfo hides the trump card and shows the dealing view.
     */
    public int blockedCount;

    /**
     * Scratch matrix and rectangle that obtainCardView reuses to find a rotated card's bounding
     * box without allocating.
     */
    public final Matrix rotationMatrix;

    public final RectF rotatedBounds;
    public final DurakGameFragment fragment;
    public final ViewGroup cardsGroup;
    public final ArrayList defendViews;
    public final CellLayout discardLayout;
    public final TextView deckSizeView;
    public final View deckCardBackView;
    public final CardView trumpCardView;
    public final ImageView trumpSuitView;
    public final View dealingCardsView;
    /**
     * Card and offset sizes in layout cells, read from integer resources; rescale multiplies them
     * by the scale to get pixels.
     */
    public final int cardWidthInCells;
    public final int cardHeightInCells;
    public final int defendOffsetInCells;
    public final int defendOffsetYInCells;
    public final int cardGroupWidthInCells;
    public final Drawable cardBackDrawable;

    /**
     * Stays 0 until rescale runs; obtainCardView sizes new discard views from these.
     */
    public int cardWidthPx;
    public int cardHeightPx;
    public int deckCount;
    public Card trumpCardModel;
    public int trumpSuitIndex;
    public final Random random;
    public final FormatHolder formatHolder;
    public CardView pendingCard;
    /**
     * hasTimer is true only while this is positive; restoreTimer does not change it.
     */
    public long timerMillis;

    public CardViewProvider(DurakGameFragment fragment) {
      this.random = new Random();
      this.formatHolder = new FormatHolder();
      this.rotationMatrix = new Matrix();
      this.rotatedBounds = new RectF();
      this.fragment = fragment;
      ViewGroup tableInclude = (ViewGroup) fragment.getView().findViewById(R.id.table_group);
      ViewGroup cardsGroup = (ViewGroup) tableInclude.findViewById(R.id.cardsGroup);
      this.cardsGroup = cardsGroup;
      LayoutTransition layoutTransition = cardsGroup.getLayoutTransition();
      // Drops the appearing (2), disappearing (3) and change-disappearing (1) animators, so slots
      // show and hide without those animations, and the transitions left run for 250 ms.
      layoutTransition.setAnimator(2, null);
      layoutTransition.setAnimator(3, null);
      layoutTransition.setAnimator(1, null);
      layoutTransition.setDuration(250L);
      ArrayList attackViews = new ArrayList();
      this.attackViews = attackViews;
      CardView card = (CardView) tableInclude.findViewById(R.id.attack1);
      attackViews.add(card);
      card = (CardView) tableInclude.findViewById(R.id.attack2);
      attackViews.add(card);
      card = (CardView) tableInclude.findViewById(R.id.attack3);
      attackViews.add(card);
      card = (CardView) tableInclude.findViewById(R.id.attack4);
      attackViews.add(card);
      card = (CardView) tableInclude.findViewById(R.id.attack5);
      attackViews.add(card);
      card = (CardView) tableInclude.findViewById(R.id.attack6);
      attackViews.add(card);
      ArrayList defendViews = new ArrayList();
      this.defendViews = defendViews;
      card = (CardView) tableInclude.findViewById(R.id.defend1);
      defendViews.add(card);
      card = (CardView) tableInclude.findViewById(R.id.defend2);
      defendViews.add(card);
      card = (CardView) tableInclude.findViewById(R.id.defend3);
      defendViews.add(card);
      card = (CardView) tableInclude.findViewById(R.id.defend4);
      defendViews.add(card);
      card = (CardView) tableInclude.findViewById(R.id.defend5);
      defendViews.add(card);
      card = (CardView) tableInclude.findViewById(R.id.defend6);
      defendViews.add(card);
      // Every slot starts hidden. The loop relies on both lists holding six views.
      for (int i = 0; i < attackViews.size(); ++i) {
        CardView cardView = (CardView) attackViews.get(i);
        cardView.setVisibility(View.GONE);
        cardView = (CardView) defendViews.get(i);
        cardView.setVisibility(View.GONE);
      }
      CellLayout discardLayout = (CellLayout) tableInclude.findViewById(R.id.otboyPlace);
      this.discardLayout = discardLayout;
      discardLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
      discardLayout.setDrawingCacheEnabled(true);
      ViewGroup view2 = (ViewGroup) fragment.getView().findViewById(R.id.table_front_layer);
      this.deckSizeView = (TextView) view2.findViewById(R.id.deckSize);
      this.deckCardBackView = view2.findViewById(R.id.deckCardBack);
      this.trumpCardView = (CardView) view2.findViewById(R.id.trumpCard);
      this.trumpSuitView = (ImageView) view2.findViewById(R.id.trumpSuit);
      this.dealingCardsView = view2.findViewById(R.id.dealingCardsView);
      // With no card and suit -1 the deck back, count and suit icon are hidden, the trump view
      // gets no card, and only the dealing view shows, since blockedCount is still 0.
      updateDeckInfo(0, null, -1);
      Resources resources = this.fragment.getResources();
      this.defendOffsetInCells = resources.getInteger(R.integer.table_defend_card_offset_in_cells);
      this.defendOffsetYInCells = resources.getInteger(R.integer.table_defend_card_offset_y_in_cells);
      this.cardWidthInCells = resources.getInteger(R.integer.table_card_width_in_cells);
      this.cardHeightInCells = resources.getInteger(R.integer.table_card_height_in_cells);
      this.cardGroupWidthInCells = resources.getInteger(R.integer.table_card_group_width_in_cells);
      // Adds this to the fragment's pendingCards list and, if the fragment already has a nonzero
      // cardScale, sizes the slots now; with a scale of 0 the pixel sizes stay 0 until rescale is
      // called.
      ArrayList pendingCards = fragment.pendingCards;
      if (!pendingCards.contains(this)) {
        pendingCards.add(this);
        float scale = fragment.cardScale;
        if(scale != 0) rescale(scale); 
      }
      cardBackDrawable = resources.getDrawable(R.drawable.card_back);
    }

    /**
     * Stores the deck state and derives four visibility flags. Deck back and count need a trump
     * card and more than one card left; the face-up trump card needs a card, 1 to 35 cards left
     * and no block; the suit icon needs a known suit and an empty deck; the dealing view shows
     * while blocked or with no suit. Example: deckCount 1 with a card and suit 2 shows only the
     * trump card; deckCount 0 with suit 2 shows only the suit icon.
     */
    public final void updateDeckInfo(int deckCount, Card cardModel, int trumpSuitId) {
      this.deckCount = deckCount;
      boolean deckOfCardsVisible = false;
      boolean trumpCardVisible = false;
      boolean trumpSuitVisible = false;
      boolean dealingCardsVisible = false;
      this.trumpCardModel = cardModel;
      this.trumpSuitIndex = trumpSuitId;
      if (cardModel != null && deckCount > 1) {
        deckOfCardsVisible = true;
      }
      if (cardModel != null && deckCount > 0 && deckCount < 36 && blockedCount <= 0) {
        trumpCardVisible = true;
      }
      if (trumpSuitId != -1 && deckCount < 1) {
        trumpSuitVisible = true;
      }
      if (blockedCount > 0 || trumpSuitId == -1) {
        dealingCardsVisible = true;
      }
      ViewUtilities.setVisibleOrInvisible(deckCardBackView, deckOfCardsVisible);
      ViewUtilities.setVisibleOrInvisible(deckSizeView, deckOfCardsVisible);
      ViewUtilities.setVisibleOrInvisible(trumpSuitView, trumpSuitVisible);
      ViewUtilities.setVisibleOrInvisible(dealingCardsView, dealingCardsVisible);
      if (deckOfCardsVisible) {
        deckSizeView.setText(String.valueOf(deckCount));
      }
      if (trumpCardVisible) {
        trumpCardView.setOpened(true);
        trumpCardView.setCard(cardModel);
      } else {
        trumpCardView.setCard(null);
      }
      // trumpSuitId indexes the TRUMPS resource list, so it must lie within that list; resource 0
      // in the else branch removes the background.
      if (trumpSuitVisible) {
        trumpSuitView.setBackgroundResource(EmojiCatalog.loadResourceList("TRUMPS")[trumpSuitId]);
      } else {
        trumpSuitView.setBackgroundResource(0);
      }
    }
    
    /**
     * Converts cell sizes to pixels by multiplying and truncating, then applies them to the
     * dealing view and all twelve slots. Attack slot i sits at leftMargin i times the group width,
     * and its defense slot at that margin plus the defense offset, with the Y offset as topMargin.
     * Example: group 20 px and offset 5 px put attack slot 2 at 40 and defense slot 2 at 45.
     */
    @Override
    public final void rescale(float scale) {
      this.cardWidthPx = (int) (((float) this.cardWidthInCells) * scale);
      this.cardHeightPx = (int) (((float) this.cardHeightInCells) * scale);
      int defendOffsetPX = (int) (((float) this.defendOffsetInCells) * scale);
      int defendOffsetYPX = (int) (((float) this.defendOffsetYInCells) * scale);
      int cardGroupWidthPx = (int) (((float) this.cardGroupWidthInCells) * scale);
      View dealingCardsView = this.dealingCardsView;
      ViewGroup.LayoutParams params = dealingCardsView.getLayoutParams();
      params.width = this.cardWidthPx;
      params.height = this.cardHeightPx;
      dealingCardsView.setLayoutParams(params);
      for (int i = 0; i < this.attackViews.size(); ++i) {
        CardView view = (CardView) this.attackViews.get(i);
        ViewGroup.LayoutParams params1 = view.getLayoutParams();
        int offsetX = i * cardGroupWidthPx;
        params1.width = this.cardWidthPx;
        params1.height = this.cardHeightPx;
        ((ViewGroup.MarginLayoutParams) params1).leftMargin = offsetX;
        view.setLayoutParams(params1);
        view = (CardView) this.defendViews.get(i);
        params1 = view.getLayoutParams();
        offsetX += defendOffsetPX;
        params1.width = this.cardWidthPx;
        params1.height = this.cardHeightPx;
        ((ViewGroup.MarginLayoutParams) params1).leftMargin = offsetX;
        ((ViewGroup.MarginLayoutParams) params1).topMargin = defendOffsetYPX;
        view.setLayoutParams(params1);
      }
    }
    
    /**
     * Places a face-down card view on the discard pile at a random angle and position and returns
     * it, reusing a view from the pool kept in the discard layout's tag when one is free.
     */
    public final View obtainCardView() {
      // The pool list is created on first use and stored as the tag; recycleTableViews fills it.
      List cacheView = (List) this.discardLayout.getTag();
      if (cacheView == null) {
        cacheView = new ArrayList();
        this.discardLayout.setTag(cacheView);
      }
      View view = null;
      if (!cacheView.isEmpty()) {
        // Takes the last pooled view and resets its translation and scale; its rotation is set
        // again below.
        view = (View) cacheView.remove(cacheView.size() - 1);
        Objects.toString(view);
        view.setTranslationX(0.0F);
        view.setTranslationY(0.0F);
        view.setScaleX(1.0F);
        view.setScaleY(1.0F);
      }
      if (view == null) {
        // New views get the card-back drawable and fixed CellLayout params at the current card
        // pixel size.
        view = new View(this.discardLayout.getContext());
        view.setBackgroundDrawable(this.cardBackDrawable);
        CellLayout.LayoutParams params1 = new CellLayout.LayoutParams(this.cardWidthPx, this.cardHeightPx);
        params1.fixed = true;
        view.setLayoutParams(params1);
        // The view is positioned by hand below, so it is measured here at the exact card size.
        view.measure(View.MeasureSpec.makeMeasureSpec(this.cardWidthPx, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(this.cardHeightPx, View.MeasureSpec.EXACTLY));
      }
      // nextInt() % 45.0F is a float remainder that keeps the sign of the random int, so the angle
      // lies strictly between -45 and 45 degrees.
      float angle = this.random.nextInt() % 45.0F;
      view.setRotation(angle);
      // Rotating the card rectangle about its center and mapping it gives the axis-aligned box the
      // tilted card covers, used below to size the random ranges.
      this.rotatedBounds.set(0.0F, 0.0F, (float) this.cardWidthPx, (float) this.cardHeightPx);
      this.rotationMatrix.reset();
      this.rotationMatrix.setRotate(angle, (float) (this.cardWidthPx / 2), (float) (this.cardHeightPx / 2));
      this.rotationMatrix.mapRect(this.rotatedBounds);
      // randX is drawn from 0 up to the layout width minus half the rotated width, and left counts
      // back from the right edge. Example: width 300, card 60, rotated width 80 give
      // availableWidth 260, and randX 100 gives left 300 − 30 − 100 = 170. An availableWidth of 0
      // or less leaves randX at 0, since nextInt needs a positive bound.
      int availableWidth = (int) (this.discardLayout.getWidth() - this.rotatedBounds.width() / 2.0F);
      int randX = 0;
      if (availableWidth > 0) {
        randX = this.random.nextInt(availableWidth);
      }
      int left = this.discardLayout.getWidth() - this.cardWidthPx / 2 - randX;
      // The int cast comes before the halving, so height 250 and rotated height 90.5 give (int)
      // 159.5 = 159, halved to 79, and randY is a remainder between −78 and 78. The zero check
      // avoids integer division by zero; a negative value still gives a remainder of either sign.
      int availableHeight = (int) (this.discardLayout.getHeight() - this.rotatedBounds.height()) / 2;
      int randY = 0;
      if (availableHeight != 0) {
        randY = this.random.nextInt() % availableHeight;
      }
      int top = JsonUtils.centerOffset(this.discardLayout.getHeight(), this.cardHeightPx, 2, randY);
      view.layout(left, top, this.cardWidthPx + left, this.cardHeightPx + top);
      this.discardLayout.addView(view);
      return view;
    }

    /**
     * Returns false without change when all attack slots are taken. Otherwise the new pair goes at
     * the end, so findCardView maps the card to the slot at that same index, which is opened face
     * up before the attack sound plays; if an earlier pair already holds a card that sameAs
     * matches, that earlier slot is the one found.
     */
    public final boolean addAttackCard(Card card) {
      boolean hasCapacity = this.attackDefensePairs.size() < this.attackViews.size();
      if (!hasCapacity) {
        return false;
      }
      TableCardPair pair = new TableCardPair();
      pair.first = card;
      this.attackDefensePairs.add(pair);
      CardView cardView = this.findCardView(card);
      cardView.setOpened(true);
      cardView.setCard(card);
      this.fragment.playSound(R.raw.snd_card_attack);
      return true;
    }

    /**
     * Moves every discard-pile view into the tag's pool list, last child first, then empties the
     * layout; the tag list must already exist, which it does once obtainCardView has run.
     */
    public final void recycleTableViews() {
      List viewPool = (List) this.discardLayout.getTag();
      for (int i = this.discardLayout.getChildCount() - 1; i >= 0; --i) {
        View view = this.discardLayout.getChildAt(i);
        viewPool.add(view);
        Objects.toString(view);
      }
      this.discardLayout.removeAllViews();
    }

    /**
     * Closes, empties and hides the attack slot of every pair and the defense slot only of pairs
     * that were beaten, then clears the list so the next attack takes slot 0.
     */
    public final void clearTable() {
      for (int i = 0; i < this.attackDefensePairs.size(); ++i) {
        TableCardPair pair = (TableCardPair) this.attackDefensePairs.get(i);
        View attackView = (View) this.attackViews.get(i);
        ((CardView) attackView).setOpened(false);
        ((CardView) attackView).setCard(null);
        attackView.setVisibility(View.GONE);
        if (pair.second != null) {
          View defendView = (View) this.defendViews.get(i);
          ((CardView) defendView).setOpened(false);
          ((CardView) defendView).setCard(null);
          defendView.setVisibility(View.GONE);
        }
      }
      this.attackDefensePairs.clear();
    }

    /**
     * Finds the first pair whose attack card sameAs matches; with no match it returns false and
     * the table is left as it was. A pair that already has a defense has it replaced.
     */
    public final boolean addDefenseCard(Card attack, Card defense) {
      TableCardPair pair = null;
      for (int i = 0, size = this.attackDefensePairs.size(); i < size; ++i) {
        TableCardPair attackDefPair = (TableCardPair) this.attackDefensePairs.get(i);
        if (attack.sameAs(attackDefPair.first)) {
          pair = attackDefPair;
          break;
        }
      }
      boolean hasTargetPair = pair != null;
      if (!hasTargetPair) {
        Objects.toString(attack);
        Objects.toString(defense);
        Objects.toString(this.attackDefensePairs);
        return false;
      }
      pair.second = defense;
      // With second now set, findCardView resolves the defense card to the defend slot at the
      // pair's index.
      CardView cardView = findCardView(defense);
      cardView.setOpened(true);
      cardView.setCard(defense);
      fragment.playSound(R.raw.snd_card_defend);
      return true;
    }

    /**
     * Returns the slot already showing card or, when card is null or not on the table, the next
     * free attack slot; with three pairs that is attackViews[3]. Returns null once every attack
     * slot is used and the card is not on the table.
     */
    public final View getCardViewFor(Card card) {
      View view = null;
      if (card != null) {
        view = this.findCardView(card);
      }
      if (view == null && this.attackDefensePairs.size() < this.attackViews.size()) {
        view = (View) this.attackViews.get(this.attackDefensePairs.size());
      }
      return view;
    }

    /**
     * Scans pairs in play order, testing each attack card before its defense, and returns the slot
     * of the first sameAs match, or null if the card is not on the table.
     */
    public final CardView findCardView(Card card) {
      CardView view = null;

      for(int i = 0; i < this.attackDefensePairs.size(); ++i) {
         TableCardPair pair = (TableCardPair)this.attackDefensePairs.get(i);
         if (pair.first.sameAs(card)) {
            view = (CardView)this.attackViews.get(i);
            break;
         }

         if (pair.second != null && pair.second.sameAs(card)) {
            view = (CardView)this.defendViews.get(i);
            break;
         }
      }

      if (view == null) {
    	  Objects.toString(card);
    	  Objects.toString(this.attackDefensePairs);
      }

      return view;
   }


    /**
     * Hides the pending view only if it holds no card, then drops the reference either way; a null
     * pendingCard does nothing.
     */
    public final void clearPendingCard() {
      CardView view = this.pendingCard;
      if (view != null) {
         if (view.card == null) {
            view.setVisibility(View.GONE);
         }

         this.pendingCard = null;
      }

   }

    public final boolean hasTimer() {
      return this.timerMillis > 0L;
   }

    /**
     * Flies every table card, in play order with each defense after its attack, from its slot to
     * target or, when toDiscard is set, to a fresh discard-pile view per card, then clears the
     * table.
     */
    public final void animateTableTo(View target, float scale, AnimationListenerBase listener, boolean toDiscard) {
      ArrayList cards = new ArrayList();
      Iterator pairs = this.attackDefensePairs.iterator();

      while(pairs.hasNext()) {
         TableCardPair pair = (TableCardPair)pairs.next();
         cards.add(pair.first);
         if (pair.second != null) {
            cards.add(pair.second);
         }
      }

      AnimatedCardsController animatedCards = this.fragment.animatedCards;
      // One CardFlightParams object is refilled for each card before its animate call.
      CardFlightParams params = new CardFlightParams();
      params.scaleX = scale;
      params.scaleY = scale;
      params.backDrawable = this.fragment.getResources().getDrawable(R.drawable.card_back);
      Iterator cardsIterator = cards.iterator();

      while(cardsIterator.hasNext()) {
         Card card = (Card)cardsIterator.next();
         View sourceView = this.findCardView(card);
         if (toDiscard) {
            // Each card flies to its own newly placed view on the discard pile
            target = this.obtainCardView();
            target.setVisibility(View.INVISIBLE);
            // Each wrapper chains the listener current at that point, which is null after the
            // first card, and adds a DispatchTask on the discard view as its end action.
            AnimationListenerBase wrapper = new AnimationListenerBase(listener);
            wrapper.endAction = new DispatchTask(target, 3);
            listener = wrapper;
         }

         int targetX = ViewUtilities.getCenterX(target);
         int targetY = ViewUtilities.getCenterY(target);
         params.targetView = target;
         params.targetX = targetX;
         params.targetY = targetY;
         params.card = card;
         params.animateBack = !toDiscard;
         // Start geometry and rotation come from the slot and end rotation from the target, which
         // for the discard pile is the random angle obtainCardView chose.
         int left = sourceView.getLeft();
         int top = sourceView.getTop();
         int width = sourceView.getWidth();
         int height = sourceView.getHeight();
         params.x = left;
         params.y = top;
         params.width = width;
         params.height = height;
         params.startView = sourceView;
         float startRotation = sourceView.getRotation();
         float endRotation = target.getRotation();
         params.startRotation = startRotation;
         params.endRotation = endRotation;
         animatedCards.animate(params, listener);
         // Only the first animation gets the caller's listener
         listener = null;
      }

      // Clearing has to follow the loop, because findCardView needs the pairs to locate each
      // source slot.
      this.clearTable();
      // listener is still non-null here only when the table held no cards, so the caller is told
      // at once with a null animation.
      if (listener != null) {
         listener.onAnimationEnd(null);
      }

   }

    /**
     * Reads the timer saved under "timerTypeQUORUM"; with no such bundle nothing changes. A
     * started timer passes duration minus time left, such as 30000 − 12000 = 18000, and the
     * duration, both narrowed to int, to formatHolder.start with 4 and 1000L; otherwise cancel(4)
     * is called.
     */
    public final void restoreTimer(Bundle state) {
      Bundle timerState = state.getBundle("timerTypeQUORUM");
      if (timerState != null) {
         boolean started = timerState.getBoolean("timerIsStarted");
         long duration = timerState.getLong("timerDuration");
         long millisUntilFinished = timerState.getLong("timerMillisUntilFinished");
         if (started) {
            this.formatHolder.start(4, (int)(duration - millisUntilFinished), (int)duration, 1000L);
         } else {
            this.formatHolder.cancel(4);
         }
      }
   }
}
