/*
 * Packs a numeric kind and four untyped argument slots into one Runnable, so a single class can
 * carry many different deferred calls for a handler or executor. run() switches on kind, casts
 * each slot to the type that branch expects, and either runs the logic inline or forwards the
 * slots to a static helper of another class. Inline branches cover rewarded ad showing and
 * listener registration, audio track release, transport event scheduling, a game move send and
 * session metadata files. The fields are final and set once by one of three constructors, so the
 * slot layout chosen at construction must match what the branch for that kind reads.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.widget.ImageView;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.google.android.gms.common.images.ImageManager;
import com.google.android.ump.FormError;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.app.activities.RewardedVideoActivity;
import com.renlano.client.android.fragments.GameFragment;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;

import io.appmetrica.analytics.impl.F0;
import io.appmetrica.analytics.impl.L0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicMarkableReference;

import org.json.JSONObject;

/**
 * Instances do not change after construction, so running the same instance twice repeats its
 * branch's side effects, such as a second decrement of the audio release counter in kind 4.
 */
public final class ModuleSendAction implements Runnable {
    /**
     * Selects the branch in run(): values 0 through 28 have their own case, and every other value,
     * negative ones included, takes the default branch.
     */
    public final int kind;
    public final Object receiver;      // что вызываем/кого заполняем
    public final Object firstArg;      // дополнительные аргументы
    /**
     * Holds a String in many branches (table id, event type, app id, message) but other types
     * elsewhere, such as a Config, GameModule, Drawable array or FormError, so its type depends
     * only on kind.
     */
    public final Object secondArg;
    /**
     * Fourth slot; its type is also fixed only by kind, for example a TaskCallbackHolder for kind
     * 0 and a Uri for kinds 9, 10, 24 and 25.
     */
    public final Object thirdArg;

