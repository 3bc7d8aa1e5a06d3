/*
 * Runs a bonus screen with two scenes that swap by fade transitions. The main scene holds three
 * stepped prize items and a mega-bonus tile, and the mega-bonus scene holds a spin button and a
 * wheel. Once the service connects, gift info reaches giftInfoListenerStub. onGiftInfoChanged then
 * rebuilds each item's state, the shared countdown target, the prize range labels and which scene
 * is shown. A spin starts through a chips-pack purchase task when the gift has a positive rank,
 * and through a purchase fragment otherwise. setSpinInProgress gates the spin button and back
 * navigation while a spin runs, and onDestroy releases sounds, animators and the settings
 * listener.
 */
package com.renlano.client.android.app.activities;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.transition.Fade;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.WheelVerticalView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.cashier.BuyContentFragment;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.action.IGiftInfo;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;
import com.renlano.client.android.views.TimerView;

import java.util.List;
import java.util.Random;

import unnamed.ActionService;
import unnamed.RewardedAdManager;
import unnamed.AnalyticsHelper;
import unnamed.AnalyticsLogger;
import unnamed.AnimationUtils2;
import unnamed.ApiCompatKt;
import unnamed.IAppService;
import unnamed.AppSettings;
import unnamed.BonusDialogHolder;
import unnamed.BuyContentRequest;
import unnamed.CallbackRunner;
import unnamed.ChipsPackClickListener;
import unnamed.AppDataListener;
import unnamed.DelayedViewRunnable;
import unnamed.GiftInfoService;
import unnamed.GiftInfoListenerStub;
import unnamed.Lifecycle;
import unnamed.MetricsRecord;
import unnamed.PatternUtils;
import unnamed.PaymentParams;
import unnamed.ClientInfoMicro;
import unnamed.PrizeDialogAnimationListener;
import unnamed.ProgressTask;
import unnamed.PurchaseResultListener;
import unnamed.RangeChangeHandler;
import unnamed.RemindPasswordCallback;
import unnamed.RewardCallbackListener;
import unnamed.SceneHandler;
import unnamed.SeasonDataListener;
import unnamed.ChipsGiftLoader;
import unnamed.SoundPoolManager;
import unnamed.StringUtils;
import unnamed.ViewUtilities;
import unnamed.WheelAdapter;

public class MegaBonusActivity extends BaseAppServiceActivity implements GiftInfoService, AppDataListener, Lifecycle, SeasonDataListener, RewardCallbackListener {
    public static final int DEFAULT_VALUE = 0;

    /**
     * True while a wheel spin runs; in this class only setSpinInProgress writes it, and onClick
     * and both back handlers read it to ignore spin presses and back navigation during a spin.
     */
    public boolean spinInProgress = false;

    public final Random random = new Random();
    public ActionService actionService;
    /**
     * Created in onCreate before super.onCreate runs; its curGiftInfo holds the latest gift
     * record, which isRanked and the timer callbacks read.
     */
    public GiftInfoListenerStub giftInfoListenerStub;
    /**
     * Added at most once by onGiftInfoChanged, and only when the gift has a non-empty label and
     * the layout has no super-jackpot button; while it is null, buy-spin clicks do nothing.
     */
    public BuyContentFragment buySpinsFragment;
    /**
     * One countdown shared by all timer labels; onGiftInfoChanged points it at the waiting item's
     * label or at the mega-bonus label.
     */
    public TimerView giftInfoTimer;
    public SoundPoolManager soundPoolManager;
    public int spinSoundId;
    public int spinEndSoundId;

    public ViewGroup sceneRoot;
    public BonusDialogHolder mainScene;
    public BonusDialogHolder megaBonusScene;
    public TextView cashChipsLabel;
    /**
     * The three prize items of the main scene; their array index is compared with the gift's level
     * and score to pick each item's state.
     */
    public View[] simpleItemViews;
    public View megaBonusView;
    public TextView spinFrameButton;
    public TextView spinButton;
    public WheelAdapter wheelAdapter;
    public WheelVerticalView wheelView;
    public ObjectAnimator wheelAnimator;
    public View superJackpotButton;
    public ObjectAnimator jackpotAnimator;
    /**
     * View held until a rewarded-ad status arrives; onStatus takes it at most once and clears it.
     */
    public View pendingView;

