/*
 * Feeds video playback events into an OMID ad session. Construction fixes the VAST properties: a
 * non-negative skip offset makes the media skippable at that offset, and anything else makes it
 * non-skippable; both cases are autoplay and standalone. Each player callback wraps its event in a
 * small runnable tagged with a code and hands it to the main thread. Impression and skip are
 * guarded so that each fires at most once per instance.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.iab.omid.library.appodeal.adsession.AdEvents;
import com.iab.omid.library.appodeal.adsession.media.Position;
import com.iab.omid.library.appodeal.adsession.media.VastProperties;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class OmidVideoAdEvents extends OmidAdSessionBase implements VideoAdEventListener {
    public final ArrayList friendlyObstructions;
    public final AtomicBoolean skipped = new AtomicBoolean(false);
    public final VastProperties vastProperties;

    public OmidVideoAdEvents(ArrayList arrayList, Float f) {
        this.friendlyObstructions = arrayList;
        // Zero counts as skippable: 0f yields skippable properties with offset 0, while null or
        // -1f yields non-skippable ones.
        if (f != null && f.floatValue() >= 0.0f) {
            this.vastProperties = VastProperties.createVastPropertiesForSkippableMedia(f.floatValue(), true, Position.STANDALONE);
        } else {
            this.vastProperties = VastProperties.createVastPropertiesForNonSkippableMedia(true, Position.STANDALONE);
        }
    }

    @Override
    public final void onAdEventsReady(AdEvents adEvents) {
        // Reports the loaded event with the properties fixed at construction.
        adEvents.loaded(this.vastProperties);
    }

    @Override
    public final void onVolumeChanged(float volume) {
        AndroidUtils.runOnMainThread(new OmidFloatRunnable(this, volume, 1));
    }

    @Override
    public final void onFirstQuartile() {
        AndroidUtils.runOnMainThread(new OmidEventRunnable(this, 1));
    }

    @Override
    public final void onViewRegistered(View view, ViewGroup viewGroup) {
        // Uses a differently named runnable, keyed by 22, and passes the container view rather
        // than the registered view.
        AndroidUtils.runOnMainThread(new TablesListedTask(22, this, viewGroup));
    }

    @Override
    public final void onAdViewRemoved(View view) {
        AndroidUtils.runOnMainThread(new OmidEventRunnable(this, 0));
    }

    @Override
    public final void onImpression(View view) {
        // compareAndSet flips the inherited started flag only once, so repeated impressions from
        // any thread post a single event.
        if (this.started.compareAndSet(false, true)) {
            AndroidUtils.runOnMainThread(new OmidIntRunnable(this, 2));
        }
    }

    @Override
    public final void onMidpoint() {
        AndroidUtils.runOnMainThread(new OmidEventRunnable(this, 2));
    }

    @Override
    public final void onThirdQuartile() {
        AndroidUtils.runOnMainThread(new OmidEventRunnable(this, 3));
    }

    @Override
    public final void onComplete() {
        AndroidUtils.runOnMainThread(new OmidEventRunnable(this, 4));
    }

    @Override
    public final void onPause() {
        AndroidUtils.runOnMainThread(new OmidEventRunnable(this, 5));
    }

    @Override
    public final void onResume() {
        AndroidUtils.runOnMainThread(new OmidEventRunnable(this, 6));
    }

    @Override
    public final void onStart(float duration, float volume) {
        AndroidUtils.runOnMainThread(new OmidTwoFloatRunnable(this, duration, volume, 1));
    }

    @Override
    public final void onSkipped() {
        // Same one-shot guard for skips, but using this class's own flag.
        if (this.skipped.compareAndSet(false, true)) {
            AndroidUtils.runOnMainThread(new OmidEventRunnable(this, 7));
        }
    }
}
