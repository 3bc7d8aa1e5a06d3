/*
 * Bundles many unrelated callback implementations into one class: each instance captures two
 * objects and a kind code, and each interface method casts that pair to the types it expects and
 * forwards to them. Methods that serve more than one callback (track selection, get,
 * onDetailsLoaded, invoke, onComplete, onUserEarnedReward) branch on kind, and the rest ignore it.
 * The creator must pair each kind with matching captured objects, because a mismatch shows up only
 * when the callback runs, as a failed cast. In billing, onProductDetailsResponse passes its result
 * to another instance's onDetailsLoaded, which either consumes or acknowledges purchases or hands
 * the map to a thread waiting on a latch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.widget.TextView;

import androidx.media3.common.Format;
import androidx.transition.Transition;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter;
import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.calsatix.client.android.app.durak.R;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.internal.FetchedAppSettings;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;
import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.app.fragments.DurakCareerNewLevelReceivedDialog;
import com.yandex.div.core.expression.local.ExpressionsRuntimeProvider;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.evaluable.StoredValueProvider;
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView;

import io.bidmachine.AdRequest;
import io.bidmachine.AdResponse;
import io.bidmachine.AdResponseAdProcessCallback;
import io.bidmachine.ApiRequest;
import io.bidmachine.BidMachine;
import io.bidmachine.BidMachineAd;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.NetworkConfig;

import java.net.URLConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class CallbackDispatcher implements Listener, AppLovinSdk.SdkInitializationListener, IterationFinishedCallback, ViewIndexingTrigger.OnShakeListener, ScrollInputAction, ScrollViewC, ScrollViewD, BasePropertyValue, SizeQueryResult, TabTitlesLayoutView.OnScrollChangedListener, ListenerRegistration, OnCompleteListener, StoredValueProvider, CancelListener, OnUserEarnedRewardListener, ProductDetailsResponseListener {

    // Selects which of the merged callbacks this instance performs.
    public final int kind;

    /**
     * First captured object; its runtime type is fixed by whichever callback method and kind the
     * instance is used for.
     */
    public final Object first;

    /**
     * Second captured object, read alongside first by every callback method.
     */
    public final Object second;

    /**
     * The argument order is reversed on storage: str becomes first and obj becomes second, which
     * is the layout that onShake, onUserEarnedReward and the text-track branch of
     * createTrackSelections read.
     */
    public CallbackDispatcher(Object obj, String str, int kind) {
        this.kind = kind;
        this.second = obj;
        this.first = str;
    }

    /**
     * Stores both objects in the order given, so obj is read back as first and obj2 as second.
     */
    public CallbackDispatcher(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Builds a ChatInputController from the incoming channel plus the config of the captured
     * ContextA, then binds the captured ItemModel with it; obj must be a ViewBinderA or the cast
     * fails.
     */
    @Override
    public void connect(Object obj, FlagSet channel) {
        ContextA contextA = (ContextA) this.first;
        ItemModel itemModel = (ItemModel) this.second;
        ViewHolderA viewHolderA = (ViewHolderA) obj;
        ChatInputController chatInputController = new ChatInputController(channel, contextA.config);
        ((ViewBinderA) viewHolderA).bind(itemModel, chatInputController);
    }

    /**
     * Publishes the result through the one-element array shared with the loader, writing it while
     * holding the loader's lock so that a thread waiting on that lock sees the new value when
     * notifyAll wakes it.
     */
    @Override
    public void onResult(boolean value) {
        PendingListLoader pendingListLoader = (PendingListLoader) this.first;
        boolean[] result = (boolean[]) this.second;
        synchronized (pendingListLoader.lock) {
            result[0] = value;
            pendingListLoader.lock.notifyAll();
        }
    }

    /**
     * Same flow as connect, but for the audio-side context, player and view binder types.
     */
    @Override
    public void connectAudio(Object obj, MediaFlagSet subscriber) {
        ContextB contextB = (ContextB) this.first;
        PlayerB itemModel2 = (PlayerB) this.second;
        ViewHolderB viewHolderB = (ViewHolderB) obj;
        ChatInputController chatInputController = new ChatInputController(subscriber, contextB.config);
        ((ViewBinderB) viewHolderB).bind(itemModel2, chatInputController);
    }

    /**
     * Kind 16 builds video candidates filtered against the viewport limits in the captured
     * parameters; any other kind builds one text candidate per format, tagged with the captured
     * language.
     */
    @Override
    public ItemCollection createTrackSelections(int rendererIndex, TrackGroup2 group, int[] formatSupport) {
        switch (this.kind) {
            case 16: {
                AudioFormatHolder parameters = (AudioFormatHolder) this.first;
                // The captured int array holds one mixed-support value per renderer, indexed by
                // this renderer.
                int mixedSupport = ((int[]) this.second)[rendererIndex];
                int viewportWidth = parameters.viewportWidth;
                int viewportHeight = parameters.viewportHeight;
                boolean orientationMayChange = parameters.viewportOrientationMayChange;
                int maxPixels;
                // When either viewport side is unbounded, no size limit is computed, and the check
                // further down marks every track as within the viewport.
                if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                    maxPixels = Integer.MAX_VALUE;
                    // Finds the smallest pixel count among formats that still cover at least 98%
                    // of the viewport-fitted size; formats with no positive width and height are
                    // skipped.
                    for (int index = 0; index < group.length; index++) {
                        Format format = group.formats[index];
                        int width = format.width;
                        int height = format.height;
                        if (width > 0 && height > 0) {
                            int maxHeight;
                            int maxWidth;
                            // Swap the viewport sides when the format's orientation differs from it.
                            if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                maxHeight = viewportWidth;
                                maxWidth = viewportHeight;
                            } else {
                                maxWidth = viewportWidth;
                                maxHeight = viewportHeight;
                            }
                            // Compares aspect ratios by cross-multiplying instead of dividing:
                            // width/height >= maxWidth/maxHeight exactly when width*maxHeight >=
                            // height*maxWidth.
                            int scaledWidth = width * maxHeight;
                            int scaledHeight = height * maxWidth;
                            Point point;
                            // A format at least as wide (relative to its height) as the viewport
                            // is fitted to the full viewport width, with the height rounded up;
                            // otherwise it is fitted to the full height. Example: 1920x1080 into
                            // 1280x720 gives 1382400 on both sides, so the point is (1280,
                            // ceil(1382400/1920) = 720).
                            if (scaledWidth >= scaledHeight) {
                                point = new Point(maxWidth, ApiLevel.ceilDivide(scaledHeight, width));
                            } else {
                                point = new Point(ApiLevel.ceilDivide(scaledWidth, height), maxHeight);
                            }
                            int formatWidth = format.width;
                            int pixelCount = formatWidth * height;
                            // The 0.98 factor tolerates small rounding. Continuing the example,
                            // 1920 >= 1254 and 1080 >= 705, so maxPixels becomes 2073600 unless a
                            // smaller qualifying format follows.
                            if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixelCount < maxPixels) {
                                maxPixels = pixelCount;
                            }
                        }
                    }
                } else {
                    maxPixels = Integer.MAX_VALUE;
                }
                ItemListBuilder builder = ItemCollection.builder();
                for (int index = 0; index < group.length; index++) {
                    Format format = group.formats[index];
                    int width = format.width;
                    int height;
                    int pixelCount;
                    // A format with an unknown dimension (-1) gets a pixel count of -1, which
                    // passes the viewport check below only when there is no limit.
                    if (width != -1 && (height = format.height) != -1) {
                        pixelCount = width * height;
                    } else {
                        pixelCount = -1;
                    }
                    // With maxPixels at 2073600, a 1280x720 track (921600) is within the viewport
                    // and a 3840x2160 track (8294400) is not.
                    boolean withinViewport = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
                    builder.add(new VideoTrackCandidate(rendererIndex, group, index, parameters, formatSupport[index], mixedSupport, withinViewport));
                }
                return builder.build();
            }
            default: {
                // The text branch reads the layout of the three-argument constructor, with the
                // parameters in second and the language string in first.
                AudioFormatHolder parameters = (AudioFormatHolder) this.second;
                String language = (String) this.first;
                ItemListBuilder builder = ItemCollection.builder();
                for (int index = 0; index < group.length; index++) {
                    builder.add(new TextTrackCandidate(rendererIndex, group, index, parameters, formatSupport[index], language));
                }
                return builder.build();
            }
        }
    }

    /**
     * The running chip total lives in the TextView's tag as a Long, so the tag must already hold
     * one before the first call. Each call adds the amount, redraws the label and stores the new
     * total back. The same amount is added to the dialog's bonusLevel, narrowed to int. Once
     * bonusLevel reaches totalChips, a SceneHandler is posted one second later on the calling
     * thread's Looper, and this happens again on every later call.
     */
    @Override
    public void onChipsAdded(long amount) {
        DurakCareerNewLevelReceivedDialog durakCareerNewLevelReceivedDialog = (DurakCareerNewLevelReceivedDialog) this.first;
        TextView textView = (TextView) this.second;
        long total = ((Long) textView.getTag()).longValue() + amount;
        textView.setText(TextFormatter.format(durakCareerNewLevelReceivedDialog.getActivity(), R.string.career_level_bonus_chips_amount_label, StringUtils.numberFormat.format(total)));
        textView.setTag(Long.valueOf(total));
        durakCareerNewLevelReceivedDialog.bonusLevel = (int) (durakCareerNewLevelReceivedDialog.bonusLevel + amount);
        if (durakCareerNewLevelReceivedDialog.bonusLevel >= durakCareerNewLevelReceivedDialog.totalChips) {
            new Handler().postDelayed(new SceneHandler(durakCareerNewLevelReceivedDialog, 6), 1000L);
        }
    }

    /**
     * Kinds 0 to 5, 7 and 8 forward the captured pair to the matching ad-library helper. Any other
     * kind, including 6, returns a formatted reserveGAMAd description built from the unit id and
     * the ad.
     */
    @Override
    public Object get() {
        int kind = this.kind;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (kind) {
            case 0:
                return AdRequest.a((String) obj3, (Double) obj2);
            case 1:
                return AdRequest.d((NetworkConfig) obj2, (String) obj3);
            case 2:
                return AdResponseAdProcessCallback.l((AdContext) obj3, (AdResponse) obj2);
            case 3:
                return AdResponseAdProcessCallback.i((AdResponseAdProcessCallback) obj3, (AdResponse) obj2);
            case 4:
                return AdResponseAdProcessCallback.g((AdContext) obj3, (BidFailure) obj2);
            case 5:
                return ApiRequest.a((Throwable) obj3, (URLConnection) obj2);
            case 7:
                return BidMachine.c((String) obj3, (List) obj2);
            case 8:
                return BidMachineAd.a((BidMachineAd) obj2, (String) obj3);
            default:
                NetworkAdUnit networkAdUnit = (NetworkAdUnit) obj3;
                ExpirableAd expirableAd = (ExpirableAd) obj2;
                return String.format("reserveGAMAd (networkAdUnitId - %s, %s)", networkAdUnit.getId(), expirableAd);
        }
    }

    /**
     * Kind 27 hands the map to a thread blocked on the latch. The set must come before countDown
     * so the woken thread reads the map and not an empty reference. Any other kind settles the
     * captured purchases against the map of loaded product details.
     */
    public void onDetailsLoaded(Map map) {
        switch (this.kind) {
            case 27:
                AtomicReference atomicReference = (AtomicReference) this.first;
                CountDownLatch countDownLatch = (CountDownLatch) this.second;
                atomicReference.set(map);
                countDownLatch.countDown();
                break;
            default:
                GooglePlayBillingSystem billingManager = (GooglePlayBillingSystem) this.first;
                List<Purchase> list = (List<Purchase>) this.second;
                for (Purchase purchase : list) {
                    // Only purchases in state 1, which the billing library defines as PURCHASED,
                    // are processed; pending and unspecified purchases are left alone.
                    if (purchase.getPurchaseState() != 1) {
                        continue;
                    }
                    // Products found in the details map are consumed, while any others are
                    // acknowledged if not already acknowledged. A purchase that covers several
                    // products sends one request per product, each with the same token.
                    for (String productId : purchase.getProducts()) {
                        if (map.containsKey(productId)) {
                            ConsumeParams.Builder builderNewBuilder = ConsumeParams.newBuilder();
                            builderNewBuilder.setPurchaseToken(purchase.getPurchaseToken());
                            billingManager.billingClient.consumeAsync(builderNewBuilder.build(), new PurchaseCompletionListener(billingManager, purchase));
                            continue;
                        }
                        if (!purchase.isAcknowledged()) {
                            AcknowledgePurchaseParams.Builder builderNewBuilder2 = AcknowledgePurchaseParams.newBuilder();
                            builderNewBuilder2.setPurchaseToken(purchase.getPurchaseToken());
                            billingManager.billingClient.acknowledgePurchase(builderNewBuilder2.build(), new PurchaseCompletionListener(billingManager, purchase));
                        }
                    }
                }
                break;
        }
    }

    /**
     * Resolves a stored value by name through the captured runtime provider, which reports
     * problems to the captured error collector.
     */
    public Object get(String str) {
        return ExpressionsRuntimeProvider.a((ExpressionsRuntimeProvider) this.first, (ErrorCollector) this.second, str);
    }

    /**
     * Wraps the factory call in a trace section named by first. Ending the section in finally
     * keeps begin and end paired on this thread even when the factory throws.
     */
    @Override
    public Object create(DependencyContainer container) {
        String sectionName = (String) this.first;
        ComponentEntry componentEntry = (ComponentEntry) this.second;
        try {
            Trace.beginSection(sectionName);
            return componentEntry.factory.create(container);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Kind 13 handles the first player family's types, and any other kind handles the second
     * family's. Both record a PendingUpdate for the loaded format, keyed by the session that the
     * tracker assigns to the event's period. Nothing is recorded when the event has no period id.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 13: {
                PlaybackEventA event = (PlaybackEventA) this.first;
                LoadData loadData = (LoadData) this.second;
                ViewBinderA binder = (ViewBinderA) (ViewHolderA) obj;
                // The getClass calls throw NullPointerException on a null reference, so they act
                // as null checks on the binder, format and period id.
                binder.getClass();
                PeriodIdA periodId = event.periodId;
                if (periodId != null) {
                    io.bidmachine.media3.common.b format = (io.bidmachine.media3.common.b) loadData.format;
                    format.getClass();
                    int reason = loadData.reason;
                    SessionTrackerA sessionTracker = binder.sessionTracker;
                    TimelineA timeline = event.timeline;
                    periodId.getClass();
                    String sessionId = sessionTracker.getSessionId(timeline, periodId);
                    PendingUpdate update = new PendingUpdate(format, sessionId, reason, 8);
                    int type = loadData.type;
                    // Types 0 and 2 both fall through to the video slot, type 1 fills the audio
                    // slot, type 3 fills the text slot, and any other type is dropped.
                    if (type != 0) {
                        if (type == 1) {
                            binder.pendingAudioUpdate = update;
                            return;
                        }
                        if (type != 2) {
                            if (type != 3) {
                                return;
                            }
                            binder.pendingTextUpdate = update;
                            return;
                        }
                    }
                    binder.pendingVideoUpdate = update;
                }
                return;
            }
            default: {
                PlaybackEventB event = (PlaybackEventB) this.first;
                LoadData loadData = (LoadData) this.second;
                ViewBinderB binder = (ViewBinderB) (ViewHolderB) obj;
                binder.getClass();
                PeriodIdB periodId = event.periodId;
                if (periodId != null) {
                    Format format = (Format) loadData.format;
                    format.getClass();
                    int reason = loadData.reason;
                    SessionTrackerB sessionTracker = binder.sessionTracker;
                    TimelineB timeline = event.timeline;
                    periodId.getClass();
                    String sessionId = sessionTracker.getSessionId(timeline, periodId);
                    PendingUpdate update = new PendingUpdate(format, sessionId, reason, 9);
                    int type = loadData.type;
                    // Same slot mapping as the kind-13 branch: 0 and 2 go to video, 1 to audio, 3
                    // to text, and the rest are ignored.
                    if (type != 0) {
                        if (type == 1) {
                            binder.pendingAudioUpdate = update;
                            return;
                        }
                        if (type != 2) {
                            if (type != 3) {
                                return;
                            }
                            binder.pendingTextUpdate = update;
                            return;
                        }
                    }
                    binder.pendingVideoUpdate = update;
                }
                return;
            }
        }
    }

    /**
     * Cancels the captured transition before running the captured main-thread task.
     */
    @Override
    public void onCancel() {
        ((Transition) this.first).cancel();
        ((MainThreadPost) this.second).run();
    }

    /**
     * Kind 20 forwards the captured intent to the service once the task completes. Any other kind
     * handles the result of deleting the FCM token.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        switch (this.kind) {
            case 20:
                ((EnhancedIntentService) this.first).a((Intent) this.second);
                break;
            default:
                UserProfileService userProfileService = (UserProfileService) this.second;
                Context context = (Context) this.first;
                // On failure the current registrationState is applied again unchanged. On success
                // a follow-up runnable is queued on the registration executor and the state is set
                // to 3.
                if (!task.isSuccessful()) {
                    Log.w("rx2", "Deleting FCM registration token failed", task.getException());
                    PushRegistrar.updateRegistrationState(PushRegistrar.registrationState, context, userProfileService);
                    break;
                } else {
                    PushRegistrar.registrationExecutor.execute(new DispatchRunnable4(userProfileService, null, context, 14));
                    PushRegistrar.updateRegistrationState(3, context, userProfileService);
                    break;
                }
        }
    }

    /**
     * The second captured object is another dispatcher, whose onDetailsLoaded receives the result.
     * The error codes listed first are only logged, and the callback is not invoked for them. Code
     * 1, which BillingClient defines as user-cancelled, is ignored silently, and unlisted codes
     * are logged at wtf level.
     */
    @Override
    public void onProductDetailsResponse(BillingResult result, QueryProductDetailsResult detailsResult) {
        GooglePlayBillingSystem billingManager = (GooglePlayBillingSystem) this.first;
        CallbackDispatcher callback = (CallbackDispatcher) this.second;
        billingManager.getClass();
        List<ProductDetails> productDetailsList = detailsResult.getProductDetailsList();
        int responseCode = result.getResponseCode();
        String debugMessage = result.getDebugMessage();
        switch (responseCode) {
            case -1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                Log.e("ug3", "onProductDetailsResponse: " + responseCode + " " + debugMessage);
                return;
            case 0:
                // A successful response with a null list still notifies the callback, with an
                // empty map, so a thread waiting on the latch is released.
                if (productDetailsList == null) {
                    callback.onDetailsLoaded(Collections.EMPTY_MAP);
                    Log.e("ug3", "onProductDetailsResponse: found null ProductDetails. Check to see if the products you requested are correctly published in the Google Play Console.");
                    return;
                }
                // Keys the details by product id; if the same id appears twice, the later entry
                // replaces the earlier one.
                HashMap<String, ProductDetails> map = new HashMap<>();
                for (ProductDetails details : productDetailsList) {
                    map.put(details.getProductId(), details);
                }
                callback.onDetailsLoaded(map);
                map.size();
                return;
            case 1:
                break;
            default:
                Log.wtf("ug3", "onProductDetailsResponse: " + responseCode + " " + debugMessage);
                break;
        }
    }

    /**
     * Keeps the SDK configuration, then creates the rewarded ad for the ad unit id from resources,
     * bound to the captured activity. The listener is attached before loadAd so that load
     * callbacks reach it.
     */
    @Override // com.applovin.sdk.AppLovinSdk.SdkInitializationListener
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        RewardedAdHolder rewardedAdHolder = (RewardedAdHolder) this.first;
        ShellActivity shellActivity = (ShellActivity) this.second;
        rewardedAdHolder.sdkConfiguration = appLovinSdkConfiguration;
        rewardedAdHolder.rewardedAd = MaxRewardedAd.getInstance(rewardedAdHolder.context.getString(com.renlano.client.android.app.base.R.string.applovin_ad_unit_id), shellActivity);
        rewardedAdHolder.rewardedAd.setListener(new AppLovinRewardListener(rewardedAdHolder, shellActivity));
        rewardedAdHolder.rewardedAd.loadAd();
    }

    /**
     * Forwards the captured app settings and the string in first to the codeless manager when a
     * shake is detected.
     */
    @Override
    public void onShake() {
        CodelessManager.b((FetchedAppSettings) this.second, (String) this.first);
    }

    /**
     * Kind 25 routes the reward to the Ad Manager adapter and any other kind to the Google
     * mediation adapter; both receive the captured string.
     */
    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public void onUserEarnedReward(RewardItem rewardItem) {
        switch (this.kind) {
            case 25:
                GoogleAdManagerMediationAdapter.a((GoogleAdManagerMediationAdapter) this.second, (String) this.first, rewardItem);
                break;
            default:
                GoogleMediationAdapter.a((GoogleMediationAdapter) this.second, (String) this.first, rewardItem);
                break;
        }
    }
}
