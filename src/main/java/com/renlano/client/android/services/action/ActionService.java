/*
 * Keeps the client's reward state and routes pushed server messages over an authorized channel.
 * Each request wraps one record in a LargeEnvelopeMessage, sends it through the inherited
 * sendRequest, and accepts the reply only when its status is AuthResultCode.OK. Gift info is
 * cached under giftInfoLock and pushed to giftInfoListeners. Account status goes into
 * accountStatusCache; refreshCounters then copies it into the RewardedAdManager placement state
 * and schedules a later re-check. handleMessage tests the incoming envelope's has-flags in a fixed
 * order and handles the first one that is set.
 */
package com.renlano.client.android.services.action;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.activities.FriendRegistrationBonusDialogFragment;
import com.renlano.client.android.app.base.R;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;

import unnamed.ActionServiceStub;
import unnamed.ActionServiceCallbacks;
import unnamed.ActionServiceTask;
import unnamed.AdState;
import unnamed.AuthException;
import unnamed.AuthListener;
import unnamed.AuthResultCode;
import unnamed.BonusInfoPublisher;
import unnamed.CachedMessage;
import unnamed.DetailMessage;
import unnamed.ErrorMessage;
import unnamed.ExtraMessage;
import unnamed.MessageParser;
import unnamed.GiftInfoListener;
import unnamed.IntPairMessage;
import unnamed.LabelMessage;
import unnamed.LargeEnvelopeMessage;
import unnamed.MainThreadPost;
import unnamed.MessageBlob;
import unnamed.NotificationController;
import unnamed.OneofMessage;
import unnamed.PlacementUpdateTask;
import unnamed.PremiumSubscriptionListener;
import unnamed.RewardedAdManager;
import unnamed.InviterRegistrationBonusNotify;
import unnamed.StringUtils;
import unnamed.TaskRunnable4;
import unnamed.TwoMessageProto;

public final class ActionService extends AuthListener {

    public static final int initialState = 0;
    /**
     * Serializes requestGiftInfo and the write in clearGiftInfo; iterating the listeners uses the
     * giftInfoListeners monitor instead.
     */
    public final Object giftInfoLock = new Object();
    public final Object bonusesLock = new Object();
    /**
     * Last accepted gift info, or null when never fetched, when the last fetch failed, or after
     * clearGiftInfo.
     */
    public IGiftInfo giftInfo;

    /**
     * Keyed by the name given to requestAccountStatus, which refreshCounters treats as the ad
     * placement id. It holds only OK responses. Keys must be non-null because ConcurrentHashMap
     * rejects null keys.
     */
    public final ConcurrentHashMap accountStatusCache = new ConcurrentHashMap();
    public final ActionServiceCallbacks giftInfoRefresher = new ActionServiceCallbacks(this, 0);
    public final PremiumSubscriptionListener counterUpdater =
            new PremiumSubscriptionListener(this);

    public final SpecialOfferController taskHandler = new SpecialOfferController(this);
    public final ActionServiceCallbacks bonusRefresher = new ActionServiceCallbacks(this, 1);
    /**
     * Also serves as the monitor held while notifyGiftInfoListeners iterates.
     */
    public final ArrayList giftInfoListeners = new ArrayList();

    public final ArrayList bonusRequests = new ArrayList();

    // Listeners and publishers that the binder (ActionServiceStub) serves.
    public final ArrayList fortuneWheelListeners = new ArrayList();
    public final BonusInfoPublisher everydayBonusController = new BonusInfoPublisher(this, 0);
    public final BonusInfoPublisher royalMegaBonusController = new BonusInfoPublisher(this, 1);

    public ActionService(AppService appService) {
        super(appService, 25, "Action Service", true);
    }

    /**
     * A null response counts as a failure, so callers can pass a missing field straight in.
     */
    public static boolean isResponseOk(OneofMessage response) {
        return response != null && response.value == AuthResultCode.OK;
    }

    // ========================================================================
    // == Gift info methods and related stuff.
    // ========================================================================

    /**
     * Notifies gift info listeners about the current gift info.
     *
     * @param notifyForAll flag passed to each listener along with the gift info.
     */
    public final void notifyGiftInfoListeners(boolean notifyForAll) {
        synchronized (giftInfoListeners) {
            // The field is read once, so every listener in this pass gets the same object even if
            // requestGiftInfo replaces it meanwhile.
            IGiftInfo giftInfo = this.giftInfo;
            int size = giftInfoListeners.size();
            for (int i = 0; i < size; i++) {
                GiftInfoListener listener =
                        (GiftInfoListener)giftInfoListeners.get(i);
                try {
                    listener.postGiftInfo(giftInfo, notifyForAll);
                } catch (RemoteException e) {
                    // A failing listener is only logged, and the loop goes on to the remaining
                    // listeners.
                    Log.e("b", "Error during notifying the gift info listener: " + listener);
                }
            }
        }
    }

