/*
 * Runs the super jackpot screen: a main scene with four bonus tiles, and a mega bonus scene with a
 * spin wheel for the selected item. updateItems receives the list of bonus infos and binds each
 * tile by level. It also drives the fourth tile's action countdown, refreshes the spin button, and
 * then either queues a task or returns to the main scene. items, fragments and prices are read
 * through synchronized methods, because updateItems re-reads the list under the lock while it may
 * be replaced. Pressing spin either runs a ProgressTask service call when the selected item still
 * has spins, or starts a purchase through that item's BuyContentFragment. When the wheel stops
 * scrolling, onScrollingFinished hands the result to the wheel adapter and plays the end sound.
 */
package com.renlano.client.android.app.activities;

import android.animation.ObjectAnimator;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.transition.Fade;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.WheelVerticalView;

import com.android.billingclient.api.ProductDetails;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.cashier.BuyContentFragment;
import com.renlano.client.android.services.action.IRoyalMegaBonusInfo;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;
import com.renlano.client.android.views.ImageServiceView;
import com.renlano.client.android.views.TimerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;

import unnamed.ActionService;
import unnamed.RoyalMegaBonusListenerStub;
import unnamed.ActivityHolder;
import unnamed.ActivityRunnable;
import unnamed.AnalyticsHelper;
import unnamed.AnalyticsLogger;
import unnamed.AnimationUtils2;
import unnamed.IAppService;
import unnamed.AppSettings;
import unnamed.BonusDialogHolder;
import unnamed.BuyContentAction;
import unnamed.BuyFragmentCallback;
import unnamed.CallbackRunner;
import unnamed.ClientInfoMicro;
import unnamed.AppDataListener;
import unnamed.DrawableSpan;
import unnamed.IImageService;
import unnamed.IndexedClickListener;
import unnamed.Lifecycle;
import unnamed.RoyalMegaBonusMessage;
import unnamed.MessageParser;
import unnamed.PatternUtils;
import unnamed.PrizeDialogAnimationListener;
import unnamed.ProgressTask;
import unnamed.ServiceCallLoader;
import unnamed.SoundPoolManager;
import unnamed.StringBuilderUtils;
import unnamed.StringUtils;
import unnamed.TaskCallbackHolder;
import unnamed.ViewUtilities;
import unnamed.WheelAdapter;

public class SuperJackpotActivity extends BaseAppServiceActivity implements AppDataListener, Lifecycle
{
    public final Random random = new Random();

    public ActionService service;
    public IImageService imageService;

    public TextView chipsLabel;
    public TimerView actionTimer;

    public WheelAdapter wheelController;
    public WheelVerticalView wheelView;
    public ObjectAnimator animator;

    public ViewGroup sceneRoot;

    public BonusDialogHolder mainScene;
    /**
     * The tile for level i is itemViews[i - 1], in the order sjp_item1 to sjp_item4.
     */
    public View[] itemViews;

    public BonusDialogHolder megaBonusScene;
    public TextView spinButton;

    /**
     * Holds IRoyalMegaBonusInfo objects whose message is a RoyalMegaBonusMessage; findItem looks
     * them up by level, not by position.
     */
    public List items;
    /**
     * BuyContentFragment per item index, created lazily in bindItem and used by spinItem.
     */
    public final SparseArray fragments = new SparseArray();
    /**
     * Price per item index, read through findPrice.
     */
    public final SparseArray prices = new SparseArray();

    public SoundPoolManager soundPlayer;
    public int spinSoundId;
    public int wheelEndSoundId;

    /**
     * Level of the item shown on the wheel scene; hasSpins, updateSpinButton, updateBuySpinsLabel
     * and the spin click all read it.
     */
    public int selectedItem;
    /**
     * While true, back presses and spin clicks are ignored.
     */
    public boolean spinning;

    /**
     * A tile whose layout lacks nameResId is left unchanged.
     */
    public static void setItemValue(View view, int nameResId, int value)
    {
        TextView valueView = (TextView) view.findViewById(nameResId);
        if (valueView != null) {
            valueView.setText(StringUtils.numberFormat.format(value));
        }
    }

