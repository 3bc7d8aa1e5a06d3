/*
 * A seat view at a card table that keeps its child views (avatar, name, status label, timer rings,
 * bubble, message and last-word texts, smile and spine animation) in step with the seat's state.
 * The fragment builds it per place number, then calls updateLayout to place it on the grid.
 * applyState reads a state Bundle, marks the seat vacant or taken through setVacant and
 * refreshView, and feeds timers into FormatHolder, which reports back through showTimer,
 * setTimerProgress and hideTimer. Dealing and playing cards build CardFlightParams for the
 * fragment's AnimatedCardsController. Delayed hides are queued on the handler with message codes 0
 * (last word), 1 (message) and 2 (smile).
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.badlogic.gdx.backends.android.LibGdxTextureViewApplication;
import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.SpineTextureView;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.CardView;
import com.renlano.client.android.app.activities.CardsLayout;
import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.services.gameservice.entities.IDurakCard;
import com.renlano.client.android.utils.CellLayout;
import com.renlano.client.android.views.AvatarView;
import com.renlano.client.android.views.LastUserAwardView;
import com.renlano.client.android.views.UserCareerLevelView;

import java.util.ArrayList;

/**
 * Implements AppDataListener so that the local player's settings changes reach the seat while it
 * shows that player; setUserId adds and removes the registration.
 */
public final class PlaceView extends BaseSeatView implements AppDataListener {

    public CellLayout layout;
    public ImageView icon;
    public View smileView, highlightSelectedIndicator, glowView;
    public TextView actionButton, placeStatusView, nameView;
    public SpineTextureView spineView;
    public final AnimationRunner animHelper;
    public AvatarView avatar;
    public UserCareerLevelView careerView;
    public LastUserAwardView awardView;
    public View partyTimerView;
    public View moveTimerView;
    public ObjectAnimator highlightAnimator;
    /**
     * Set back to 0 by reset.
     */
    public int cardCount;
    public View bubbleView;
    public NamedEntity textureHolder;
    public AnimatorSet smileAnimation;
    /**
     * True only when the state reports a player and a playerState of 3; reset clears it.
     */
    public boolean playing;
    public CellLayout cardLayout;
    public TextView lastWordView;
    public TextView messageView;
    /**
     * Read once from resources; showLastWord hides the word after this many milliseconds.
     */
    public final int lastWordShowTimeMs;
    /**
     * The application's settings; its nick replaces the server name for the local player's seat,
     * and this seat listens to it only while it shows that player.
     */
    public final AppSettings userWatcher;
    /**
     * Shows the take label in updateStatusLabel; hideAvatar and reset clear it and refresh the
     * label.
     */
    public boolean takeFlag;
    /** The player at this seat is buying chips back in; the rebuy timer runs meanwhile. */
    public boolean rebuy;
    /**
     * Copied from the state Bundle; it gates the playing flag.
     */
    public boolean hasPlayer;
    public CardHandController tableViews;
    public CardsLayout cardsLayout;

    public PlaceView(DurakGameFragment fragment, int placeNumber) {
        sitOut = false;
        activeSeat = -1;
        onlineStatus = OnlineStatus.ON_PLACE;
        // Delayed hides for the last word, message and smile are queued on this handler.
        handler = new ImmediateWordMessageHandler(this, 8);
        // Per-seat timers; ids 0, 1 and 4 drive the move ring and id 2 the party ring.
        timers = new FormatHolder();
        // The seat hears of its own timers (showTimer, setTimerProgress, hideTimer).
        ((ArrayList) timers.listeners).add(this);
        this.fragment = fragment;
        // The fragment makes a view per place number; the screen position comes with updateLayout.
        this.placeNumber = placeNumber;
        this.seatId = placeNumber;
        playing = false;
        lastWordShowTimeMs = fragment.getResources().getInteger(R.integer.last_said_word_showtime_ms);
        animHelper = fragment.inputHelper;
        userWatcher = fragment.getBaseApplication().getSettings();
    }

