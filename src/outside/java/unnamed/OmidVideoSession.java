/*
 * OMID video ad session that reports the loaded event with VAST properties built from an optional
 * skip offset, then logs the event.
 */
package unnamed;

import com.iab.omid.library.appodeal.adsession.AdEvents;
import com.iab.omid.library.appodeal.adsession.media.Position;
import com.iab.omid.library.appodeal.adsession.media.VastProperties;

import java.util.ArrayList;

public final class OmidVideoSession extends OmidSessionBase implements MarkerListener, VideoEventListener {
    public final ArrayList pendingEvents;
    public Float skipOffset;

    public OmidVideoSession() {
        super(false);
        this.pendingEvents = new ArrayList();
    }

    @Override
    public final void fireLoaded(final AdEvents adEvents) {
        // A null skipOffset reports non-skippable media, and otherwise its value becomes the skip
        // offset. Both cases mark the media as autoplay with a standalone position.
        final Float skipOffset = this.skipOffset;
        VastProperties vastProperties;
        if (skipOffset == null) {
            vastProperties = VastProperties.createVastPropertiesForNonSkippableMedia(true, Position.STANDALONE);
        }
        else {
            vastProperties = VastProperties.createVastPropertiesForSkippableMedia((float)skipOffset, true, Position.STANDALONE);
        }
        adEvents.loaded(vastProperties);
        logEvent("onAdLoaded");
    }
}