    /**
     * The same stub instance is added on connect and removed on disconnect.
     */
    public final RoyalMegaBonusListenerStub serviceListener = new RoyalMegaBonusListenerStub(this);
    @Override
    public final void onServiceDisconnected()
    {
        try {
            service.removeRoyalMegaBonusListener(serviceListener);
        } catch (RemoteException e) {
        }
        service = null;
        imageService = null;
        // The superclass is told last, after this class has dropped its references to the
        // services.
        super.onServiceDisconnected();
    }

    @Override
    public final void onServiceConnected(IAppService appService2)
    {
        // The superclass is connected first, then the image and action services are fetched and
        // the listener is registered.
        super.onServiceConnected(appService2);
        try {
            imageService = appService2.getImageService();
            service = appService2.getActionService();
            service.addRoyalMegaBonusListener(serviceListener);
        } catch (RemoteException e) {
        }
    }

    /**
     * Does nothing when the item has no fragment, for example when its content name was empty in
     * bindItem.
     */
    public final synchronized void spinItem(int item)
    {
        BuyContentFragment fragment = (BuyContentFragment) fragments.get(item);
        if (fragment != null) {
            fragment.buy(new BuyContentAction(8));
        }
    }

    @Override
    public final void onDataChanged(Object json, String fieldName)
    {
        // The change is handed to the UI thread, because views may only be touched there.
        runOnUiThread(new CallbackRunner(this, fieldName, json, 9));
    }