    @Override
    public final void onDataChanged(Object object, String word) {
        // The change is posted to the layout's queue so the view update runs on the UI thread;
        // layout must already be set.
        layout.post(new PostWordRunnable(this, word, object, 5));
    }

    @Override
    public final void hideTimer(int timerId) {
        // Ids 0, 1 and 4 share the move ring and id 2 uses the party ring; any other id is
        // ignored.
        switch (timerId) {
            case 0:
            case 1:
            case 4:
                moveTimerView.setVisibility(View.INVISIBLE);
                break;
            case 2:
                partyTimerView.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public final void setTimerProgress(int timerId, long millisUntilFinished, long duration) {
        switch (timerId) {
            case 0:
            case 1:
            case 4:
                // The drawable level runs 0 to 10000 as the share of time left: 15000 of 30000 ms
                // gives 5000, a half ring. A duration of 0 throws ArithmeticException from the
                // long division.
                moveTimerView.getBackground().setLevel((int) (millisUntilFinished * 10000L / duration));
                break;
            case 2:
                partyTimerView.getBackground().setLevel((int) (millisUntilFinished * 10000L / duration));
                break;
        }
    }

    @Override
    public final void showTimer(int timerId, long millisUntilFinished, long duration) {
        switch (timerId) {
            case 0:
            case 1:
            case 4:
                // The level is set before the ring becomes visible, so it does not first show a
                // stale fill.
                moveTimerView.getBackground().setLevel((int) (millisUntilFinished * 10000L / duration));
                moveTimerView.setVisibility(View.VISIBLE);
                break;
            case 2:
                partyTimerView.getBackground().setLevel((int) (millisUntilFinished * 10000L / duration));
                partyTimerView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public final void updateLayout(int direction, PendingItem pendingItem) {
        this.direction = direction;
        // The screen position (0 the human's, at the bottom) also points the speech bubble.
        this.seatIndex = direction;

        // need update for cell layout position and state
        CellLayout.LayoutParams actbtnloc = (CellLayout.LayoutParams) layout.getLayoutParams();
        // pendingItem.index and count are the place's own grid column and row.
        actbtnloc.x = pendingItem.index;
        actbtnloc.y = pendingItem.count;
        layout.setLayoutParams(actbtnloc);

        SeatPosition currentCell;
        // Each entry maps a seat view index to its cell; the index keys into seatViews.
        for (int i = 0; i < pendingItem.source.size(); i++) {
            currentCell = (SeatPosition) pendingItem.source.valueAt(i);
            int seatIndex = pendingItem.source.keyAt(i);
            View view = (View) seatViews.get(seatIndex);
            CellLayout.LayoutParams param = (CellLayout.LayoutParams) view.getLayoutParams();
            param.x = currentCell.x;
            param.y = currentCell.y;
            // views outside of the place layout are positioned relative to the place
            if(view.getParent() != layout) {
                param.x += pendingItem.index;
                param.y += pendingItem.count;
            }
            view.setLayoutParams(param);
        }

        // Screen position 0 gets the up bubble; every other position gets the down bubble.
        int background = direction == 0 ? R.drawable.game_message_up : R.drawable.game_message_down;

        messageView.setBackgroundResource(background);
        CellLayout.LayoutParams param = (CellLayout.LayoutParams) messageView.getLayoutParams();
        // The weights swap with the bubble direction: 0.5 by 2.5 for the up bubble, 2.5 by 0.5
        // otherwise.
        if(background == R.drawable.game_message_up) {
            param.weightX = 0.5f;
            param.weightY = 2.5f;
        } else {
            param.weightX = 2.5f;
            param.weightY = 0.5f;
        }
        messageView.setLayoutParams(param);
    }

    @Override
    public final void setServices(IAppService service) {
        // A RemoteException ends the chain, so the services after the failing call stay unset on
        // their views.
        try {
            IImageService imageService = service.getImageService();
            avatar.setImageService(imageService);
            avatar.setUserProfileService(service.getUserProfileService());
            awardView.setPlayerStatisticsService(service.getPlayerStatisticsService());
            awardView.setImageService(imageService);
            careerView.setUserCareerService(service.getUserCareerService());
        } catch (RemoteException ex) {
        }
    }

    @Override
    public final void refreshView() {
        // occupied holds true for a vacant seat, as setVacant stores it, so this branch sets up
        // the empty seat.
        boolean myPlace = occupied;

        if (myPlace) {
            boolean hasActiveSeat = humanPlace != -1;
            // While the game runs, or at a tournament table (whose seats the server assigns), the
            // button loses its listener but keeps its current visibility.
            if (!fragment.isGameInProgress() && !fragment.isTournament) {
                // Listener code 0 is used when a human place is known (humanPlace is not -1), code
                // 1 otherwise; the button is shown in both cases.
                if (hasActiveSeat) {
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setOnClickListener(new ClickListener(this, 0));
                } else {
                    actionButton.setVisibility(View.VISIBLE);
                    actionButton.setOnClickListener(new ClickListener(this, 1));
                }
            } else {
                actionButton.setOnClickListener(null);
                actionButton.setClickable(false);
            }
            // An empty seat's avatar takes no clicks.
            avatar.setOnClickListener(null);
            avatar.setClickable(false);
            avatar.setLongClickable(false);
        } else {
            // The human's own seat draws its hand in the fragment's hand layout with the flag set;
            // every other seat uses its own CardsLayout.
            if (humanPlace == placeNumber) {
                tableViews.setCardsLayout(fragment.handCardsLayout, true);
            } else {
                tableViews.setCardsLayout(cardsLayout, false);
            }
            actionButton.setVisibility(View.GONE);
            actionButton.setOnClickListener(null);
            actionButton.setClickable(false);
            // A taken seat hides the button and makes the avatar clickable with listener code 2.
            avatar.setOnClickListener(new ClickListener(this, 2));
        }

        // Asks for a new layout pass so the visibility changes are measured.
        layout.forceLayout();
    }

    /** A vacant seat offers the sit-down button; once taken it shows its player again. */
    public final void setVacant(boolean vacant) {
        // refreshView runs only on a real change, so repeated states with the same player name do
        // not reset listeners.
        if (occupied != vacant) {
            occupied = vacant;
            refreshView();
        }
    }

    public final void applyState(Bundle state) {
        AppServiceFragment context = fragment;
        String playerName = state.getString("playerName");
        // A seat without a player name is vacant.
        setVacant(StringUtils.isEmpty(playerName));
        // The seat's player as reported (0 for a vacant seat): chat smiles find their place by it.
        this.userId = state.getLong("userId");
        // A vacant seat stops here; its name, timers and flags keep their last values.
        if (!occupied) {
            long userId = state.getLong("userId");
            setUserId(userId);
            // The local player sees the nick from settings rather than the name in the state.
            if (userId == context.getUserId()) {
                setName(userWatcher.nick);
            } else {
                setName(playerName);
            }
            // Each type reads its own nested Bundle; a missing Bundle leaves that timer as it is.
            applyTimer(TimerType.MOVE, state);
            applyTimer(TimerType.PARTY, state);
            applyTimer(TimerType.QUORUM, state);
            boolean sitOut = state.getBoolean("isSitOut");
            // Each flag refreshes the status label only when it changes.
            if (this.sitOut != sitOut) {
                this.sitOut = sitOut;
                updateStatusLabel();
            }
            state.getBoolean("sitOutFlag");
            boolean rebuy = state.getBoolean("isRebuy");
            if (this.rebuy != rebuy) {
                this.rebuy = rebuy;
                updateStatusLabel();
                // Rebuy runs timer id 0, which shares the move ring, ticking every 1000 ms;
                // leaving rebuy stops that id.
                if (rebuy) {
                    timers.start(0, 0, 0, 1000L);
                } else {
                    timers.stop(0);
                }
            }
            boolean ready = state.getBoolean("isReady");
            if (this.ready != ready) {
                this.ready = ready;
                updateStatusLabel();
            }

            String onlineStatusName = state.getString("onlineStatus");
            // A missing status becomes null; a name that matches no OnlineStatus constant throws
            // IllegalArgumentException from valueOf.
            OnlineStatus onlineStatus = onlineStatusName != null ? OnlineStatus.valueOf(onlineStatusName) : null;
            if(this.onlineStatus != onlineStatus) {
                this.onlineStatus = onlineStatus;
            }

            boolean hasPlayer = state.getBoolean("hasPlayer");
            if(this.hasPlayer != hasPlayer) {
                this.hasPlayer = hasPlayer;
            }

            // Needs both hasPlayer and playerState 3; hasPlayer was just updated above, so the new
            // value is used.
            final boolean playing = this.hasPlayer && state.getInt("playerState") == 3;
            if(this.playing != playing) {
                this.playing = playing;
            }
        }
    }

    /**
     * Looks up a child of the place layout and hides it; returns null and hides nothing when the
     * id is not found.
     */
    public final View findHiddenView(int id) {
        View view = layout.findViewById(id);
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    public final Animator getSmileAnimator() {
        // The set is built once and cached, so later calls return the same AnimatorSet.
        if (smileAnimation != null)
            return smileAnimation;

        Resources resources = fragment.getResources();
        PropertyValuesHolder showUpValues[] = {
            PropertyValuesHolder.ofFloat("scaleX", (new float[]{0.0f, 1.0f})),
            PropertyValuesHolder.ofFloat("scaleY", (new float[]{0.0f, 1.0f}))
        };
        // First step: grows the smile from zero to full size with an overshoot.
        ObjectAnimator showUp = ObjectAnimator.ofPropertyValuesHolder(smileView, showUpValues)
                .setDuration(resources.getInteger(R.integer.show_smile_animation_show_up_duration));
        showUp.setInterpolator(new OvershootInterpolator());
        PropertyValuesHolder hideValues[] = {
            PropertyValuesHolder.ofFloat("scaleX", (new float[]{1.0f, 0.0f})),
            PropertyValuesHolder.ofFloat("scaleY", (new float[]{1.0f, 0.0f}))
        };
        // No duration is set here, so this shrink uses the animator default of 300 ms.
        ObjectAnimator hide = ObjectAnimator.ofPropertyValuesHolder(smileView, hideValues);
        hide.setInterpolator(new AccelerateInterpolator());
        // A value animator with one value does nothing but hold the smile at full size for the
        // configured time.
        Animator wait = ValueAnimator.ofInt(0)
                .setDuration(resources.getInteger(R.integer.show_smile_animation_duration));
        smileAnimation = new AnimatorSet();
        // The steps run in order: grow, hold, shrink; listener code 1 is told of its events.
        smileAnimation.playSequentially(showUp, wait, hide);
        smileAnimation.addListener(new AnimationListener(this, 1));

        return smileAnimation;
    }

    public final void stopSmile() {
        // Cancels the pending smile message, code 2, so it cannot fire after the smile is stopped.
        handler.removeMessages(2);

        NamedEntity spineHolder = textureHolder;
        MultiTaskRunnable task =
                new MultiTaskRunnable(spineHolder, null, false, 12);

        LibGdxTextureViewApplication gdx = spineHolder.application;
        // The task is queued under the lock of the libGDX application's queue object rather than
        // run here.
        synchronized (gdx.f) {
            gdx.f.b(task);
        }

        spineView.setVisibility(View.INVISIBLE);
    }

    public final void hideAvatar(boolean animated, CompletionListener completion) {
        // Hiding the avatar also drops the take label.
        if (takeFlag) {
            takeFlag = false;
            updateStatusLabel();
        }
        if (animated) {
            ViewPropertyAnimator
                animator = bubbleView.animate().scaleX(0.0F).scaleY(0.0F);
            AnimationListener listener = new AnimationListener(this, 0);
            // The completion is handed to the end listener, so on the animated path it runs only
            // when the scale-down ends.
            listener.completion = completion;
            Animator.AnimatorListener listeners[] = {
                listener
            };
            animHelper.runAnimation(animator, listeners);
        }
        else {
            // Without animation the bubble hides at once and the completion runs right away; a
            // null completion is skipped.
            bubbleView.setVisibility(View.INVISIBLE);
            if (completion != null) {
                completion.run();
                return;
            }
        }
    }

    public final void dealCards(ArrayList cards, int startDelay, int offset, CountDownCallback callback) {
        int j = 0;

        DurakGameFragment durakFragment = fragment;
        CardViewProvider deckCard = durakFragment.cardViewProvider;

        Context context = cardLayout.getContext();
        AnimatedCardsController animCards = durakFragment.animatedCards;
        CardFlightParams cardanim = new CardFlightParams();
        View deckView = deckCard.deckCardBackView;
        int deckWidth = deckView.getWidth();
        int deckHeight = deckView.getHeight();

        // Each flight starts at the deck back's top-left, computed from its center and size.
        cardanim.x = ViewUtilities.getCenterX(deckView) - (deckWidth / 2);
        cardanim.y = ViewUtilities.getCenterY(deckView) - (deckHeight / 2);
        cardanim.width = deckWidth;
        cardanim.height = deckHeight;

        cardanim.startView = deckView;
        cardanim.faceUp = false;
        cardanim.card = Card.NONE;
        cardanim.backDrawable = context.getResources().getDrawable(R.drawable.card_back);
        // Flight time is two milliseconds per pixel of this seat's card layout width: 300 px gives
        // 600 ms.
        cardanim.duration = cardLayout.getWidth() * 2;
        cardanim.interpolator = new LinearInterpolator();

        final CardHandController cardHands = tableViews;
        int srcWidth = cardHands.adapter.cardWidth;
        int srcHeight = cardHands.adapter.cardHeight;

        // The scale turns a deck-sized card into a hand-sized one: a deck 50 wide and hand cards
        // 100 wide give 2.0.
        cardanim.scaleX = (float) srcWidth / deckWidth;
        cardanim.scaleY = (float) srcHeight / deckHeight;

        final CardsLayout handlayout = cardHands.cardsLayout;
        // Cards land half a card apart, centered on the hand: four cards 100 wide start at center
        // minus 75, then go to minus 25, plus 25 and plus 75.
        int targX = ViewUtilities.getCenterX(handlayout) - (srcWidth * (cards.size() - 1)) / 4;
        int targY = ViewUtilities.getCenterY(handlayout);

        while (j < cards.size()) {
            IDurakCard card = (IDurakCard) cards.get(j);

            // The delays stagger the flights: startDelay 200 and offset 100 give 200, 300, 400 ms.
            cardanim.delay = j * offset + startDelay;
            cardanim.targetView = handlayout;
            cardanim.targetX = targX;
            cardanim.targetY = targY;

            targX += srcWidth / 2;
            AnimationListenerBase listener = new DealCardAction(this, card, deckCard);

            // Only the last card's listener carries the callback, so it runs once for the whole
            // deal.
            if(j == cards.size() - 1) {
                listener.endAction = callback;
            }
            animCards.animate(cardanim, listener);

            j++;
        }
    }

    public final void playCard(Card receivedCard, CardView view, DelegatingRunnable runnable) {
        final CardHandController holder = tableViews;
        final CardsLayout cardLayout = holder.cardsLayout;
        View source = null;

        int deckWidth, deckHeight;
        int deckLeft, deckTop;

        float startRotation = 0, endRotation = 0;

        // find the view of the played card in the hand
        int count = cardLayout.getChildCount();
        // Finds the hand view holding the played card by sameAs.
        for (int i = 0; i < count; i++) {
            CardView cardView = (CardView) holder.cardsLayout.getChildAt(i);
            if (receivedCard.sameAs(cardView.card)) {
                source = cardView;
                break;
            }
        }

        if (source != null) {
            // try hide received card from local player hand
            boolean dragCurrentCard;
            Point point = null;
            CardDragData dragData = holder.dragData;

            // The card is the one being dragged when the drag data names the same card.
            dragCurrentCard = dragData != null && receivedCard != null && receivedCard.sameAs(dragData.card);
            point = dragCurrentCard ? holder.dragData.point : null;

            // A dragged card's view is moved so that it is centered on the drag point and hidden,
            // so the flight starts where the finger left it.
            if(point != null) {
                deckWidth = source.getWidth();
                deckHeight = source.getHeight();
                deckLeft = point.x - deckWidth / 2;
                deckTop = point.y - deckHeight / 2;

                source.setLeft(deckLeft);
                source.setTop(deckTop);
                source.setRight(deckLeft + deckWidth);
                source.setBottom(deckTop + deckHeight);
                source.setVisibility(View.INVISIBLE);
            }
        }

        // A card that is not in the hand, such as a back from another player's hand, starts from
        // the middle child; an empty layout returns null here.
        if(source == null) {
            source = cardLayout.getChildAt(cardLayout.getChildCount() / 2);
        }

        view.setOpened(true);
        view.setCard(receivedCard);

        // animate
        AnimationListenerBase animationListener = new AnimationListenerBase();
        animationListener.endAction = runnable;
        CardFlightParams cardanim = new CardFlightParams();

        CardDragData dragData = holder.dragData;
        // A dragged card eases out with a decelerating curve; other cards use the flight's default
        // interpolator.
        if (dragData != null && receivedCard != null && receivedCard.sameAs(dragData.card)) {
            cardanim.interpolator = new DecelerateInterpolator(1.5F);
        }

        int targWidth, targHeight;
        int targLeft, targTop;

        // The start rectangle is the source view's bounds.
        if (source != null) {

            targLeft = source.getLeft();
            targTop = source.getTop();

            targWidth = source.getWidth();
            targHeight = source.getHeight();

        } else {

            // With no child view, the flight starts from a hand-sized card centered on the hand
            // layout.
            source = holder.cardsLayout;

            targLeft = ViewUtilities.getCenterX(source);
            targWidth = holder.adapter.cardWidth;
            targLeft -= targWidth / 2;

            targTop = ViewUtilities.getCenterY(source);
            targHeight = holder.adapter.cardHeight;
            targTop -= targHeight / 2;

        }


        cardanim.faceUp = true;
        cardanim.card = receivedCard;
        cardanim.backDrawable = null;

        AnimatedCardsController animCards = fragment.animatedCards;

        // The card turns from the source's rotation to the target view's rotation during the
        // flight.
        startRotation = source.getRotation();
        endRotation = view.getRotation();

        cardanim.startRotation = startRotation;
        cardanim.endRotation = endRotation;

        cardanim.width = targWidth;
        cardanim.height = targHeight;
        cardanim.x = targLeft;
        cardanim.y = targTop;
        cardanim.startView = source;

        // The target stays hidden until the flight lands on it.
        view.setVisibility(View.INVISIBLE);
        // The played card leaves the hand (a back from another player's hand).
        holder.takeCard(receivedCard);

        // Posting to the target view runs the flight on a later pass of its queue.
        view.post(new PlayCardAction(this, receivedCard,
                view, targWidth, targHeight, cardanim, animCards, animationListener));

    }

    public final void reset() {
        if (takeFlag) {
            takeFlag = false;
            updateStatusLabel();
        }

        playing = false;
        final CardHandController holder = tableViews;
        // Clears selection and drag state before the adapter rebuilds, so no stale drag view
        // survives the rebuild.
        holder.clearSelection();
        CardDimensions da = holder.adapter;
        da.dragView = null;
        da.dragCard = null;
        da.rebuild();
        da.notifyDataSetChanged();
        holder.dragData = null;

        cardCount = 0;
        // Also clears the glow and hides the shared human move label of the fragment.
        setHighlighted(false);
        setTurnIndicator(false);
    }

    public final void showLastWord(String lastWord) {
        final Handler messages = this.handler;
        boolean showLastWord = false;
        // A word plays the sound and reschedules the hide message, code 0, so only the latest
        // word's timer runs; null cancels it and hides the view at once.
        if (lastWord != null) {
            fragment.playSound(R.raw.snd_player_last_word);
            showLastWord = true;
            long showTime = lastWordShowTimeMs;
            messages.removeMessages(0);
            messages.sendEmptyMessageDelayed(0, showTime);
        } else {
            messages.removeMessages(0);
        }
        lastWordView.setText(lastWord);
        ViewUtilities.setVisibleOrInvisible(lastWordView, showLastWord);
    }

    public final void setName(String name) {
        // An empty or null name hides the view; the text is still set.
        if (StringUtils.isEmpty(name)) {
            nameView.setVisibility(View.INVISIBLE);
        } else {
            nameView.setVisibility(View.VISIBLE);
        }
        // non-breaking hyphen and space keep the name on one line
        if (name != null) {
            // For example "a-b c" becomes "a", a non-breaking hyphen, "b", a non-breaking space
            // and "c".
            name = name.replace('-', '\u2011');
            name = name.replace(' ', '\u00A0');
        }
        nameView.setText(name);
    }


    public final void setHighlighted(boolean highlighted) {
        ViewUtilities.setVisibleOrInvisible(glowView, highlighted);
        if (highlighted) {
            // Starting only when not started keeps a running glow from restarting on repeated
            // calls.
            if (!highlightAnimator.isStarted()) {
                highlightAnimator.start();
            }
        } else if (highlightAnimator.isStarted()) {
            highlightAnimator.cancel();
        }
        // The selection indicator follows the highlight only for the seat the fragment has
        // selected.
        if (fragment.selectedPlace == seatIndex) {
            highlightSelectedIndicator.setSelected(highlighted);
        }
    }

    public final void setUserId(long userId) {
        // The settings listener moves only when the seat switches to or from the local player:
        // going from 0 to the local id adds it, leaving that id removes it.
        if (currentUserId != userId) {
            long lUserId = fragment.getUserId();
            if (currentUserId == lUserId) {
                userWatcher.removeListener(this);
            }
            if (userId == lUserId) {
                userWatcher.addListener(this);
            }
            avatar.setUserId(userId);
            awardView.setUserId(userId);
            careerView.setUserId(userId);
        }
        // currentUserId is updated after the comparisons above, which need the old value.
        if (currentUserId != userId) {
            currentUserId = userId;
        }
    }

    public final void showMessage(String s) {
        ViewPropertyAnimator
            animator = messageView.animate();
        // A null text fades the message out with listener code 2; the text stays until then.
        if (s == null) {
            animator = animator.alpha(0.0F).setListener(new AnimationListener(this, 2));
        } else {
            messageView.setText(s);
            animator.alpha(1.0F).setListener(null);
            Handler messages = handler;
            // A new message cancels the pending hide, code 1, and schedules a fresh one after 3000
            // ms.
            messages.removeMessages(1);
            messages.sendEmptyMessageDelayed(1, 3000L);
        }
        animator.start();
    }

    public final void showAvatar() {
        // The bubble is shown at zero scale first, so it grows from nothing.
        bubbleView.setVisibility(View.VISIBLE);
        bubbleView.setScaleX(0.0F);
        bubbleView.setScaleY(0.0F);
        ViewPropertyAnimator
            animator = bubbleView.animate();
        AnimationRunner runner = animHelper;
        runner.runAnimation(animator.scaleX(1.0F).scaleY(1.0F));
    }

    public final void updateStatusLabel() {
        final DurakGameFragment frag = fragment;

        // Label 0 stands for no text; the label is then hidden and background level 0 is used.
        int labelId = 0; // empty
        int tvtextcolor = R.color.place_status_label_text_color_default;
        int bglevel = 0;

        final boolean ready = this.ready;
        // Ready takes precedence over take, but is not shown while the game runs; with
        // neither flag set, the label is hidden and level 0 is used.
        if (ready && !frag.isGameInProgress()) {
            labelId = R.string.place_status_ready;
            tvtextcolor = R.color.place_status_label_text_color_ready;
            bglevel = 1;
        } else if (takeFlag) {
            labelId = R.string.move_text_take;
            tvtextcolor = R.color.place_status_label_text_color_take;
            bglevel = 2;
        }

        String s = labelId != 0 ? frag.getResources().getString(labelId) : null;

        placeStatusView.setText(s);
        boolean visibility = s != null;
        ViewUtilities.setVisibleOrInvisible(placeStatusView, visibility);
        // Background level 1 is ready and 2 is take.
        placeStatusView.getBackground().setLevel(bglevel);
        TextView tv = placeStatusView;
        tv.setTextColor(tv.getResources().getColor(tvtextcolor));
    }

    public final void applyTimer(TimerType timerType, Bundle state) {
        // The nested Bundle key is "timerType" followed by the enum name, such as "timerTypeMOVE".
        Bundle timerState = state.getBundle((new StringBuilder("timerType")).append(timerType.name()).toString());
        if (timerState != null) {
            boolean timerIsStarted = timerState.getBoolean("timerIsStarted");
            long timerDuration = timerState.getLong("timerDuration");
            long timerMillisUntilFinished = timerState.getLong("timerMillisUntilFinished");
            if (timerIsStarted) {
                FormatHolder params = timers;
                int timerTypeId = timerType.number;
                // The timer starts at the elapsed time, duration minus time left: 30000 with 12000
                // left starts at 18000, ticking every 25 ms.
                params.start(timerTypeId, (int) (timerDuration - timerMillisUntilFinished), (int) timerDuration, 25L);
            } else if (timerType == TimerType.MOVE) {
                FormatHolder params = timers;
                int timerTypeId = timerType.number;
                params.stop(timerTypeId);
            } else if (timerType == TimerType.PARTY) {
                setTimerProgress(2, timerMillisUntilFinished, timerDuration);
            }
        }
    }

    public final void setTurnIndicator(boolean on) {
        // The label belongs to the fragment, so any seat's call turns the one shared human move
        // label on or off.
        TextView tv = fragment.humanMoveLabel;
        // The pulse animator is kept in the label's tag, so it is built once and reused.
        ObjectAnimator tagObj = (ObjectAnimator) tv.getTag();
        if (on) {
            tv.setText(R.string.gameplay_human_move_label);
            tv.setVisibility(View.VISIBLE);
            if (tagObj == null) {
                android.animation.PropertyValuesHolder aproperty[] = {
                    android.animation.PropertyValuesHolder.ofFloat("scaleX", 0.95F, 1.0F),
                    android.animation.PropertyValuesHolder.ofFloat("scaleY", 0.95F, 1.0F)
                };
                tagObj = ObjectAnimator.ofPropertyValuesHolder(tv, aproperty);
                // The pulse runs back and forth until it is cancelled.
                tagObj.setRepeatMode(ValueAnimator.REVERSE);
                tagObj.setRepeatCount(ValueAnimator.INFINITE);
                tagObj.setDuration(1000L);
                tv.setTag(tagObj);
            }
            // A pulse that is already running is not restarted.
            if (!tagObj.isRunning()) {
                tagObj.start();
            }
        } else {
            tv.setVisibility(View.INVISIBLE);
            if (tagObj != null && tagObj.isRunning()) {
                tagObj.cancel();
            }
        }
    }
}
