/*
 * Timeline holding exactly one window and one period of the same duration for a single media item.
 * getWindow and getPeriod fill objects supplied by the caller, so one instance can be reused
 * across calls. The period is identified by one static uid object shared by every instance.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class SingleWindowTimeline extends Payload {
    /**
     * One uid object for all instances; getIndexOfPeriod matches it through its equals.
     */
    public static final Object periodUid = new Object();

    public final long windowDurationUs;
    public final long periodDurationUs;
    public final boolean isDynamic;
    public final RequestTarget mediaItem;
    public final ControllerPart liveConfiguration;

    static {
        ClippingBuilder clippingBuilder = new ClippingBuilder();
        ImmutableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
        RegularList emptyList = RegularList.EMPTY;
        List emptyEntries = Collections.EMPTY_LIST;
        RegularList emptyListCopy = RegularList.EMPTY;
        PlaybackParamsBuilder paramsBuilder = new PlaybackParamsBuilder();
        RequestMetadata requestMetadata = RequestMetadata.EMPTY;
        Uri uri = Uri.EMPTY;
        if (uri != null) {
            new TargetLocation(uri, null, null, emptyEntries, null, emptyListCopy, -9223372036854775807L);
        }
        int defaultFlags = RequestTarget.DEFAULT_FLAGS;
        clippingBuilder.build();
        paramsBuilder.build();
        TrackMetadata metadata = TrackMetadata.EMPTY;
    }

    /**
     * The single duration sets both the window length and the period length.
     */
    public SingleWindowTimeline(
            long durationUs, boolean isDynamic, boolean hasLiveConfiguration, RequestTarget mediaItem) {
        this.periodDurationUs = durationUs;
        this.windowDurationUs = durationUs;
        this.isDynamic = isDynamic;
        // mediaItem must be non-null, or requireNonNull throws NullPointerException.
        this.mediaItem = Objects.requireNonNull(mediaItem);
        // The live configuration is taken from mediaItem only when hasLiveConfiguration is true;
        // otherwise it stays null.
        this.liveConfiguration = hasLiveConfiguration ? mediaItem.liveConfiguration : null;
    }

    @Override
    public int getWindowCount() {
        return /* windowCount= */ 1;
    }

    @Override
    public Window getWindow(
            int windowIndex, Window window, long defaultPositionProjectionUs) {
        // Only index 0 is valid here.
        Checks.checkIndex(windowIndex, 1);
        Object placeholderUid = Window.PLACEHOLDER;
        window.set(
                mediaItem,
                null,
                -9223372036854775807L,
                -9223372036854775807L,
                -9223372036854775807L,
                isDynamic,
                false,
                liveConfiguration,
                0L,
                windowDurationUs,
                0,
                0L);
        return window;
    }

    @Override
    public int getPeriodCount() {
        return /* periodCount= */ 1;
    }

    @Override
    public Period getPeriod(
            int periodIndex, Period period, boolean setIds) {
        Checks.checkIndex(periodIndex, 1);
        // The period gets the shared uid only when setIds is true; otherwise its uid is null.
        Object id = setIds ? periodUid : null;

        // The period spans periodDurationUs and carries no ad playback state.
        period.set(
                null,
                id,
                0,
                periodDurationUs,
                0L,
                AdPlaybackState.NONE,
                false);
        return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        // Returns 0 for the shared uid and -1 for anything else, including null.
        return periodUid.equals(uid) ? 0 : -1;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        Checks.checkIndex(periodIndex, 1);
        // The same object is returned by every instance.
        return periodUid;
    }
}
