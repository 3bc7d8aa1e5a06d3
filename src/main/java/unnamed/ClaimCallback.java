/*
 * Bundles many one-method callbacks into a single class: each interface method casts target to the
 * object it needs and acts on it, and methods that serve several purposes pick a branch from type.
 * Both fields are final, so one instance serves one purpose. The caller must pair the right target
 * with the right type and call only the matching method, or a cast fails with ClassCastException.
 * The work ranges from passing player state to listeners and parsing a messaging registration
 * response to handing IME content to an edit text and scoring codecs against a format.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.media3.common.Metadata;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.gms.games.Player;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.renlano.client.android.app.activities.MegaBonusActivity;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.core.view2.divs.widgets.DivPagerView;
import com.yandex.div.internal.widget.indicator.PagerIndicatorView;
import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi;

import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.J5;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdapter;
import io.bidmachine.NetworkConfig;
import io.bidmachine.iab.mraid.MraidAdView;

import java.util.Objects;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

// What target holds depends on type.
public final class ClaimCallback implements BaseDivTabbedCardUi.Input, ListenerSetEvent, ValueProvider, MessageProvider, ValueTransformer, Continuation, PurchasesResponseListener, OnCompleteListener, ActivationBarrierCallback, IntMapper, ResultSink, CommandExecutor, Request, DivPagerView.OnItemsUpdatedCallback, ImageRequest.Callback {
    /**
     * Each method casts this to the type it expects, and no method here checks it for null before
     * use.
     */
    public final Object target;
    /**
     * Selects the branch in invoke (1–8, anything else metadata), get (24, 25, other), applyAsInt
     * (20, other) and adjustPosition (12, other). The other methods do not read it.
     */
    public final int type;

    public ClaimCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Fixes type at 16 and takes the billing system as the target.
     */
    public ClaimCallback(GooglePlayBillingSystem googlePlayBillingSystem, String str) {
        this.type = 16;
        this.target = googlePlayBillingSystem;
    }

    @Override
    public final void invoke(Object obj) {
        // Each branch hands one piece of state to the listener passed in. Types 6 and 7 reach
        // through the target to a nested field instead of passing the target itself.
        switch (this.type) {
            case 1:
                MediaMetadata mediaMetadata = (MediaMetadata) this.target;
                PlayerListener listener = (PlayerListener) obj;
                listener.onMediaMetadataChanged(mediaMetadata);
                return;
            case 2:
                ((PlayerEventListener) obj).onConfigChanged((ConfigPart) this.target);
                return;
            case 3:
                ((PlayerEventListener) obj).onSelectionParametersChanged((SelectionParameters) this.target);
                return;
            case 4:
                ((PlayerEventListener) obj).onTracksChanged((Tracks) this.target);
                return;
            case 5:
                ((PlayerListener) obj).onCues((SubtitleCues) this.target);
                return;
            case 6:
                ((PlayerEventListener) obj).onConfigChanged(((ChannelState) this.target).target.configPart);
                return;
            case 7:
                ((PlayerListener) obj).onMediaMetadataChanged(((ChannelStateHolder) this.target).player.mediaMetadata);
                return;
            case 8:
                ((PlayerEventListener) obj).onPlayerErrorChanged((PlaybackError) this.target);
                return;
            // Any type outside 1–8, including 0, lands here, so the target must then be a
            // Metadata.
            default:
                ((PlayerListener) obj).onMetadata((Metadata) this.target);
                return;
        }
    }

    @Override // com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi.Input
    public final List getTabs() {
        return DivTabsBinder.a((ArrayList) this.target);
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        GooglePlayBillingSystem googlePlayBillingSystem = (GooglePlayBillingSystem) this.target;
        // Only a non-empty purchase list is acted on, whatever the billing result says.
        if (!list.isEmpty()) {
            Objects.toString(list);
            // Delivery also needs a live connection and a registered payment service. The
            // purchases are then posted to the billing system's handler rather than handled on the
            // calling thread.
            if (googlePlayBillingSystem.isConnected()) {
                PaymentService purchaseListener = googlePlayBillingSystem.paymentService;
                if (purchaseListener != null) {
                    googlePlayBillingSystem.handler.post(new DispatchRunnable4(googlePlayBillingSystem, list, purchaseListener, 19));
                }
            }
        }
    }

    @Override
    public final void seekBy(long seekOffset) {
        // The label's tag must be set before this runs. A null tag fails on longValue() with
        // NullPointerException, and a non-Long tag fails the cast.
        MegaBonusActivity megaBonusActivity = (MegaBonusActivity) this.target;
        // The chips label's tag holds the shown amount as a Long. A negative tag skips the update.
        long longValue = ((Long) megaBonusActivity.cashChipsLabel.getTag()).longValue();
        if (longValue >= 0) {
            // A tag of 500 with offset 200 sets the amount to 700. A negative offset lowers it the
            // same way.
            megaBonusActivity.setChipsAmount(longValue + seekOffset);
        }
    }

    @Override // io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
    public final void onWaitFinished() {
        J5.a((J5) this.target);
    }

    public final void updateIndicator() {
        PagerIndicatorView.a((PagerIndicatorView) this.target);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws Exception {
        // getResult with IOException.class rethrows, unchanged, an IOException the task failed
        // with. A null bundle is reported as the service being unavailable.
        Bundle result = (Bundle) task.getResult(IOException.class);
        if (result == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // The checks run in a fixed order: a registration id wins, then an unregistered value, and
        // only then is error read. So a bundle holding both an id and an error still returns the
        // id.
        String registrationId = result.getString("registration_id");
        if (registrationId != null) {
            return registrationId;
        }
        String unregistered = result.getString("unregistered");
        if (unregistered != null) {
            return unregistered;
        }
        String error = result.getString("error");
        // The "RST" error is mapped to its own message. Any other error string is thrown as it is.
        if ("RST".equals(error)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (error != null) {
            throw new IOException(error);
        }
        // A bundle with none of the three keys is logged with a stack trace and reported as
        // service unavailable.
        Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        AccountLinkResult accountLinkResult = (AccountLinkResult) this.target;
        // A failed lookup is only logged. accountLinkResult keeps its previous fields and nothing
        // is scheduled.
        if (!task.isSuccessful()) {
            Log.w("ClaimCallback", "Player lookup failed", task.getException());
            return;
        }
        Player player = (Player) task.getResult();
        accountLinkResult.playerId = player.getPlayerId();
        accountLinkResult.displayName = player.getDisplayName();
        accountLinkResult.iconImageUri = player.getIconImageUri();
        // After the three fields are copied, a SceneHandler of type 13 for the same result is
        // posted to the main looper with a 2000 ms delay. It therefore runs on the main thread,
        // after the fields are filled in.
        new Handler(Looper.getMainLooper()).postDelayed(new SceneHandler(accountLinkResult, 13), 2000L);
    }

    // Passes the value through unchanged.
    @Override
    public final Object apply(Object obj) {
        return obj;
    }

    // ValueProvider's name for the same value as get().
    @Override
    public final Object getValue() {
        return get();
    }

    @Override
    public final Object get() {
        // Type 24 returns the result of initialising the SDK with the ad renderer for the
        // provider's application context. Type 25 and the default build message strings; for
        // example, network key k gives "Load network from json config completed successfully: k".
        switch (this.type) {
            case 24:
                ContextProvider provider = (ContextProvider) this.target;
                return SdkInitializer.initialize(AdRenderer.getInstance(provider.getApplicationContext()));
            case 25:
                String networkKey = ((NetworkConfig) this.target).getNetworkKey();
                return BuilderUtil.concat("Load network from json config completed successfully: ", networkKey);
            default:
                NetworkAdapter networkAdapter = (NetworkAdapter) this.target;
                return JsonUtils.concat("Initialization completed: ", networkAdapter.obtainNetworkSdkVersion(), ", ", networkAdapter.getAdapterVersion());
        }
    }

    public final boolean commitInputContent(RangeChangeHandler rangeChangeHandler, int flags, Bundle bundle) {
        AppCompatEditText appCompatEditText = (AppCompatEditText) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        // The permission request runs only on API 25 and up, and only when bit 1 of flags is set.
        // If the request throws, nothing is inserted and false is returned.
        if (sdkInt >= Build.VERSION_CODES.N_MR1 && (flags & 1) != 0) {
            try {
                ((ContentInfoHolder) rangeChangeHandler.target).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable inputContentInfo = (Parcelable) ((ContentInfoHolder) rangeChangeHandler.target).unwrap();
            // The caller's bundle is copied, not modified, before the content info is added. A
            // null bundle becomes a new empty one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        // The clip carries the content's description and URI. API 31 and up use the wrapper, and
        // older levels fill the legacy builder; both are given source 2. The link URI and the
        // extras are then set on whichever builder was chosen.
        ClipData clipData = new ClipData(((ContentInfoHolder) rangeChangeHandler.target).getDescription(), new ClipData.Item(((ContentInfoHolder) rangeChangeHandler.target).getContentUri()));
        Object obj = rangeChangeHandler.target;
        ContentInfoBuilder info;
        if (sdkInt >= Build.VERSION_CODES.S) {
            info = new ContentInfoWrapper(clipData, 2);
        } else {
            LegacyContentInfoBuilder legacyBuilder = new LegacyContentInfoBuilder();
            info = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        info.setUri(((ContentInfoHolder) obj).getLinkUri());
        info.setExtras(bundle);
        // Returns true only when performReceiveContent gives back null. Any non-null return yields
        // false.
        return ViewContentCompat.performReceiveContent(appCompatEditText, info.build()) == null;
    }

    @Override // com.facebook.internal.ImageRequest.Callback
    public final void onCompleted(ImageResponse imageResponse) {
        ProfilePictureView.a((ProfilePictureView) this.target, imageResponse);
    }

    @Override
    public final void execute(Object obj) {
        MraidAdView mraidAdView = (MraidAdView) this.target;
        mraidAdView.o.k(mraidAdView, (String) obj);
    }

    @Override
    public final int applyAsInt(Object obj) {
        // Scores a codec 1 when its MIME type equals the format's n field (m in the default
        // branch) or the alternative MIME type, and the codec supports the format; otherwise the
        // score is 0. Type 20 works on the io.bidmachine media3 classes and also requires
        // isFormatFunctional; the default branch uses the androidx media3 classes.
        switch (this.type) {
            case 20:
                io.bidmachine.media3.common.b format = (io.bidmachine.media3.common.b) this.target;
                CodecInfoCompat codecInfo = (CodecInfoCompat) obj;
                String mimeType = codecInfo.mimeType;
                return (mimeType.equals(format.n) || mimeType.equals(CodecSelectorCompat.getAlternativeMimeType(format))) && codecInfo.isFormatSupported(format, false) && codecInfo.isFormatFunctional(format) ? 1 : 0;
            default:
                androidx.media3.common.b mediaFormat = (androidx.media3.common.b) this.target;
                CodecInfo decoderInfo = (CodecInfo) obj;
                String decoderMimeType = decoderInfo.mimeType;
                return (decoderMimeType.equals(mediaFormat.m) || decoderMimeType.equals(CodecSelector.getAlternativeMimeType(mediaFormat))) && decoderInfo.isFormatSupported(mediaFormat, false) ? 1 : 0;
        }
    }

    public final long adjustPosition(long position) {
        // Both branches compute the same value and differ only in which clamp helper they call.
        switch (this.type) {
            case 12:
                StreamInfo streamInfo = (StreamInfo) this.target;
                // The position is multiplied by sampleRate and divided by 1,000,000, then passed
                // to clamp with bounds 0 and totalSamples − 1. Position 2,000,000 at sampleRate
                // 48,000 gives 96,000 before clamping.
                return AudioChannels.clamp((position * streamInfo.sampleRate) / 1000000L, 0L, streamInfo.totalSamples - 1L);
            default:
                StreamInfo info = (StreamInfo) this.target;
                return ApiLevel.clamp((position * info.sampleRate) / 1000000L, 0L, info.totalSamples - 1L);
        }
    }
}