    /**
     * Any failure leaves info null, so a failed fetch also drops previously cached info. Each
     * success builds a new IGiftInfo, so its reference always differs and listeners are notified.
     * A failure notifies them only if info was non-null before.
     */
    public final void requestGiftInfo() {
        synchronized (giftInfoLock) {
            IGiftInfo info = null;
            try {
                CachedMessage request = new CachedMessage(3);
                LargeEnvelopeMessage requestEnvelope = new LargeEnvelopeMessage();
                requestEnvelope.hasPrimaryRecord = true;
                requestEnvelope.primaryRecord = request;

                TwoMessageProto result = super.sendRequest(requestEnvelope, TwoMessageProto.class);
                // first carries the status and second the payload that gets wrapped.
                OneofMessage blob = (result != null) ? result.first : null;
                if (isResponseOk(blob)) {
                    info = new IGiftInfo(result.second);
                }
            } catch (AuthException e) {
                Log.w("b", "Can't request the gift info");
            }

            if (giftInfo != info) {
                giftInfo = info;
                // Runs while still holding giftInfoLock, so listener callbacks execute under both
                // locks.
                notifyGiftInfoListeners(false);
            }
        }
    }

    /**
     * Notifies outside giftInfoLock, and does so even when giftInfo was already null.
     */
    public final void clearGiftInfo() {
        synchronized (giftInfoLock) {
            giftInfo = null;
        }
        notifyGiftInfoListeners(false);
    }

    // ========================================================================
    // == Bonuses methods and related stuff.
    // ========================================================================

    public final IBonusesTableResponse requestBonusesTable() {
        try {
            CachedMessage request = new CachedMessage(0);
            LargeEnvelopeMessage requestEnvelope = new LargeEnvelopeMessage();
            requestEnvelope.hasSeptenaryRecord = true;
            requestEnvelope.septenaryRecord = request;
            ExtraMessage response = super.sendRequest(requestEnvelope, ExtraMessage.class);
            // Returns null on AuthException, on a missing response, or on a non-OK status, so
            // callers must handle null. No cached state is touched.
            if (response != null && isResponseOk(response.blob)) {
                return new IBonusesTableResponse(response);
            }
        } catch (AuthException e) {
            Log.w("b", "Can't request bonuses table");
        }

        return null;
    }

    // ========================================================================
    // == Account statistics methods and related stuff.
    // ========================================================================

    public final void requestAccountStatus(String name) {
        LabelMessage result;
        try {
            DetailMessage label = new DetailMessage(0);
            if (!StringUtils.isEmpty(name)) {
                label.hasName = true;
                label.name = name;
            }
            label.hasName = true;
            label.name = name;

            LargeEnvelopeMessage requestEnvelope = new LargeEnvelopeMessage();
            requestEnvelope.hasDetail = true;
            requestEnvelope.detail = label;

            result = super.sendRequest(requestEnvelope, LabelMessage.class);
        } catch(AuthException e) {
            return;
        }

        MessageBlob blob = (result != null) ? result.header : null;
        if (isResponseOk(blob)) {
            accountStatusCache.put(name,  result);
        } else {
            // A failed or missing reply removes the entry, so refreshCounters falls back to zeros
            // for this placement.
            accountStatusCache.remove(name);
        }
        refreshCounters(name);
    }

    // Copies the cached account status into the ad placement state.
    public final void refreshCounters(final String adPlacementId) {
        RewardedAdManager rewardedAdsManager = RewardedAdManager.getInstance(getBaseApp());
        LabelMessage accountStatus = (LabelMessage)accountStatusCache.get(adPlacementId);
        int newCount = (accountStatus == null) ? 0 : accountStatus.count;
        int newBadge = (accountStatus == null) ? 0 : accountStatus.code;
        long newDelay = (accountStatus == null) ? 0 : accountStatus.timestamp;

        AdState state = rewardedAdsManager.getPlacementState(adPlacementId);
        boolean needUpdate = false;

        if (state.availableCount != newCount) {
            state.availableCount = newCount;
            needUpdate = true;
        }
        if (state.bonus != newBadge) {
            state.bonus = newBadge;
            needUpdate = true;
        }

        // The clamp makes a nextUpdate already in the past count as zero remaining delay.
        long currentDelay = Math.max(0L, state.nextUpdate - System.currentTimeMillis());
        // The 1 second tolerance ignores drift from request latency. With 10000 ms remaining, a
        // new delay of 10400 leaves nextUpdate alone, while 12000 (difference 2000) resets it.
        if (Math.abs(currentDelay - newDelay) > 1000L) {
            state.nextUpdate = System.currentTimeMillis() + newDelay;
            needUpdate = true;
        }

        if (needUpdate) {
            // Posts at most one TaskRunnable4 per call, and only when some field actually changed.
            rewardedAdsManager.app.handler.post(
                new TaskRunnable4(4, rewardedAdsManager, adPlacementId));
        }

        // Check the placement again shortly after the delay has passed.
        accountStatus = (LabelMessage)accountStatusCache.get(adPlacementId);
        long delay = (accountStatus == null) ? 0 : accountStatus.timestamp;
        if (delay > 0) {
            appService.handler.postDelayed(new PlacementUpdateTask(this, adPlacementId, 0), delay + 500);
        }
    }