    /**
     * Takes kind first and a String for secondArg; every other slot is stored under the field of
     * the same name.
     */
    public ModuleSendAction(int kind, String secondArg, Object receiver, Object firstArg, Object thirdArg) {
        this.kind = kind;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Takes kind last and crosses two slots: the second parameter is stored in secondArg and the
     * third in firstArg, so callers effectively pass receiver, secondArg, firstArg, thirdArg in
     * that order.
     */
    public ModuleSendAction(Object receiver, Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.secondArg = firstArg;
        this.firstArg = secondArg;
        this.thirdArg = thirdArg;
    }
    /**
     * Fixes kind at 10, whose branch reads secondArg as the image URI string, receiver as the
     * com.applovin.impl.sdk.l instance, firstArg as the ImageView and thirdArg as the fallback
     * Uri.
     */
    public  ModuleSendAction(String secondArg, com.applovin.impl.sdk.l receiver, ImageView firstArg, Uri thirdArg){
        this.kind = 10;
        this.secondArg = secondArg;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
    }
    /**
     * Casts happen inside each case, so a slot of the wrong type fails only when that kind runs,
     * and the outer catch passes the ClassCastException on through sneakyThrow.
     */
    @Override
    public void run() {
        try{
            switch (kind) {
                case 0: {
                    // Shows a rewarded ad for the table id in secondArg and reports the outcome
                    // through the callback holder in thirdArg.
                    RewardedAdManager adManager = (RewardedAdManager) receiver;
                    String tableId = (String) secondArg;
                    RewardedVideoActivity activity = (RewardedVideoActivity) firstArg;
                    TaskCallbackHolder callbackHolder = (TaskCallbackHolder) thirdArg;
                    // sessionActive lets only one request through at a time: a request arriving
                    // while it is set is answered false at once without touching the ad.
                    if (adManager.sessionActive) {
                        adManager.postCallback(callbackHolder, false);
                    } else {
                        // The flag is set before any readiness check, and none of the paths below
                        // clears it, even when the ad is not ready or showing fails.
                        adManager.sessionActive = true;
                        if (adManager.isAdReady(tableId)) {
                            // When showRewardedAd returns false, the request falls back to a
                            // progress dialog, but only if the activity is still active.
                            if (adManager.showRewardedAd(activity, tableId)) {
                                adManager.postCallback(callbackHolder, true);
                            } else if (activity.isActive()) {
                                // Loader type 4 with RewardedArgs kind 1 carries the manager,
                                // activity and table id into the background work. The dialog is
                                // made non-cancelable, and its ChatInputController listener (kind
                                // 7) is given the callback holder, so this path does not answer
                                // the holder itself.
                                ServiceDataLoader loader = new ServiceDataLoader(activity,
                                        new RewardedArgs(adManager, activity, tableId, 1), 4);
                                ProgressTask progressTask = new ProgressTask(activity.getFragmentManager(), loader, null);
                                progressTask.cancelable = Boolean.FALSE;
                                progressTask.taskListener = new ChatInputController(7, adManager, callbackHolder);
                                progressTask.show();
                            } else {
                                adManager.postCallback(callbackHolder, false);
                            }
                        } else {
                            // Ad not ready: the caller gets false, and a reward event with code -1
                            // is dispatched for the table.
                            adManager.postCallback(callbackHolder, false);
                            adManager.dispatchRewardEvent(-1, tableId);
                        }
                    }
                    break;
                }
                case 1: {
                    RewardedAdManager adManager = (RewardedAdManager) receiver;
                    ActivityServiceListener listener = (ActivityServiceListener) firstArg;
                    String tableId = (String) secondArg;
                    BaseAppServiceActivity serviceActivity = (BaseAppServiceActivity) thirdArg;
                    // Registers a reward listener for the table id in secondArg. It then posts
                    // TaskRunnable4 kind 4 to the app handler, so that work runs later on the
                    // handler's thread rather than inside this run.
                    RewardListenerEntry entry = new RewardListenerEntry(listener, tableId);
                    adManager.rewardListeners.add(entry);
                    adManager.app.handler.post(new TaskRunnable4(4, adManager, tableId));
                    // Prefers the activity passed in thirdArg when it is non-null and active,
                    // otherwise the manager's currentActivity. For example, a passed activity that
                    // is no longer active falls back to currentActivity, and if that is also null,
                    // pending rewards are not processed here.
                    BaseAppServiceActivity targetActivity = (serviceActivity != null && serviceActivity.isActive())
                            ? serviceActivity : adManager.currentActivity;
                    if (targetActivity != null) {
                        adManager.processPendingRewards(targetActivity);
                    }
                    break;
                }
                case 2: {
                    // Forwards the four slots to the listener class's static helper in receiver,
                    // secondArg, firstArg, thirdArg order.
                    BaseAdLoader$assetDownloadListener$1.a((File) receiver, (BaseAdLoader$assetDownloadListener$1) secondArg, (DownloadRequest) firstArg, (BaseAdLoader) thirdArg);
                    break;
                }
                case 3: {
                    // Same forwarding pattern as kind 2, with a DownloadError in thirdArg and the
                    // slot types shifted between the other positions.
                    BaseAdLoader$assetDownloadListener$1.c((DownloadRequest) receiver, (BaseAdLoader) secondArg, (BaseAdLoader$assetDownloadListener$1) firstArg, (AssetDownloadListener.DownloadError) thirdArg);
                    break;
                }
                case 4: {
                    // Releases an AudioTrack away from the thread that built this action, and
                    // keeps a shared count of releases still in flight.
                    AudioTrack audioTrack = (AudioTrack) receiver;
                    AudioRendererListener audioEffect = (AudioRendererListener) secondArg;
                    Handler handler = (Handler) firstArg;
                    AudioTrackConfig callback = (AudioTrackConfig) thirdArg;
                    // The finally block runs even when flush or release throws, so the listener
                    // notification and the counter decrement are never skipped.
                    try {
                        audioTrack.flush();
                        audioTrack.release();
                    } finally {
                        // Posting is skipped when no listener was given or when the handler's
                        // looper thread has died, since a message posted there would never run.
                        if (audioEffect != null && handler.getLooper().getThread().isAlive()) {
                            handler.post(new TwoArgDispatchRunnable(4, audioEffect, callback));
                        }
                        // The counter and executor are shared statics guarded by releaseLock. With
                        // a count of 2, the first finished release leaves 1; the second reaches 0,
                        // shuts the executor down and clears the field.
                        synchronized (AudioTrackSink.releaseLock) {
                            AudioTrackSink.pendingReleaseCount--;
                            if (AudioTrackSink.pendingReleaseCount == 0) {
                                AudioTrackSink.releaseExecutor.shutdown();
                                AudioTrackSink.releaseExecutor = null;
                            }
                        }
                    }
                    break;
                }
                case 5: {
                    ExecutorBundle bundle = (ExecutorBundle) receiver;
                    Config config = (Config) secondArg;
                    // Schedules an event on the transport backend named in the Config: look up the
                    // backend, prepare the event, hand it to the event store, then report to the
                    // listener.
                    String transportName = config.backendName;
                    TransportScheduleCallback jobListener = (TransportScheduleCallback) firstArg;
                    EventSnapshot taskFuture = (EventSnapshot) thirdArg;
                    try {
                        TransportBackend backend = bundle.backendRegistry.findBackend(transportName);
                        // An unregistered name is reported to the listener as an
                        // IllegalArgumentException rather than thrown, so run() returns normally.
                        if (backend == null) {
                            String errorMsg = "Transport backend '" + transportName + "' is not registered";
                            ExecutorBundle.logger.warning(errorMsg);
                            jobListener.onComplete(new IllegalArgumentException(errorMsg));
                        } else {

                            // The backend is cast to DefaultTransportBackend; a backend of any
                            // other class throws ClassCastException, which the catch below reports
                            // like any other failure.
                            EventSnapshot newTaskFuture = ((DefaultTransportBackend) backend).prepare(taskFuture);
                            EventHolder scheduler = bundle.eventGuard;
                            // RewardedArgs kind 3 bundles the executor bundle, config and prepared
                            // event for the store's execute call; onComplete(null) follows only
                            // after execute returns without throwing.
                            RewardedArgs schedulerArgs = new RewardedArgs(bundle, config, newTaskFuture, 3);
                            ((EventStore) scheduler).execute(schedulerArgs);
                            jobListener.onComplete(null);
                        }
                    } catch (Exception e) {
                        // Each Exception here is logged and passed to the listener, so the caller
                        // learns of failure through onComplete and not through run().
                        ExecutorBundle.logger.warning("Error scheduling event " + e.getMessage());
                        jobListener.onComplete(e);
                    }
                    break;
                }
                case 6: {
                    GameFragment game = (DurakGameFragment) receiver;
                    GameModule gameModule = (GameModule) secondArg;
                    byte[] data = (byte[]) firstArg;
                    DurakMoveMessage gameMessage = (DurakMoveMessage) thirdArg;

                    try {
                        // Sends the encoded move bytes for the fragment's table, stamped with the
                        // stamp taken from the DurakMoveMessage in thirdArg.
                        gameModule.sendGameAction(game.tableId, data, gameMessage.stamp);
                    } catch (RemoteException e) {
                    }
                    break;
                }
                case 7: {
                    EventServiceImpl eventService = (EventServiceImpl) receiver;
                    String eventType = (String) secondArg;
                    Map postbackParameters = (Map) firstArg;
                    Map fullParameters = (Map) thirdArg;
                    // Forwards the event type, postback parameters and full parameters to the
                    // static helper of EventServiceImpl, with the service as its first argument.
                    EventServiceImpl.b(eventService, eventType, postbackParameters, fullParameters);
                    break;
                }
                case 8: {
                    F0 backgroundExecutor = (F0) receiver;
                    String componentName = (String) secondArg;
                    String message = (String) firstArg;
                    String details = (String) thirdArg;
                    // Passes the receiver and three strings to F0.a in slot order receiver,
                    // secondArg, firstArg, thirdArg.
                    F0.a(backgroundExecutor, componentName, message, details);
                    break;
                }
                case 9: {
                    ImageManager manager = (ImageManager) receiver;
                    Drawable[] drawables = (Drawable[]) secondArg;
                    CountDownLatch latch = (CountDownLatch) firstArg;
                    Uri uri = (Uri) thirdArg;
                    // The Drawable array and latch are supplied by whoever built this action. They
                    // are wrapped in ImageLoadCallback, which loadImage receives together with the
                    // Uri from thirdArg.
                    manager.loadImage(new ImageLoadCallback(drawables, latch), uri);
                    break;
                }
                case 10: {
                    String imageUri = (String) secondArg;
                    com.applovin.impl.sdk.l sdk = (com.applovin.impl.sdk.l) receiver;
                    ImageView imageView = (ImageView) firstArg;
                    Uri fallbackUri = (Uri) thirdArg;
                    ImageViewUtils.b(imageUri, sdk, imageView, fallbackUri);
                    break;
                }
                case 11: {
                    Context context = (Context) receiver;
                    SdkInitializationListener listener = (SdkInitializationListener) firstArg;
                    String accountId = (String) secondArg;
                    JSONObject json = (JSONObject) thirdArg;
                    // The slots are read crosswise to the call order: the listener comes from
                    // firstArg and the account id from secondArg, and they are passed as context,
                    // listener, account id, JSON.
                    InMobiSdk.a(context, listener, accountId, json);
                    break;
                }
                case 12: {
                    L0 exceptionHandler = (L0) receiver;
                    String message = (String) secondArg;
                    String content = (String) firstArg;
                    PluginErrorDetails pluginErrorDetails = (PluginErrorDetails) thirdArg;
                    // Passes the receiver, two strings and the PluginErrorDetails to L0.a in slot
                    // order receiver, secondArg, firstArg, thirdArg.
                    L0.a(exceptionHandler, message, content, pluginErrorDetails);
                    break;
                }
                case 13: {
                    com.applovin.impl.mediation.ads.MaxFullscreenAdImpl fullscreenAd = (com.applovin.impl.mediation.ads.MaxFullscreenAdImpl) receiver;
                    Activity activity = (Activity) secondArg;
                    Context context = (Context) firstArg;
                    com.applovin.impl.i ad = (com.applovin.impl.i) thirdArg;
                    // Kinds 13 and 14 both forward to static helpers of MaxFullscreenAdImpl. Kind
                    // 13 passes an Activity and a Context; kind 14 passes an error message, a
                    // creative id and an Activity.
                    MaxFullscreenAdImpl.r(fullscreenAd, activity, context, ad);
                    break;
                }
                case 14: {
                    com.applovin.impl.mediation.ads.MaxFullscreenAdImpl fullscreenAd = (com.applovin.impl.mediation.ads.MaxFullscreenAdImpl) receiver;
                    String errorMessage = (String) secondArg;
                    String creativeId = (String) firstArg;
                    Activity activity = (Activity) thirdArg;
                    MaxFullscreenAdImpl.m(fullscreenAd, errorMessage, creativeId, activity);
                    break;
                }
                case 15: {
                    DispatchSource manager = (DispatchSource) receiver;
                    DispatchTarget delegate = (DispatchTarget) secondArg;
                    ClientHandleAlt clientHandle = (ClientHandleAlt) firstArg;
                    DataSource dataSource = (DataSource) thirdArg;
                    // Only the owner field of the DispatchSource is used; the delegate in
                    // secondArg performs the dispatch with the client handle and data source.
                    delegate.dispatch(manager.owner, clientHandle, dataSource);
                    break;
                }
                case 16: {
                    MediationServiceImpl mediationService = (MediationServiceImpl) receiver;
                    com.applovin.impl.e3 mediatedAd = (com.applovin.impl.e3) secondArg;
                    Long adLoadStartTimeRef = (Long) firstArg;
                    MaxAdListener listener = (MaxAdListener) thirdArg;
                    // firstArg must be a boxed Long; a primitive long given to an Object
                    // constructor parameter is autoboxed to Long, but an Integer would fail the
                    // cast.
                    MediationServiceImpl.g(mediationService, mediatedAd, adLoadStartTimeRef, listener);
                    break;
                }
                case 17: {
                    VkApiRequest vkApiRequest = (VkApiRequest) receiver;
                    String eventId = (String) secondArg;
                    Map eventData = (Map) firstArg;
                    List identifierList = (List) thirdArg;


                    // Writes session files for the event id in secondArg: the user id, then custom
                    // key data, then rollout state. Only the reference of userIdRef is read, so
                    // its mark bit plays no part, and with no user id the user-data file is not
                    // written.
                    String userId = (String) ((AtomicMarkableReference) vkApiRequest.userIdRef).getReference();
                    if (userId != null) {
                        String userIdValue = (String) ((AtomicMarkableReference) vkApiRequest.userIdRef).getReference();
                        File userFile = ((SessionDataWriter) vkApiRequest.sessionWriter).fileStore.getSessionFile(eventId, "user-data");
                        BufferedWriter writer = null;
                        try {
                            // The JSON object holds a single userId entry, and its text is encoded
                            // with SessionDataWriter.CHARSET.
                            UserMetadataJson data = new UserMetadataJson();
                            data.put("userId", userIdValue);
                            String jsonString = data.toString();
                            Charset charset = SessionDataWriter.CHARSET;
                            OutputStream outStream = new FileOutputStream(userFile);
                            OutputStreamWriter writerStream = new OutputStreamWriter(outStream, charset);
                            BufferedWriter bufferedWriter = new BufferedWriter(writerStream);
                            writer = bufferedWriter;
                            bufferedWriter.write(jsonString);
                            writer.flush();
                        } catch (Exception e) {
                            Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
                        } finally {
                            MessageDumper.closeQuietly(writer, "Failed to close user metadata file.");
                        }
                    }

                    // Empty key data writes nothing.
                    if (!eventData.isEmpty()) {
                        ((SessionDataWriter) vkApiRequest.sessionWriter).writeKeyData(eventId, eventData, false);
                    }


                    // Rollout state is written only for a non-empty list. For example, an empty
                    // list skips this whole block and leaves any existing rollouts-state file as
                    // it was.
                    if (!identifierList.isEmpty()) {
                        SessionDataWriter sessionWriter = (SessionDataWriter) vkApiRequest.sessionWriter;
                        File info = sessionWriter.fileStore.getSessionFile(eventId, "rollouts-state");
                        if (identifierList.isEmpty()) {
                            String errorMsg = "Rollout state is empty for session: " + eventId;
                            SessionDataWriter.clearFile(info, errorMsg);
                        } else {
                            BufferedWriter writer = null;
                            try {
                                String jsonArray = SessionDataWriter.serializeRollouts(identifierList);


                                Charset charset = SessionDataWriter.CHARSET;
                                OutputStream outStream = new FileOutputStream(info);
                                OutputStreamWriter writerStream = new OutputStreamWriter(outStream, charset);
                                writer = new BufferedWriter(writerStream);
                                writer.write(jsonArray);
                                writer.flush();
                            } catch (Exception e) {
                                // Unlike the user-data case, a failed rollouts write also calls
                                // discardFile on the target file.
                                Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", e);
                                SessionDataWriter.discardFile(info);
                            } finally {
                                MessageDumper.closeQuietly(writer, "Failed to close rollouts state file.");
                            }
                        }
                    }
                    break;
                }
                case 18: {
                    JSONObject shopOrder = (JSONObject) receiver;
                    String actionDetails = (String) secondArg;
                    ViewOnClickListener viewCachedKey = (ViewOnClickListener) firstArg;
                    String cacheTag = (String) thirdArg;
                    // Forwards the order JSON, two strings and the ViewOnClickListener to its
                    // static helper in slot order receiver, secondArg, firstArg, thirdArg.
                    ViewOnClickListener.a(shopOrder, actionDetails, viewCachedKey, cacheTag);
                    break;
                }
                case 19: {
                    VungleInitializer initializer = (VungleInitializer) receiver;
                    Context context = (Context) firstArg;
                    String appId = (String) secondArg;
                    VungleInitCallback initCallback = (VungleInitCallback) thirdArg;
                    // As in kind 11, the context comes from firstArg and the app id from
                    // secondArg, yet the helper receives the context before the app id.
                    VungleInitializer.a(initializer, context, appId, initCallback);
                    break;
                }
                case 20: {
                    com.mbridge.msdk.config.manager.a configManager = (com.mbridge.msdk.config.manager.a) receiver;
                    String appId = (String) secondArg;
                    Context context = (Context) firstArg;
                    String key = (String) thirdArg;
                    // Forwards the receiver, then secondArg, firstArg and thirdArg, to the static
                    // helper of the same class.
                    com.mbridge.msdk.config.manager.a.a(configManager, appId, context, key);
                    break;
                }
                case 21: {
                    com.applovin.impl.privacy.cmp.a cmpConfigService = (com.applovin.impl.privacy.cmp.a) receiver;
                    FormError error = (FormError) secondArg;
                    com.applovin.impl.m0 sdk = (com.applovin.impl.m0) firstArg;
                    com.applovin.impl.privacy.cmp.a.a_2 completionListener = (com.applovin.impl.privacy.cmp.a.a_2) thirdArg;
                    // The helper takes its arguments in a different order from the slots: the sdk
                    // from firstArg, the listener from thirdArg, the service from receiver, then
                    // the FormError from secondArg.
                    com.applovin.impl.privacy.cmp.a.f(sdk, completionListener, cmpConfigService, error);
                    break;
                }
                case 22: {
                    yads.co1 adConfigService = (yads.co1) receiver;
                    yads.do1 adConfig = (yads.do1) secondArg;
                    yads.zn1 configurationCache = (yads.zn1) firstArg;
                    yads.in1 configurationDownloadListener = (yads.in1) thirdArg;
                    // Unlike most branches, this one calls an instance method on the receiver
                    // rather than a static helper.
                    adConfigService.a(adConfig, configurationCache, configurationDownloadListener);
                    break;
                }
                case 23: {
                    com.applovin.impl.sdk.d processor = (com.applovin.impl.sdk.d) receiver;
                    File inputFile = (File) secondArg;
                    com.applovin.impl.sdk.d.c processingTask = (com.applovin.impl.sdk.d.c) firstArg;
                    com.applovin.impl.sdk.d.a completionListener = (com.applovin.impl.sdk.d.a) thirdArg;
                    com.applovin.impl.sdk.d.b(processor, inputFile, processingTask, completionListener);
                    break;
                }
                case 24: {
                    com.applovin.impl.g1 actionBonusPayload = (com.applovin.impl.g1) receiver;
                    AppLovinNativeAdImpl ad = (AppLovinNativeAdImpl) secondArg;
                    Activity activity = (Activity) firstArg;
                    Uri iconUri = (Uri) thirdArg;
                    // Kinds 24 and 25 share the receiver type, Activity and Uri slots. They differ
                    // only in secondArg (a native ad here, an ad view in 25) and in the helper
                    // called, c or d.
                    com.applovin.impl.g1.c(actionBonusPayload, ad, activity, iconUri);
                    break;
                }
                case 25: {
                    com.applovin.impl.g1 actionBonusPayload = (com.applovin.impl.g1) receiver;
                    com.applovin.impl.adview.a adView = (com.applovin.impl.adview.a) secondArg;
                    Activity activity = (Activity) firstArg;
                    Uri iconUri = (Uri) thirdArg;
                    com.applovin.impl.g1.d(actionBonusPayload, adView, activity, iconUri);
                    break;
                }
                case 26: {
                    com.applovin.impl.g2 trackerController = (com.applovin.impl.g2) receiver;
                    String iconUrl = (String) secondArg;
                    com.applovin.impl.f2 downloadListener = (com.applovin.impl.f2) firstArg;
                    JSONObject payload = (JSONObject) thirdArg;
                    // Forwards the receiver, icon URL, download listener and JSON payload to the
                    // static helper of com.applovin.impl.g2.
                    com.applovin.impl.g2.a(trackerController, iconUrl, downloadListener, payload);
                    break;
                }
                case 27: {
                    com.applovin.impl.mediation.h adapterManager = (com.applovin.impl.mediation.h) receiver;
                    MaxAdapter.OnCompletionListener onCompletionListener = (MaxAdapter.OnCompletionListener) secondArg;
                    MaxAdapterInitializationParameters initParams = (MaxAdapterInitializationParameters) firstArg;
                    Activity activity = (Activity) thirdArg;
                    // Kinds 27 and 28 forward to static helpers of com.applovin.impl.mediation.h.
                    // Kind 27 passes a completion listener and initialization parameters; kind 28
                    // passes response parameters and an ad format.
                    com.applovin.impl.mediation.h.p(adapterManager, onCompletionListener, initParams, activity);
                    break;
                }
                case 28: {
                    com.applovin.impl.mediation.h displayTracker = (com.applovin.impl.mediation.h) receiver;
                    MaxAdapterResponseParameters responseParameters = (MaxAdapterResponseParameters) secondArg;
                    MaxAdFormat format = (MaxAdFormat) firstArg;
                    Activity activity = (Activity) thirdArg;
                    com.applovin.impl.mediation.h.g(displayTracker, responseParameters, format, activity);
                    break;
                }
                default: {
                    // Reached by every kind outside 0 to 28. An unintended kind value lands here
                    // and fails at the first cast unless the receiver really is a
                    // com.applovin.impl.j.
                    com.applovin.impl.j sdkWrapper = (com.applovin.impl.j) receiver;
                    com.applovin.impl.j.b callbackWrapper = (com.applovin.impl.j.b) firstArg;
                    String type = (String) secondArg;
                    String content = (String) thirdArg;
                    com.applovin.impl.j.a(sdkWrapper, callbackWrapper, type, content);
                    break;
                }
            }
    }catch (Throwable t){
            // Catching Throwable also covers checked exceptions from the helpers, which run()
            // cannot declare. The same object is rethrown, so callers see its original type and
            // stack trace; the throw keyword only satisfies the compiler, because sneakyThrow
            // never returns.
            throw sneakyThrow(t);
        }
    }

    // пробрасывает проверяемые исключения без объявления в сигнатуре
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is thrown as is; at the call site T
        // is inferred as RuntimeException, which needs no throws clause.
        throw (T) thrown;
    }
}