    /**
     * Enables the spin button whenever no spin runs, even if the flag is unchanged. The rest acts
     * only on a real change. When a spin ends, the buy-spins label shows only for unranked gifts
     * without a super-jackpot button, and an unranked screen that has that button returns to the
     * main scene.
     */
    public final void setSpinInProgress(boolean spinning) {
        spinButton.setEnabled(!spinning);
        if (spinInProgress != spinning) {
            spinInProgress = spinning;
            if (!spinning) {
                View buySpinsLabel = megaBonusScene.root.findViewById(R.id.buySpinsLabel);
                if (buySpinsLabel != null) {
                    ViewUtilities.setVisibleOrGone(buySpinsLabel, !isRanked() && (superJackpotButton == null));
                }
                if (!isRanked() && superJackpotButton != null) {
                    showMainScene();
                }
            }
        }
    }

    /**
     * A missing gift record counts as unranked; a rank above zero makes onClick start spins
     * through startChipsPackPurchase instead of the purchase fragment.
     */
    public final boolean isRanked() {
        ProtoParcelable giftInfo = giftInfoListenerStub.curGiftInfo;
        return (giftInfo != null) && (((MetricsRecord) giftInfo.message).rank > 0);
    }

    @Override
    public final void onServiceConnected(IAppService appService) {
        super.onServiceConnected(appService);
        // The order is: fetch the action service, attach the stub to this activity, then register
        // it. A RemoteException skips the later steps, including the rewarded-ad listener
        // registration.
        try {
            actionService = appService.getActionService();
            giftInfoListenerStub.attachService(this);
            actionService.addGiftInfoListener(giftInfoListenerStub);
            RewardedAdManager.getInstance(application).videoListeners.add(this);
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void onServiceDisconnected() {
        // Undoes the registrations: the rewarded-ad listener first, then the stub's service link
        // is cleared before the stub is removed from the action service. actionService is nulled
        // even when removal throws.
        try {
            RewardedAdManager.getInstance(application).videoListeners.remove(this);
            giftInfoListenerStub.service = null;
            actionService.removeGiftInfoListener(giftInfoListenerStub);
        } catch (RemoteException e) {
        }
        actionService = null;
        super.onServiceDisconnected();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate, so the stub already exists when the base class's creation
        // steps run.
        giftInfoListenerStub = new GiftInfoListenerStub();
        super.onCreate(savedInstanceState);

        // Both wheel sounds are resolved by name and loaded up front; onScrollingFinished later
        // queues the end sound by its id.
        spinSoundId = application.getResourceManager().getResourceId("snd", "snd_mega_bonus_wheel");
        spinEndSoundId = application.getResourceManager().getResourceId("snd", "snd_mega_bonus_wheel_end");

        soundPoolManager = new SoundPoolManager(application, 1, false);
        soundPoolManager.getOrLoadSound(spinSoundId);
        soundPoolManager.getOrLoadSound(spinEndSoundId);

        setContentView(R.layout.mega_bonus);
        sceneRoot = (ViewGroup) findViewById(R.id.scene_root);

        AppSettings appSettings = application.getAppSettings();
        cashChipsLabel = (TextView) findViewById(R.id.cashChips);
        // The listener is registered before the first label update; setChipsAmount hides the label
        // for a negative amount.
        appSettings.addListener(this);
        setChipsAmount(appSettings.chips);
        giftInfoTimer = (TimerView) findViewById(R.id.giftInfoTimer);

        // Both scene layouts are inflated into holders under sceneRoot, but neither is shown here;
        // onGiftInfoChanged shows the main scene when no scene is shown yet.
        mainScene = new BonusDialogHolder(ViewUtilities.inflateLayout(this, R.layout.mega_bonus_scene_main, sceneRoot), sceneRoot);
        View p = mainScene.root;
        // The array order fixes each item's level in onGiftInfoChanged: simpleItem1 is level 0 and
        // simpleItem3 is level 2.
        simpleItemViews = new View[] {
        		p.findViewById(R.id.simpleItem1),
        		mainScene.root.findViewById(R.id.simpleItem2),
        		mainScene.root.findViewById(R.id.simpleItem3)};
        megaBonusView = mainScene.root.findViewById(R.id.megaBonus);
        ViewUtilities.setClickListenerById(mainScene.root, R.id.btn_buy_spins, this);
        spinFrameButton = (TextView) ViewUtilities.setClickListenerById(mainScene.root, R.id.btn_spin_frame, this);

        megaBonusScene = new BonusDialogHolder(ViewUtilities.inflateLayout(this, R.layout.mega_bonus_scene_mega_bonus, sceneRoot), sceneRoot);
        spinButton = (TextView) ViewUtilities.setClickListenerById(megaBonusScene.root, R.id.btn_spin, this);
        megaBonusScene.sceneHandler = new SceneHandler(this, 22);

        // The super-jackpot button is optional in the layout. When present, no buy-spins fragment
        // is added, the buy-spins label stays hidden, onPriceLoaded leaves the main-scene price
        // labels alone, and an unranked spin's end returns to the main scene.
        superJackpotButton = mainScene.root.findViewById(R.id.btnSuperJackpot);
        if (superJackpotButton != null) {
            if (superJackpotButton != null) {
                superJackpotButton.setOnClickListener(this);
            }

            // Reaches into the button's state-list background: child 1 must be a LayerDrawable,
            // and its normal2 layer gets an alpha pulse from 0 to 100 and back every 300 ms,
            // repeating until onDestroy cancels it. The casts require that drawable structure.
            StateListDrawable d = (StateListDrawable) superJackpotButton.getBackground();
            DrawableContainer.DrawableContainerState dcs = (DrawableContainer.DrawableContainerState) d.getConstantState();
            if ((dcs != null) ) {
                Drawable[] drawables = dcs.getChildren();
                if ((drawables != null) && (drawables.length >= 2)) {
                    LayerDrawable ld = (LayerDrawable)drawables[1];
                    Drawable normal2 = ld.findDrawableByLayerId(R.id.normal2);
                    if (normal2 != null) {
                        jackpotAnimator = ObjectAnimator.ofInt(normal2, "alpha", 0, 100);
                        jackpotAnimator.setDuration(300);
                        jackpotAnimator.setRepeatMode(ValueAnimator.REVERSE);
                        jackpotAnimator.setRepeatCount(ValueAnimator.INFINITE);
                        jackpotAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    }
                }
            }

            if ((jackpotAnimator != null) && !jackpotAnimator.isRunning()) {
                jackpotAnimator.start();
            }
        }
    }

    @Override
    public final void onDestroy() {
    	// Stats are switched back on here because startChipsPackPurchase turns them off.
    	application.getAppSettings().removeListener(this);
    	application.getAppSettings().setStatsEnabled(true);
        soundPoolManager.release();

    	// Both animators are cancelled; the jackpot pulse repeats indefinitely and only stops
    	// here.
    	if (wheelAnimator != null) {
    		wheelAnimator.cancel();
    		wheelAnimator = null;
    	}
    	if (jackpotAnimator != null) {
    		jackpotAnimator.cancel();
    	}
        super.onDestroy();
    }

    @Override
    public final void onGiftInProgress() {
    	// Ignored until creation has finished, because the timer view is only looked up in
    	// onCreate.
    	if (!created) return;
        // The next gift waits: its time counts down on the timer label.
        IGiftInfo giftInfo = giftInfoListenerStub.curGiftInfo;
        if (giftInfo != null) {
            giftInfoTimer.start(giftInfo.getRemainingTime(), true);
        }
        giftInfoTimer.updateText();
    }

    @Override
    public final void onReset() {
    	// Delegates to the wheel adapter's own reset.
    	wheelAdapter.reset();
    }

    @Override
    public final void onGiftReady() {
        // Restarts the countdown the same way as onGiftInProgress, but does not force a text
        // refresh.
        if (created) {
            IGiftInfo giftInfo = giftInfoListenerStub.curGiftInfo;
            if (giftInfo != null) {
                giftInfoTimer.start(giftInfo.getRemainingTime(), true);
            }
        }
    }

    @Override
    public final void onGiftInfoChanged(IGiftInfo itemGiftInfo) {
        // Rebuilds the whole screen from one gift record; updates that arrive before creation, or
        // with no record, are dropped.
        if (created && (itemGiftInfo != null)) {
            MetricsRecord giftInfo = itemGiftInfo.message;

            // The purchase fragment is added on the first update that has a non-empty label;
            // commitAllowingStateLoss lets the add go through even after instance state is saved.
            if (buySpinsFragment == null) {
                String offerName = giftInfo.label;
                if (!StringUtils.isEmpty(offerName) && (superJackpotButton == null)) {
                    buySpinsFragment = BuyContentFragment.newInstance(offerName, false);
                    getFragmentManager().beginTransaction().add(buySpinsFragment, "buySpinsFragment").commitAllowingStateLoss();
                }
            }

            // Worked example: flags 4 gives maxLevel 3, so levels 0 to 2 are the simple items and
            // level 3 is the mega bonus. A remaining time of zero or less marks the current level
            // ready. A missing score becomes -1, which matches no item index.
            boolean isMegaBonusTime = itemGiftInfo.getRemainingTime() <= 0;
            int maxLevel = giftInfo.flags - 1;
            int currentLevel = giftInfo.level;
            boolean megaBonusLevel = currentLevel == maxLevel;
            int currentStep = giftInfo.hasScore ? giftInfo.score : -1 ;

            for (int i = 0; i < simpleItemViews.length; i++) {
                View item = simpleItemViews[i];

                ViewUtilities.setTextViewText(item, R.id.prizeInfo, getString(R.string.mega_bonus_simple_item_prize_info, StringUtils.formatAmount(this, 3, giftInfo.count)));

                // 0 - locked, 1 - waiting, 2 - ready, 3 - done, 4 - done and can be repeated
                int levelState;
                // Example with currentLevel 1, score 0, time left and a ready ad: item 0 gets 4,
                // item 1 gets 1 and item 2 gets 0. Without a ready ad, item 0 gets 3.
                if (i < currentLevel) {
                    boolean supportAlternativeUpgrade = RewardedAdManager.getInstance(application).isAdReady("internal:megabonus");
                    if ((i == currentStep) && supportAlternativeUpgrade) {
                        levelState = 4;
                    } else {
                        levelState = 3;
                    }
                } else if (i == currentLevel) {
                    levelState = isMegaBonusTime ? 2 : 1;
                } else {
                    levelState = 0;
                }

                View state = item.findViewById(R.id.state);
                View readyLabel = item.findViewById(R.id.readyLabel);
                // Layouts with a readyLabel show the state through visibility; otherwise the state
                // background's drawable level is set to the 0 to 4 value.
                if (readyLabel != null) {
                    ViewUtilities.setVisibleOrInvisible(state, (levelState == 3) | (levelState == 4));
                    ViewUtilities.setVisibleOrInvisible(readyLabel, (levelState == 2));
                } else if (state != null) {
                    state.getBackground().setLevel(levelState);
                }
                View itemDisabledLayer = item.findViewById(R.id.itemDisabledLayer);
                if (itemDisabledLayer != null) {
                    ViewUtilities.setVisibleOrGone(itemDisabledLayer, levelState == 0);
                }
                // The consume and repeat buttons get new listeners on every update; the consume
                // listener is built with 0 and the repeat listener with 1.
                ViewUtilities.setVisibleOrGone(ViewUtilities.setClickListenerById(item, R.id.btn_consume, new ChipsPackClickListener(MegaBonusActivity.this, item.findViewById(R.id.chipsPack), 0)), levelState == 2);
                ViewUtilities.setVisibleOrGone(ViewUtilities.setClickListenerById(item, R.id.btn_repeat, new ChipsPackClickListener(MegaBonusActivity.this, item.findViewById(R.id.chipsPack), 1)), levelState == 4);

                TextView timerLabel = (TextView) item.findViewById(R.id.timerLabel);
                // The ready sound plays only on a transition: the item is now ready while its
                // timer label is still visible from the waiting state, and the screen is not
                // paused. The label is hidden just below.
                if (!paused && (timerLabel.getVisibility() == View.VISIBLE) && (levelState == 2)) {
                    AnalyticsLogger.playSound(application, "snd_mega_bonus_simple_item_ready");
                }

                // Only a waiting item takes the shared countdown; the mega-bonus branch below may
                // point it at the tile's label instead.
                if (levelState == 1) {
                    giftInfoTimer.setTimerLabel(timerLabel);
                    timerLabel.setVisibility(View.VISIBLE);
                } else {
                    timerLabel.setVisibility(View.INVISIBLE);
                }
            }

            // Finds the range of the prize codes. With an empty list, min stays Integer.MAX_VALUE
            // and max stays Integer.MIN_VALUE, and those values are what gets formatted.
            int minCode = Integer.MAX_VALUE;
            int maxCode = Integer.MIN_VALUE;
            for (int i = 0; i < giftInfo.codes.size(); i++) {
                int c = (Integer) giftInfo.codes.get(i);
                if (minCode > c) {
                    minCode = c;
                }
                if (maxCode < c) {
                    maxCode = c;
                }
            }

            TextView value1Label = (TextView) megaBonusView.findViewById(R.id.value1);
            if (value1Label != null) {
                value1Label.setText(StringUtils.numberFormat.format(minCode));
            }

            TextView value2Label = (TextView) megaBonusView.findViewById(R.id.value2);
            // value2 shows the third code, not the maximum, and only when at least three codes
            // exist.
            if ((value2Label != null) && (giftInfo.codes.size() > 2)) {
                value2Label.setText(StringUtils.numberFormat.format((Integer) giftInfo.codes.get(2)));
            }

            TextView mbTimerLabel = (TextView) megaBonusView.findViewById(R.id.timerLabel);
            TextView mbHintLabel = (TextView) megaBonusView.findViewById(R.id.hint);
            TextView mbSuperLabel = (TextView) megaBonusView.findViewById(R.id.spin_frame_hint);
            View spinFrame = megaBonusView.findViewById(R.id.spin_frame);

            // Below the mega-bonus level, the tile only hints at the top prize and hides its timer
            // and spin frame.
            if (!megaBonusLevel) {
                mbHintLabel.setText(getString(R.string.mega_bonus_item_hint, StringUtils.formatAmount(this, 3, maxCode)));
                mbHintLabel.setVisibility(View.VISIBLE);
                mbTimerLabel.setVisibility(View.INVISIBLE);
                ViewUtilities.setVisibleOrInvisible(spinFrame, false);
            } else {
            	int rank = giftInfo.rank;
                // Rank serves as a spin count in the button text: rank 3 picks the plural string
                // filled with 3, while rank 0 or 1 gives the single-spin text.
                String buttonText = (rank > 1) ? getString(R.string.mega_bonus_machine_btn_spin_many, rank) : getString(R.string.mega_bonus_machine_btn_spin);
                spinButton.setText(buttonText);
                mbHintLabel.setVisibility(View.INVISIBLE);
                if (isMegaBonusTime) {
                    View buySpinsLabel = megaBonusScene.root.findViewById(R.id.buySpinsLabel);
                    if (buySpinsLabel != null) {
                        ViewUtilities.setVisibleOrGone(buySpinsLabel, !isRanked() && (superJackpotButton == null));
                    }
                    // If the tile's timer was still visible and the screen is not paused, only the
                    // ready sound plays and the scene stays put; otherwise the mega-bonus scene
                    // opens at once.
                    if (!paused && (mbTimerLabel.getVisibility() == View.VISIBLE)) {
                        AnalyticsLogger.playSound(application, "snd_mega_bonus_mega_bonus_item_ready");
                    } else {
                    	showMegaBonusScene();
                    }

                    mbTimerLabel.setVisibility(View.INVISIBLE);
                    if (mbSuperLabel != null) {
                        mbSuperLabel.setText(getString(R.string.mega_bonus_item_hint, StringUtils.formatAmount(this, 3, maxCode)));
                    }

                    if (spinFrameButton != null) {
                        spinFrameButton.setText(buttonText);
                    }
                    ViewUtilities.setVisibleOrInvisible(spinFrame, true);
                } else {
                    // Still counting down, so the shared timer is pointed at the tile's own label.
                    giftInfoTimer.setTimerLabel(mbTimerLabel);
                    mbTimerLabel.setVisibility(View.VISIBLE);
                    ViewUtilities.setVisibleOrInvisible(spinFrame, false);
                }
            }

            // Shows the main scene only when neither scene is on screen, such as before any scene
            // has been shown.
            if (!megaBonusScene.isShown() && !mainScene.isShown()) {
                showMainScene();
            }
        }
    }

    /**
     * The mega-bonus scene's light animations are cleared before leaving it; the fade to the main
     * scene runs even when that scene is already shown.
     */
    public final void showMainScene() {
        if (megaBonusScene.isShown()) {
            AnimationUtils2.clearAnimation(megaBonusScene.root.findViewById(R.id.mainLight));
            AnimationUtils2.clearAnimation(megaBonusScene.root.findViewById(R.id.auxLight));
        }
        AnalyticsHelper.goToScene(mainScene, new Fade(Fade.IN).setDuration(500));
    }

    public final void showMegaBonusScene() {
    	// The guard makes the opening sound and fade run only when the scene is not already shown.
    	if (!megaBonusScene.isShown()) {
            AnalyticsLogger.playSound(application, "mega_bonus_open_mega_bonus");
            AnalyticsHelper.goToScene(megaBonusScene, new Fade(Fade.IN).setDuration(500));
    	}
    }

    @Override
    public void onClick(View v) {
        // btn_buy_spins and an unranked btn_spin make the same purchase request through the
        // fragment; a spin press while a spin is running is ignored.
        int id = v.getId();
        if (id == R.id.btn_buy_spins) {
            if (buySpinsFragment != null) {
                buySpinsFragment.requestPurchase(new BuyContentRequest(28, false));
            }
        } else if (id == R.id.btn_spin) {
        	if (!spinInProgress) {
                if (isRanked()) {
                    // Ranked path: the chips-pack task starts with no view and the
                    // password-reminder callback.
                    startChipsPackPurchase(null, remindPasswordCallback, false);
                } else {
                    if (buySpinsFragment != null) {
                        buySpinsFragment.requestPurchase(new BuyContentRequest(28, false));
                    }
                }
        	}
        } else if (id == R.id.btn_spin_frame) {
        	showMegaBonusScene();
        } else if (id == R.id.btnSuperJackpot) {
            startActivity(ApiCompatKt.createPackageIntent("ACTION_SHOW_SUPERJACKPOT"));
        }
    }

    @Override
    public final void onStatus(int whichButton, String dialogId) {
        final View v = pendingView;
        if ("internal:megabonus".equals(dialogId) && (whichButton >= 0) && (v != null)) {
            pendingView = null;
            uiHandler.postDelayed(new DelayedViewRunnable(16, this, v), 250);
        }
    }

    public final RangeChangeHandler rangeChangeHandler = new RangeChangeHandler(this, 17);
    public final RemindPasswordCallback remindPasswordCallback = new RemindPasswordCallback(this, 13);

    /**
     * Runs a ChipsGiftLoader behind a non-cancelable progress task. Stats are disabled before it
     * starts, and this class turns them back on only in onDestroy. The PaymentParams passed as the
     * result handler carry this activity, the caller's listener, the optional view and the
     * settings.
     */
    public final void startChipsPackPurchase(View view, PurchaseResultListener target, boolean refreshPurchase) {
        AppSettings appSettings = application.getAppSettings();
        ChipsGiftLoader task = new ChipsGiftLoader(this, appService);
        task.shouldRefresh = refreshPurchase;
        appSettings.setStatsEnabled(false);
        ProgressTask progressTask = new ProgressTask(MegaBonusActivity.this.getFragmentManager(), task, null);
        progressTask.cancelable = false;
        PaymentParams params = new PaymentParams();
        params.activity = MegaBonusActivity.this;
        params.callback = target;
        params.view = view;
        params.appSettings = appSettings;
        progressTask.resultHandler = params;
        progressTask.execute();
    }

    public final void setChipsAmount(long chipsAmount) {
        // A negative amount hides the label, but its text and tag are still set; the tag keeps the
        // raw long value.
        ViewUtilities.setVisibleOrGone(cashChipsLabel, chipsAmount >= 0);
        cashChipsLabel.setText(PatternUtils.parse(this, getString(R.string.mega_bonus_chips_amount_label, StringUtils.numberFormat.format(chipsAmount))));
        cashChipsLabel.setTag(chipsAmount);
    }

    @Override
    public final void onPriceLoaded(IPaymentSystemPrice iPaymentSystemPrice) {
        String valueCount = null;
        String valuePrice = null;

        if (iPaymentSystemPrice != null) {
            // The price message's locale field is the count argument of both buy-spins strings.
            valueCount = String.valueOf(iPaymentSystemPrice.message.locale);
            valuePrice = iPaymentSystemPrice.formatPrice(this);
            ViewUtilities.setTextViewText(megaBonusScene.root, R.id.buySpinsLabel, getString(R.string.mega_bonus_machine_buy_spins_label, valueCount, valuePrice));
        }

        if (superJackpotButton != null) {
            return;
        }

        ViewUtilities.setTextById(mainScene.root, R.id.megaBonusSpinsCostLabel, (valuePrice != null) ? getString(R.string.mega_bonus_item_spins_cost_label, valuePrice) : null);
        ViewUtilities.setTextById(mainScene.root, R.id.btn_buy_spins, (valueCount != null) ? getString(R.string.mega_bonus_item_btn_buy_spins, valueCount) : null);
    }

    @Override
    public final void onScrollingFinished(AbstractWheel wheel) {
        // Reads the landed prize from the adapter's items at wheel.b and stores wheel.b as the
        // adapter's selectedIndex. It then adds a prize dialog listener to the adapter's scale
        // animator and calls onChanged on each registered observer directly.
        int cashValue = (Integer) wheelAdapter.items.get(wheel.b);
        PrizeDialogAnimationListener listener = new PrizeDialogAnimationListener(this, cashValue, 0);
        wheelAdapter.wheel = wheel;
        wheelAdapter.selectedIndex = wheel.b;
        wheelAdapter.scaleAnimator.addListener(listener);
        List<DataSetObserver> observers = wheelAdapter.dataSetObservers;
        if (observers != null) {
            for (DataSetObserver observer : observers) {
                observer.onChanged();
            }
        }
        // The end sound is queued only when sound is enabled; the pool was created with a stream
        // count of 1.
        if (AnalyticsLogger.isSoundEnabled(application)) {
            soundPoolManager.queuePlay(spinEndSoundId, null, 0, 500, 0.33f);
        }
    }

    @Override
    public final void onDataChanged(Object message, String eventType) {
        // Settings callbacks are handed to CallbackRunner on the UI thread.
        runOnUiThread(new CallbackRunner(this, eventType, message, 5));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is also forwarded to the purchase fragment when it exists.
        super.onActivityResult(requestCode, resultCode, data);
        if (buySpinsFragment != null) {
            buySpinsFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackButtonPressed(View v) {
        // Back is swallowed during a spin. An unranked user on the mega-bonus scene returns to the
        // main scene, and otherwise the base handler runs.
        if (spinInProgress) {
            return;
        }
        if (megaBonusScene.isShown() && !isRanked()) {
            showMainScene();
        } else {
            super.onBackButtonPressed(v);
        }
    }

    @Override
    public final void onBackPressed() {
        // Applies the same rules to the system back key as onBackButtonPressed.
        if (spinInProgress) {
            return;
        }
        if (megaBonusScene.isShown() && !isRanked()) {
            showMainScene();
        } else {
            super.onBackPressed();
        }
    }

}