    /**
     * Linear scan that returns the first entry whose level equals item. For levels 1, 2 and 3,
     * findItem(4) returns null, as it does when items is null.
     */
    public final synchronized RoyalMegaBonusMessage findItem(int item)
    {
        if (items != null) {
            Iterator<IRoyalMegaBonusInfo> iterator = items.iterator();
            MessageMicro message;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }
                message = (MessageMicro) iterator.next().message;
            } while (((RoyalMegaBonusMessage) message).level != item);
            return (RoyalMegaBonusMessage) message;
        } else {
            return null;
        }
    }

    public final synchronized IPaymentSystemPrice findPrice(int item)
    {
        return (IPaymentSystemPrice) prices.get(item);
    }

    public final boolean hasSpins()
    {
        RoyalMegaBonusMessage item = findItem(selectedItem);
        // True only when the selected level exists and its spinCount is at least 1.
        return (item != null) && item.spinCount > 0;
    }

    /**
     * The list is stored even before the activity is created; tiles are bound only once created is
     * set and the list is non-empty.
     */
    public final void updateItems(List items)
    {
        this.items = items;
        if (!this.created || items == null || items.isEmpty()) {
            return;
        }
        int i = 1;
        while (true) {
            int size;
            synchronized (this) {
                // The size is re-read under the lock each pass, so the loop stops early if another
                // thread swaps in a shorter or null list.
                size = (this.items != null) ? this.items.size() : 0;
            }
            if (i > size) {
                break;
            }
            View itemView = itemViews[i - 1];
            // Tiles are matched by level: with levels 1, 2 and 4 and a list size of 3, tile 3 logs
            // a warning and level 4 is never reached.
            RoyalMegaBonusMessage item = findItem(i);
            if (item != null) {
                bindItem(i, itemView, item);
                // For whichever item has a timer, the countdown is shown on the fourth tile's
                // action view.
                if (item.hasTimer) {
                    long timeLeft = item.timeLeft;
                    View actionView = mainScene.rootView.findViewById(R.id.sjp_item4_action);
                    if ((actionView != null)) {
                        actionView.setVisibility(timeLeft > 0 ? View.VISIBLE : View.INVISIBLE);
                        if (timeLeft > 0) {
                            TextView timeView = (TextView) actionView.findViewById(R.id.sjp_item4_action_timer);
                            actionTimer.setTimerLabel(timeView);
                            // The listener receives that action view, so it is available once the
                            // countdown runs out.
                            actionTimer.setOnTimeIsOverListener(
                                    new TaskCallbackHolder(actionView, 12)
                            );
                            // Known timer behaviour: a positive timeLeft shows the view and
                            // restarts actionTimer; zero or less hides it and stops the timer.
                            actionTimer.start(timeLeft, true);
                        } else {
                            actionTimer.stop();
                        }
                    }
                }
            } else {
                MessageParser.logWarning(i, "Can't find info for item ", "SuperJackpotActivity");
            }
            i++;
        }
        updateSpinButton();
        // While the mega bonus scene is on screen, nothing more changes here.
        if (megaBonusScene != null && megaBonusScene.isShown()) {
            return;
        }
        if (megaBonusScene != null && hasSpins()) {
            // queue the task, then run queued tasks on the UI thread while allowed
            ActivityRunnable task = new ActivityRunnable(this, 1);
            ConcurrentLinkedQueue queue = this.pendingRunnables;
            queue.add(task);
            // Tasks are drained only while the application is in the foreground; otherwise they
            // stay in pendingRunnables for a later drain.
            while (application.isInForeground()) {
                Runnable runnable = (Runnable) queue.poll();
                if (runnable == null) {
                    return;
                }
                runOnUiThread(runnable);
            }
        } else if (!mainScene.isShown()) {
            // hideMainScene switches to the main scene, so this branch brings the main scene back
            // when it is not shown.
            hideMainScene();
        }
    }

    /**
     * Stops the two light animations when the mega bonus scene is showing, then fades to the main
     * scene over 500 ms.
     */
    public final void hideMainScene()
    {
        if ((megaBonusScene != null) && megaBonusScene.isShown()) {
            AnimationUtils2.stopAnimation(megaBonusScene.rootView.findViewById(R.id.mainLight));
            AnimationUtils2.stopAnimation(megaBonusScene.rootView.findViewById(R.id.auxLight));
        }
        AnalyticsHelper.goToScene(mainScene, new Fade(1).setDuration(500));
    }

    public final void showMegaBonusScene()
    {
        // Labels are refreshed before the fade, so the scene appears with the current spin count
        // and price.
        if ((megaBonusScene != null) && !megaBonusScene.isShown()) {
            updateSpinButton();
            updateBuySpinsLabel();
            AnalyticsLogger.logEvent(application, "mega_bonus_open_mega_bonus");
            AnalyticsHelper.goToScene(megaBonusScene, new Fade(1).setDuration(500));
        }
    }

    @Override
    public void onBackButtonPressed(View view)
    {
        // During a spin, back is ignored. From the mega bonus scene it returns to the main scene
        // instead of leaving the activity.
        if (spinning) {
            return;
        }
        if (megaBonusScene.isShown()) {
            hideMainScene();
        } else {
            super.onBackButtonPressed(view);
        }
    }

    @Override
    public final void onBackPressed()
    {
        if (spinning) {
            return;
        }
        // Same rule as onBackButtonPressed, applied to the system back key.
        if (megaBonusScene.isShown()) {
            hideMainScene();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        if ((id == R.id.btn_spin) && !spinning) {
            if (hasSpins()) {
                final AppSettings appSettings = application.getAppSettings();
                // Stats stay off while the spin request runs; onDestroy turns them back on, and
                // the same settings object is given to the post-execute callback.
                appSettings.setStatsEnabled(false);
                ProgressTask buySpinTask = new ProgressTask(getFragmentManager(), new ServiceCallLoader(this, appService, selectedItem), null);
                // The spin request cannot be cancelled by the user once started.
                buySpinTask.cancelable = Boolean.FALSE;
                buySpinTask.postExecuteCallback = new ActivityHolder(this, appSettings, false, 11);
                buySpinTask.execute();
            } else {
                // With no spins left, the click starts a purchase for the selected item instead.
                spinItem(selectedItem);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Both sounds are looked up by name and loaded here, so they are ready before the first
        // spin.
        spinSoundId = application.getResourceLookup().getResourceId("snd", "snd_mega_bonus_wheel");
        wheelEndSoundId = application.getResourceLookup().getResourceId("snd", "snd_mega_bonus_wheel_end");
        soundPlayer = new SoundPoolManager(application, 1, false);
        soundPlayer.getOrLoadSound(spinSoundId);
        soundPlayer.getOrLoadSound(wheelEndSoundId);

        setContentView(R.layout.super_jackpot);
        sceneRoot = (ViewGroup) findViewById(R.id.sjp_scene_root);

        AppSettings appSettings = application.getAppSettings();
        chipsLabel = (TextView) findViewById(R.id.cashChips);
        // Added as a settings listener here and removed in onDestroy.
        appSettings.addListener(this);
        setChips(appSettings.chips);

        actionTimer = (TimerView) findViewById(R.id.actionTimer);

        // init main scene
        View mainSceneView = ViewUtilities.inflateLayout(this, R.layout.super_jackpot_scene_main, sceneRoot);
        mainScene = new BonusDialogHolder(mainSceneView, sceneRoot);
        View item1 = mainSceneView.findViewById(R.id.sjp_item1);
        View item2 = mainScene.rootView.findViewById(R.id.sjp_item2);
        View item3 = mainScene.rootView.findViewById(R.id.sjp_item3);
        View item4 = mainScene.rootView.findViewById(R.id.sjp_item4);

        itemViews = new View[] {
            item1,
            item2,
            item3,
            item4
        };

        // init mega bonus scene
        View megaBonusSceneView = ViewUtilities.inflateLayout(this, R.layout.mega_bonus_scene_mega_bonus, sceneRoot);
        megaBonusScene = new BonusDialogHolder(megaBonusSceneView, sceneRoot);

        // The spin button is the view returned by setClickListenerById, which also routes its
        // clicks to onClick.
        spinButton = (TextView) ViewUtilities.setClickListenerById(megaBonusSceneView, R.id.btn_spin, this);

        megaBonusScene.onHideListener = new ActivityRunnable(this, 0);
    }

    @Override
    public final void onDestroy()
    {
        application.getAppSettings().removeListener(this);
        // Re-enables stats in case a spin request turned them off and the activity closed before
        // they were restored.
        application.getAppSettings().setStatsEnabled(true);
        soundPlayer.release();
        // The animator is cancelled so it cannot keep running after the activity is gone.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDestroy();
    }

    public final void bindItem(int index, View view, RoyalMegaBonusMessage item)
    {
        ImageServiceView bgImageView = (ImageServiceView) view.findViewById(R.id.sjp_item_bg);
        // The image service is used only when connected and the item has an image; otherwise the
        // drawable level picks the frame, so index 3 uses level 2.
        if (item.hasImage && (imageService != null)) {
            bgImageView.setImageService(imageService);
            bgImageView.setImageId(item.imageId);
        } else {
            bgImageView.getDrawable().setLevel(index - 1);
        }
        TextView title = (TextView) view.findViewById(R.id.sjp_item_title);
        if ((title != null) && item.hasTitle) {
            title.setText(item.title.toUpperCase());
        }
        if (item.values.size() > 0) {
            // Values are sorted ascending on a copy. The hint shows the second-smallest value
            // when one exists, and a third value is shown only when one exists.
            List itemValues = new ArrayList(item.values);
            Collections.sort(itemValues);
            int val1 = ((Integer) itemValues.get(0)).intValue();
            setItemValue(view, R.id.sjp_item_value1, val1);
            int val2 = 0;
            if (itemValues.size() > 1) {
                val2 = ((Integer) StringBuilderUtils.elementAt(1, itemValues)).intValue();
                setItemValue(view, R.id.sjp_item_value2, val2);
            }
            int val3 = 0;
            if (itemValues.size() > 2) {
                val3 = ((Integer) StringBuilderUtils.elementAt(2, itemValues)).intValue();
                setItemValue(view, R.id.sjp_item_value3, val3);
            }
            TextView hint = (TextView) view.findViewById(R.id.sjp_item_info);
            if ((hint != null) && (itemValues.size() > 1)) {
                // The hint uses the second-smallest value; with values 500, 100 and 1000 it shows
                // 500.
                hint.setText(getString(R.string.mega_bonus_item_hint, new Object[] { StringUtils.numberFormat.format(val2)}));
                hint.setVisibility(View.VISIBLE);
            }
        }
        updateItemButton(index, view, item, findPrice(index));

        BuyContentFragment fragment;
        // One fragment per index, created under the lock so that concurrent binds cannot add it
        // twice. Items with an empty content name get none.
        synchronized (this) {
            fragment = (BuyContentFragment) fragments.get(index);
            if (fragment == null) {
                String contentName = item.contentName;
                if (!StringUtils.isEmpty(contentName)) {
                    fragment = BuyContentFragment.newInstance(contentName, false);
                    fragments.append(index, fragment);
                    fragment.callback = new BuyFragmentCallback(this, contentName, index);
                    // commitAllowingStateLoss lets the fragment be added even after the activity
                    // state has been saved.
                    getFragmentManager().beginTransaction().add(fragment, "buySpinsFragment:" + contentName).commitAllowingStateLoss();
                }
            }
        }
    }

    public final void updateItemButton(final int item, View view, RoyalMegaBonusMessage megaBonusMicro, IPaymentSystemPrice price)
    {
        // The click listener is set again each time the tile is bound; the spin-count text wins
        // over the price text when both apply.
        TextView buyView = (TextView) ViewUtilities.setClickListenerById(view, R.id.sjp_item_btn, new IndexedClickListener(item, 1, this));

        boolean hasSpins = megaBonusMicro.spinCount > 0;
        boolean hasPrice = (price != null);

        if (buyView != null) {
            boolean isBuyButtonVisible = hasSpins || hasPrice;
            if (hasSpins) {
                buyView.setText(getString(R.string.mega_bonus_machine_btn_spin_many, new Object[] { megaBonusMicro.spinCount}));
            } else if (hasPrice) {
                ClientInfoMicro clientInfoMicro = price.message;
                buyView.setText(getString(R.string.mega_bonus_item_btn_buy_spins, new Object[] { String.valueOf(clientInfoMicro.locale)}));
            }
            ViewUtilities.setVisibleOrInvisible(buyView, isBuyButtonVisible);

            TextView oldPriceView = (TextView) view.findViewById(R.id.sjp_item_price_regular);
            TextView priceView = (TextView) view.findViewById(R.id.sjp_item_price_discount);

            // Both price labels are hidden first, so at most one is shown below.
            ViewUtilities.setVisibleOrInvisible(oldPriceView, false);
            ViewUtilities.setVisibleOrInvisible(priceView, false);

            // Price labels appear only in the purchase case: the button is shown and the item has
            // no spins.
            if (isBuyButtonVisible && !hasSpins && (oldPriceView != null) && (priceView != null)) {
                String formattedPrice = price.formatPrice(this);
                boolean hasDiscount = megaBonusMicro.hasDiscount;
                if (hasDiscount) {
                    int discount = megaBonusMicro.discountPercent;
                    long priceMicros = 0;
                    long priceDevider = 100;
                    // With product details the divider becomes 100,000,000; for discount 200 and a
                    // full price of 990,000 micros, the label number is 200 * 990,000 /
                    // 100,000,000 = 1.98.
                    if (price.productDetails != null) {
                        ProductDetails.OneTimePurchaseOfferDetails offerDetails = price.productDetails.getOneTimePurchaseOfferDetails();
                        if (offerDetails != null) {
                            if (offerDetails.getFullPriceMicros() != null) {
                                priceMicros = offerDetails.getFullPriceMicros();
                            } else {
                                priceMicros = offerDetails.getPriceAmountMicros();
                            }
                            priceDevider = 100000000L;
                        }
                    }
                    // Fallback when no positive micros price exists: the platform value is used
                    // and the divider grows 100-fold; for discount 200, platform 499 and no
                    // product details, the number is 200 * 499 / 10,000 = 9.98.
                    if (priceMicros <=0 ) {
                        priceMicros = price.message.platform;
                        priceDevider = 100 * priceDevider;
                    }
                    String oldPrice = getString(R.string.super_jackpot_discount_price_label,
                                StringUtils.numberFormat.format((float) discount * priceMicros / priceDevider),
                                formattedPrice);
                    Drawable drawable = priceView.getContext().getResources().getDrawable(R.drawable.super_jackpot_item_price_stroke_line);
                    DrawableSpan imageSpan = new DrawableSpan(drawable, 1, true);
                    imageSpan.color = getResources().getColor(R.color.super_jackpot_old_price_text_color);
                    // The discount text is shown with a span built from the stroke-line drawable
                    // and tinted with the old-price color.
                    priceView.setText(StringUtils.buildSpanned(oldPrice, null, false, imageSpan));
                    priceView.setVisibility(View.VISIBLE);
                } else {
                    // Without a discount, only the regular price label is shown.
                    String regularPrice = getString(R.string.super_jackpot_regular_price_label, formattedPrice);
                    oldPriceView.setText(regularPrice);
                    oldPriceView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The label text is set whenever a price exists, but it is visible only when the selected item
     * has no spins left; otherwise it is gone.
     */
    public final void updateBuySpinsLabel()
    {
        IPaymentSystemPrice price = findPrice(selectedItem);
        boolean buySpinsLabelVisible = false;
        if (price != null) {
            ClientInfoMicro clientInfoMicro = price.message;
            String formattedPrice = price.formatPrice(this);
            String text = getString(R.string.mega_bonus_machine_buy_spins_label,
                    new Object[] { String.valueOf(clientInfoMicro.locale), formattedPrice });
            ViewUtilities.setTextViewText(megaBonusScene.rootView, R.id.buySpinsLabel, text);
            buySpinsLabelVisible = !hasSpins();
        }
        View buySpinsLabel = megaBonusScene.rootView.findViewById(R.id.buySpinsLabel);
        if (buySpinsLabel != null) {
            ViewUtilities.setVisibleOrGone(buySpinsLabel, buySpinsLabelVisible);
        }
    }

    public final void updateSpinButton()
    {
        RoyalMegaBonusMessage item = findItem(selectedItem);
        if (item != null) {
            String spinButtonText;
            int spinCount = item.spinCount;
            // Uses the plural text only when more than one spin remains, so both 1 and 0 give the
            // single-spin text.
            if (spinCount > 1) {
                spinButtonText = getString(R.string.mega_bonus_machine_btn_spin_many, new Object[] { spinCount});
            } else {
                spinButtonText = getString(R.string.mega_bonus_machine_btn_spin);
            }
            spinButton.setText(spinButtonText);
            ((ImageView) megaBonusScene.rootView.findViewById(R.id.fortuneWheelBg)).getDrawable().setLevel(item.level - 1);
            if (item.hasTitle) {
                ((TextView) megaBonusScene.rootView.findViewById(R.id.fortuneWheelTitle)).setText(getString(
                        R.string.super_jackpot_wheel_spin_machine_title, new Object[] { item.title.toUpperCase()}));
            }
            // Here hasSpins is true, so updateBuySpinsLabel hides the buy label.
            if (megaBonusScene.isShown() && hasSpins()) {
                updateBuySpinsLabel();
            }
        }
    }

    public final void setChips(long chipsCount)
    {
        // A negative count hides the label; the raw count is still stored as the view's tag.
        ViewUtilities.setVisibleOrGone(chipsLabel, chipsCount >= 0);
        chipsLabel.setText(PatternUtils.parse(this,
                getString(R.string.mega_bonus_chips_amount_label, new Object[] { StringUtils.numberFormat.format(chipsCount)})));
        chipsLabel.setTag(Long.valueOf(chipsCount));
    }

    // callback from wheel spinner on scroll end
    @Override
    public final void onScrollingFinished(AbstractWheel wheel)
    {
        int index = wheel.b;
        // The prize value is read from the adapter's items at the index reported by the wheel.
        int value = ((Integer) wheelController.items.get(index)).intValue();
        WheelAdapter controller = wheelController;
        int index2 = wheel.b;
        PrizeDialogAnimationListener listener = new PrizeDialogAnimationListener(this, value, 1);
        controller.wheel = wheel;
        controller.selectedIndex = index2;
        // The prize listener is attached to the adapter's scale animator, and every registered
        // data set observer is told that the data changed.
        controller.scaleAnimator.addListener(listener);
        if (controller.dataSetObservers != null) {
            Iterator iterator = controller.dataSetObservers.iterator();
            while (iterator.hasNext()) {
                ((DataSetObserver)iterator.next()).onChanged();
            }
        }
        int endSoundId = wheelEndSoundId;
        if (AnalyticsLogger.isSoundEnabled(application)) {
            // The end sound plays only when sound is enabled, at 0.33 volume.
            soundPlayer.queuePlay(endSoundId, null, 0, 500, 0.33f);
        }
    }

    @Override
    public final void onReset()
    {
        // Resetting is delegated to the wheel adapter.
        wheelController.reset();
    }

}