    // ============================= Auth listener stuff =================================
    @Override
    public final Object createBinder() {
        return new ActionServiceStub(this);
    }

    @Override
    public final MessageMicro parseMessage(ByteStringMicro md5Hash)
            throws InvalidProtocolBufferMicroException {
        // Whatever bytes arrive are decoded as a LargeEnvelopeMessage. Malformed input surfaces as
        // InvalidProtocolBufferMicroException.
        return (LargeEnvelopeMessage) new LargeEnvelopeMessage().mergeFrom(md5Hash.toByteArray());
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }

    @Override
    public final boolean handleMessage(MessageMicro payload) {
        // The cast relies on payload having come from parseMessage above.
        LargeEnvelopeMessage responseEnvelope = (LargeEnvelopeMessage)payload;
        if (responseEnvelope.hasTiming) {
            dispatchResponse(responseEnvelope.timing);
        } else if(responseEnvelope.hasDevice) {
            dispatchResponse(responseEnvelope.device);
        } else if(responseEnvelope.hasMetadata) {
            // Metadata goes through runTask with a MainThreadPost instead of dispatchResponse.
            runTask(new MainThreadPost(this, responseEnvelope.metadata, false, 5));
        } else if(responseEnvelope.hasConfig) {
            dispatchResponse(responseEnvelope.config);
        } else if(responseEnvelope.hasAttribute) {
            dispatchResponse(responseEnvelope.attribute);
        } else if(responseEnvelope.hasEvent) {
            dispatchResponse(responseEnvelope.event);
        } else if(responseEnvelope.hasStatus) {
            InviterRegistrationBonusNotify payloadMessage = responseEnvelope.status;

            // Show the friend registration bonus dialog
            AppService appService = this.appService;
            Resources res = appService.getResources();
            NotificationController gsonNotificationHelper = appService.notificationHelper;
            Bundle paramBundle = new Bundle();
            // Wrapped so the server message can ride in the Bundle as a Parcelable. Its nick also
            // fills the dialog text below.
            paramBundle.putParcelable("notification", new IInviterRegistrationBonusNotify(payloadMessage));
            gsonNotificationHelper.showDialog(getBaseApp().resolveClass(FriendRegistrationBonusDialogFragment.class),
                    paramBundle,
                    res.getString(R.string.friend_registration_bonus_dialog_title),
                    res.getString(R.string.friend_registration_bonus_dialog_msg, payloadMessage.nick),
                    MessageParser.complementOf(8), Long.MAX_VALUE);
        } else if(responseEnvelope.hasLabel) {
            dispatchResponse(responseEnvelope.label);
        } else if(responseEnvelope.hasRequest) {
            dispatchResponse(responseEnvelope.request);
        } else if(responseEnvelope.hasVersion) {
            dispatchResponse(responseEnvelope.version);
        } else if(responseEnvelope.hasNetwork) {
            dispatchResponse(responseEnvelope.network);
        } else if(responseEnvelope.hasExtra) {
            dispatchResponse(responseEnvelope.extra);
        } else if(responseEnvelope.hasResponse) {
            IntPairMessage updateMessage = responseEnvelope.response;
            int newLimit = updateMessage.second;
            int subscriptionLimit = updateMessage.first;
            // Argument order is second, then first. Swapping them changes which value updateLimits
            // treats as which limit.
            this.counterUpdater.updateLimits(newLimit, subscriptionLimit);
        } else if(responseEnvelope.hasList) {
            dispatchResponse(responseEnvelope.list);
        } else if(responseEnvelope.hasGroup) {
            dispatchResponse(responseEnvelope.group);
        } else if(responseEnvelope.hasError) {
            ErrorMessage errorMessage = responseEnvelope.error;
            // Only the error's message text is passed on, through bonusRefresher.
            bonusRefresher.broadcast(errorMessage.message);
        } else {
            // An envelope with none of the known fields set is reported as unhandled.
            return false;
        }

        return true;
    }

    @Override
    public final void onSessionClosed() {
        runTask(new ActionServiceTask(this, 2));
    }

    @Override
    public final void onConnectionChanged(boolean connected) {
        if (connected) {
            // Disconnection triggers nothing here; only a new connection runs the task.
            runTask(new ActionServiceTask(this, 0));
        }
    }
}
