/*
 * Runnable that packs one deferred call as an integer kind plus two untyped values, target and
 * argument. run switches on kind, casts both values to the types that branch expects, and then
 * either works on them inline or passes them on to another method. Kinds 15, 24 and 25 go to
 * private methods: one fills the tournament info screen, one refreshes a career tournament through
 * UserCareerManager and notifies listeners, and one tears down the app service connection. A kind
 * paired with objects of the wrong types fails with ClassCastException when run.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Uk;
import com.inmobi.media.V1;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.SpecialOfferDialog;
import com.renlano.client.android.app.activities.TournamentInfoActivity;
import com.renlano.client.android.app.activities.TournamentInfoActivity2;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.cashier.BuyContentFragment;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.action.ISpecialOfferInfo;
import com.renlano.client.android.services.usercareer.ICareerTournamentData;
import com.renlano.client.android.views.ImageServiceView;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.store.core.api.Store;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.VKApiCallback;
import com.vk.api.sdk.internal.ApiCommand;
import com.vk.api.sdk.ui.VKCaptchaActivity;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import io.bidmachine.SessionManager;
import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;

public final class CallbackTask implements Runnable {

    /**
     * Selects the branch in run. Values 0 to 28 each have a case, and every other value, negatives
     * included, falls to the captcha branch.
     */
    public final int kind;
    /**
     * Receiver of the deferred call; its expected type depends on kind.
     */
    public final Object target;
    /**
     * Second value of the call. For kind 27 it holds the callback, while target holds the
     * exception.
     */
    public final Object argument;

    public CallbackTask(int id, Object target, Object argument) {
        this.kind = id;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fills the TournamentInfoActivity2 views from the tournament data, but only while that
     * activity is still active. The target must be a ResultPresenter whose context is that
     * activity. Null or incomplete data is still stored on the activity but leaves the views
     * unchanged.
     */
    private void updateTournamentInfo() {
        ResultPresenter listener = (ResultPresenter) this.target;
        ICareerTournamentData tournamentData = (ICareerTournamentData) this.argument;
        if (((TournamentInfoActivity2) listener.context).isActive()) {
            TournamentInfoActivity2 activity = (TournamentInfoActivity2) listener.context;
            activity.careerTournamentData = tournamentData;
            if (tournamentData != null && tournamentData.isComplete()) {
                TournamentGoal goal = activity.careerTournamentData.getTournament().goal;
                activity.awardsLabel.setText(String.valueOf(goal.prize));
                ICareerTournamentData data = activity.careerTournamentData;
                CacheEntryMessage season;
                // Reads season under the data object's monitor, the same monitor
                // refreshCareerTournament holds while it merges new tournament bytes.
                synchronized (data) {
                    season = data.season;
                }
                if (season != null) {
                    activity.prizeImageView.setImageId(season.timestamp);
                }
                int goalCount = goal.goalCount;
                int winsLeft = goal.winsLeft;
                // Wins so far are the goal minus what is left, so a goal of 5 with 2 left gives 3.
                int wins = goalCount - winsLeft;
                activity.tournamentGoalLabel.setText(activity.getResources()
                        .getQuantityString(R.plurals.career_tournament_goal, goalCount, Integer.valueOf(goalCount)));
                activity.tournamentWinsLabel.setText(String.valueOf(wins));
                activity.tournamentWinsLeftHint.setText(activity.getResources()
                        .getQuantityString(R.plurals.career_tournament_goal_wins_left, winsLeft, Integer.valueOf(winsLeft)));
                if (activity.tournamentGoalProgress.getBackground() != null) {
                    // Drawable levels run from 0 to 10000, so 3 of 5 wins gives 3 * 10000 / 5 =
                    // 6000. goalCount must be non-zero for this division.
                    int level = wins * 10000 / goalCount;
                    // Setting -1 first makes the next setLevel a real change, since Drawable
                    // ignores a level equal to its current one. The drawable therefore redraws
                    // even when progress is unchanged.
                    activity.tournamentGoalProgress.getBackground().setLevel(-1);
                    activity.tournamentGoalProgress.getBackground().setLevel(level);
                }
                String title = activity.careerTournamentData.getTournament().title;
                ViewUtilities.setObjectText((TextView) activity.findViewById(R.id.tournamentName),
                        activity.getString(R.string.career_tournament_info_title, title));
            }
        }
    }

    /**
     * Looks the tournament up by id. If it is known but incomplete, it asks UserCareerManager for
     * it with seasons included, merges the reply into the held data and loads its season award
     * info. Every failure on that path is swallowed, and listeners for this id are notified at the
     * end in every case, with null when the id is unknown.
     */
    private void refreshCareerTournament() {
        CareerTournamentDataManager manager = (CareerTournamentDataManager) this.target;
        String tournamentId = (String) this.argument;
        ICareerTournamentData tournamentData = manager.findTournament(tournamentId);
        if (tournamentData != null) {
            if (!tournamentData.isComplete()) {
                try {
                    FlagMessage2 message = new FlagMessage2(2);
                    Utf8JsonWriter start = manager.owner;
                    // The request carries the owner's type id as its position, together with the
                    // tournament id.
                    int position = start.typeId;
                    message.hasPosition = true;
                    message.position = position;
                    message.hasTournamentId = true;
                    message.tournamentId = tournamentId;
                    UserCareerManager manager2 = start.service;
                    CareerRequest request = new CareerRequest();
                    request.includeSeasons = true;
                    request.flags = message;
                    CareerResponse careerResponse = (CareerResponse) manager2.executeRequest(request, CareerResponse.class);
                    // Only an ok status updates anything; a null or failed response falls through
                    // to the final notification.
                    if (careerResponse != null && UserCareerManager.isOk(careerResponse.status)) {
                        try {
                            // The reply is merged into the existing tournament message under the
                            // data object's monitor, the one updateTournamentInfo takes for its
                            // season read.
                            synchronized (tournamentData) {
                                tournamentData.getTournament().mergeFrom(careerResponse.data.toByteArray());
                            }
                        } catch (InvalidProtocolBufferMicroException e) {
                        }
                        // Each listener is matched by tournament id. A RemoteException from one
                        // listener is dropped, so the remaining listeners are still called.
                        for (CareerTournamentDataListener listener : (CopyOnWriteArraySet<CareerTournamentDataListener>) manager.target) {
                            try {
                                if (listener.getTournamentId().equals(tournamentId)) {
                                    listener.onTournamentDataChanged(tournamentData);
                                }
                            } catch (RemoteException e) {
                            }
                        }
                        ResponseHandler waiter = (ResponseHandler) manager2.service.serviceRegistry.getService(18);
                        PlayerStatisticsService service = (PlayerStatisticsService) waiter.getBinder();

                        try {
                            // The season is the award info of the tournament's season in this game type.
                            ProtoParcelable protoParcelable = service.getAwardInfo(start.typeId, String.valueOf(tournamentData.getTournament().seasonId));
                            if (protoParcelable != null) {
                                CacheEntryMessage message3 = (CacheEntryMessage) protoParcelable.message;
                                tournamentData.setSeason(message3);
                            }

                        } catch (RemoteException e) {
                        }
                    }
                } catch (AuthException e) {
                }
            }
        }
        // Runs on every path, including unknown ids, complete data and failed requests, so
        // matching listeners always receive an update for this id.
        for (CareerTournamentDataListener listener : (CopyOnWriteArraySet<CareerTournamentDataListener>) manager.target) {
            try {
                if (listener.getTournamentId().equals(tournamentId)) {
                    listener.onTournamentDataChanged(tournamentData);
                }
            } catch (RemoteException e) {
            }
        }
    }

    /**
     * Tears down the app service link in a fixed order: disconnect the client connection, release
     * the service, clear the application's connectedService under its monitor, then run
     * onDisconnect and open login. A RemoteException at any step skips every later step.
     */
    private void disconnectApp() {
        IAppService service2 = (IAppService) this.target;
        BaseApplication application = (BaseApplication) this.argument;
        try {
            service2.getClientConnection().disconnect();
            service2.release();

            synchronized (application) {
                application.connectedService = null;
            }
            application.onDisconnect();
            AppUtils.startLogin(application);
        } catch (RemoteException ex) {
        }
    }

    @Override
    public final void run() {
        // Each case casts target and argument to the types it needs; a mismatch throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                PlaybackController controller = (PlaybackController) this.target;
                SeekMap mediaSource = (SeekMap) this.argument;

                // A set forcedSource takes precedence over the supplied map and is replaced by a
                // fresh SeekMapImpl2 built from Long.MIN_VALUE + 1. The duration below still comes
                // from the supplied map.
                if (controller.forcedSource != null) {
                    controller.activeSource = new SeekMapImpl2(-9223372036854775807L);
                } else {
                    controller.activeSource = mediaSource;
                }
                controller.durationUs = mediaSource.getDurationUs();
                // A source counts as live only while the controller is not released and the
                // duration equals Long.MIN_VALUE + 1. That choice picks state 7 over state 1.
                boolean isDynamic = !controller.released && mediaSource.getDurationUs() == -9223372036854775807L;
                controller.isLive = isDynamic;
                controller.playbackState = isDynamic ? 7 : 1;

                // Before preparation the controller resets. After it, the listener is told the
                // duration, seekability and liveness.
                if (!controller.prepared) {
                    controller.reset();
                    return;
                } else {
                    controller.eventListener.notifyDuration(controller.durationUs, mediaSource.isSeekable(), controller.isLive);
                    return;
                }

            case 1:
                ReportSendQueue latchTask = (ReportSendQueue) this.target;
                CountDownLatch latch = (CountDownLatch) this.argument;
                try {
                    ComponentContainer container = latchTask.container;
                    // The transport's context at the highest priority: it is sent at once.
                    Config config = ((Config) container.registry).withPriority(EventCategory.HIGHEST);
                    TransportRuntime.instance().scheduler.enqueue(config, 1);
                } catch (Exception e) {
                }
                // Counted down even when scheduling throws, so a thread waiting on the latch is
                // never left blocked by a failed enqueue.
                latch.countDown();
                return;

            case 2:
                TypefaceHolder customSpan = (TypefaceHolder) this.target;
                Typeface font = (Typeface) this.argument;
                customSpan.applyTypeface(font);
                return;

            case 3:
                InitializationListener listener1 = (InitializationListener) this.target;
                String message1 = (String) this.argument;
                // Cases like this one only cast both values and pass them to a static method of
                // the imported class, target first.
                SdkProperties.c(listener1, message1);
                return;

            case 4:
                IUnityAdsInitializationListener listener2 = (IUnityAdsInitializationListener) this.target;
                String message2 = (String) this.argument;
                SdkProperties.b(listener2, message2);
                return;

            case 5:
                LoaderHolder loaderHolder = (LoaderHolder) this.target;
                ListHolder listHolder = (ListHolder) this.argument;
                Object result;
                // A null result means the load failed. Otherwise the pending entry is cleared
                // under the holder's lock, and then the result is delivered and the load finished,
                // in that order.
                result = loaderHolder.load(listHolder);

                if (result == null) {
                    loaderHolder.onLoadFailed();
                } else {
                    synchronized (loaderHolder.lock) {
                        loaderHolder.pending = null;
                    }
                    loaderHolder.onLoaded(listHolder, result);
                    loaderHolder.finishLoad();
                }
                return;

            case 6:
                SessionManager sessionManager = (SessionManager) this.target;
                Context context = (Context) this.argument;
                SessionManager.a(sessionManager, context);
                return;

            case 7:
                SpecialOfferHolder offerHolder = (SpecialOfferHolder) this.target;
                ISpecialOfferInfo offerInfo = (ISpecialOfferInfo) this.argument;

                // The holder's views live in the activity that shows the offer list.
                BaseAppServiceActivity baseActivity = (BaseAppServiceActivity) offerHolder.imageView.getContext();
                ISpecialOfferInfo.Type offerType = offerInfo.getType();
                SpecialOfferDialog.show(baseActivity.appService, baseActivity, offerType, true);
                return;

            case 8:
                ShowOperationState operationState = (ShowOperationState) this.target;
                String message = (String) this.argument;
                ShowOperationState.b(operationState, message);
                return;

            case 9:
                ShowOperationState operationState2 = (ShowOperationState) this.target;
                UnityAds.UnityAdsShowCompletionState completionState = (UnityAds.UnityAdsShowCompletionState) this.argument;
                ShowOperationState.d(operationState2, completionState);
                return;

            case 10:
                SpecialOfferPresenter presenter = (SpecialOfferPresenter) this.target;
                ISpecialOfferInfo specialOfferInfo = (ISpecialOfferInfo) this.argument;

                SpecialOfferDialog dialog = presenter.dialog;

                // The whole update is skipped when the dialog reports it can no longer handle
                // posted work.
                if (dialog.canHandlePostedRunnable()) {
                    // The dialog shows the offer it is handed, with the career tournament it names.
                    dialog.specialOfferInfo = specialOfferInfo;
                    try {
                        // On RemoteException the previous careerTournamentData stays in place.
                        dialog.careerTournamentData = dialog.userService.getTournamentData(specialOfferInfo.getCareerTournamentName());
                    } catch (android.os.RemoteException ex) {
                    }

                    // The purchase fragment is added at most once per dialog, and only for an
                    // offer with a non-empty content name. commitAllowingStateLoss lets the add go
                    // through even after the dialog's state is saved.
                    if (dialog.buyContentFragment == null && dialog.specialOfferInfo != null) {
                        String contentName = dialog.specialOfferInfo.getContentName();
                        if (!StringUtils.isNullOrEmpty(contentName)) {
                            dialog.buyContentFragment = BuyContentFragment.newInstance(contentName, false);
                            dialog.buyContentFragment.parent = dialog;
                            dialog.getFragmentManager().beginTransaction().add(dialog.buyContentFragment, "buySpecialOfferFragment").commitAllowingStateLoss();
                        }
                    }

                    // The countdown starts from the offer's remaining timeout, and the bonus is
                    // shown with the shared amount format.
                    dialog.timerView.start(dialog.specialOfferInfo.getRemainingTimeout(), true);
                    View contentView = dialog.dialogView;
                    int bonusLabelId = R.id.specialOfferCoinsLabel;
                    long bonus = dialog.specialOfferInfo.getBonus();
                    ViewUtilities.setTextById(contentView, bonusLabelId, StringUtils.amountFormat.format(bonus));

                    // Tournament name and image are shown only when the tournament data was found.
                    if (dialog.careerTournamentData != null) {
                        String name = dialog.careerTournamentData.getTournament().title;
                        ViewUtilities.setTextById(dialog.dialogView, R.id.specialOfferTournamentName, name.toUpperCase());

                        ImageServiceView imageServiceView = dialog.tournamentImage;
                        if (imageServiceView != null) {
                            imageServiceView.setImageId(dialog.careerTournamentData.getTournament().imageId);
                        }
                    }

                    // The received-offer analytics event fires only when offerReceived is set.
                    if (dialog.offerReceived) {
                        AnalyticsLogger.logEvent(dialog.getBaseApplication(), "snd_special_offer_received");
                    }

                    ActionService actionService = dialog.actionService;
                    if (actionService != null) {
                        try {
                            // The offer is also handed to the action service when one is present;
                            // a RemoteException there is ignored.
                            actionService.setSpecialOffer(specialOfferInfo);
                        } catch (android.os.RemoteException ex) {
                        }
                    }
                }
                return;

            case 11:
                SphericalGLSurfaceView glSurfaceTexture = (SphericalGLSurfaceView) this.target;
                SurfaceTexture texture = (SurfaceTexture) this.argument;

                // Stores the new texture and a Surface wrapping it in place of the previous pair,
                // and gives the new Surface to each entry of the list. Only after that are the old
                // texture and surface released, so no entry is left pointing at a released
                // surface.
                SurfaceTexture oldSurfaceTexture = glSurfaceTexture.h;
                Surface oldSurface = glSurfaceTexture.i;
                Surface newSurface = new Surface(texture);
                glSurfaceTexture.h = texture;
                glSurfaceTexture.i = newSurface;
                for (ChannelState channelState : (CopyOnWriteArrayList<ChannelState>) glSurfaceTexture.b) {
                    channelState.target.setVideoOutput(newSurface);
                }
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;

            case 12:
                androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView glSurfaceTexture2 = (androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView) this.target;
                SurfaceTexture texture2 = (SurfaceTexture) this.argument;

                // Same swap as case 11, for the androidx media3 view, with each entry's player
                // receiving the new Surface.
                SurfaceTexture oldSurfaceTexture2 = glSurfaceTexture2.h;
                Surface oldSurface2 = glSurfaceTexture2.i;
                Surface newSurface2 = new Surface(texture2);
                glSurfaceTexture2.h = texture2;
                glSurfaceTexture2.i = newSurface2;
                for (ChannelStateHolder channelStateHolder : (CopyOnWriteArrayList<ChannelStateHolder>) glSurfaceTexture2.b) {
                    channelStateHolder.player.setSurfaceInternal(newSurface2);
                }
                if (oldSurfaceTexture2 != null) {
                    oldSurfaceTexture2.release();
                }
                if (oldSurface2 != null) {
                    oldSurface2.release();
                }
                return;

            case 13:
                Integer typeCode = (Integer) this.target;
                String token = (String) this.argument;
                Store.a(typeCode, token);
                return;

            case 14:
                TournamentInfoActivity tournamentInfoActivity = (TournamentInfoActivity) this.target;
                TournamentTab tournamentTab = (TournamentTab) this.argument;
                // pageAdapter holds the subscribe task. A running task blocks a new request, a
                // missing or finished task is replaced by a new SubscribeTournamentTask, and a
                // pending task is executed as it stands. An AsyncTask runs at most once, so a
                // finished task is never executed again.
                AsyncTask subscribeTournamentTask = tournamentInfoActivity.pageAdapter;
                boolean noTask = subscribeTournamentTask == null;
                if (noTask || subscribeTournamentTask.getStatus() != AsyncTask.Status.RUNNING) {
                    if (noTask || tournamentInfoActivity.pageAdapter.getStatus() == AsyncTask.Status.FINISHED) {
                        tournamentInfoActivity.pageAdapter = new SubscribeTournamentTask(tournamentInfoActivity, tournamentTab);
                    }
                    tournamentInfoActivity.pageAdapter.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new TournamentTab[]{tournamentTab});
                }
                return;

            case 15:
                updateTournamentInfo();
                return;
            case 16:
                // Kinds 16 to 20 pass arguments of different types to one overloaded static
                // method, and the argument's declared type picks the overload at compile time.
                Uk uk = (Uk) this.target;
                V1 v1 = (V1) this.argument;
                Uk.a(uk, v1);
                return;
            case 17:
                Uk uk2 = (Uk) this.target;
                AdMetaInfo adMetaInfo = (AdMetaInfo) this.argument;
                Uk.a(uk2, adMetaInfo);
                return;
            case 18:
                Uk uk3 = (Uk) this.target;
                com.inmobi.media.xk AdSize = (com.inmobi.media.xk) this.argument;
                Uk.a(uk3, AdSize);
                return;
            case 19:
                Uk uk4 = (Uk) this.target;
                InMobiAdRequestStatus status = (InMobiAdRequestStatus) this.argument;
                Uk.a(uk4, status);
                return;
            case 20:
                Uk uk5 = (Uk) this.target;
                String errorMessage = (String) this.argument;
                Uk.a(uk5, errorMessage);
                return;
            case 21:
                UnclosedAdDetector unclosedAdDetector = (UnclosedAdDetector) this.target;
                String adToken = (String) this.argument;
                UnclosedAdDetector.a(unclosedAdDetector, adToken);
                return;
            case 22:
                IUnityAdsLoadListener loadListener = (IUnityAdsLoadListener) this.target;
                String loadMessage = (String) this.argument;
                UnityAdsImplementation.c(loadListener, loadMessage);
                return;
            case 23:
                ExecutionContext execCtx = (ExecutionContext) this.target;
                ActionRequest request = (ActionRequest) this.argument;
                BaseAppServiceActivity activity = (BaseAppServiceActivity) execCtx.activity;
                // The open_chat action is dispatched only while the activity is active and the
                // request matches that action.
                if (activity.isActive() && ExecutionContext.matchesAction(request, "open_chat")) {
                    execCtx.dispatch(request, "open_chat");
                }
                return;
            case 24:
                refreshCareerTournament();
                return;
            case 25:
                disconnectApp();
                return;
            case 26:
                // Kinds 26 to 28 forward both values to static methods in the order stored; kind
                // 27 keeps the exception in target.
                VKApiCallback apiCallback = (VKApiCallback) this.target;
                Object obj = this.argument;
                VK.b(apiCallback, obj);
                return;
            case 27:
                Exception exception = (Exception) this.target;
                VKApiCallback errorCallback = (VKApiCallback) this.argument;
                VK.a(exception, errorCallback);
                return;
            case 28:
                ApiCommand apiCommand = (ApiCommand) this.target;
                VKApiCallback vkCallback = (VKApiCallback) this.argument;
                VK.c(apiCommand, vkCallback);
                return;
            // Every kind not listed above, including out-of-range values, ends here.
            default:
                VKCaptchaActivity captchaActivity = (VKCaptchaActivity) this.target;
                Bitmap bitmap = (Bitmap) this.argument;
                VKCaptchaActivity.e(captchaActivity, bitmap);
                return;
        }
    }
}
