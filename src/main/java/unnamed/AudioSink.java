/*
 * Keeps audio track-selection state and ranks candidate tracks. The constructor builds the
 * parameter holder from default settings, stores the application context and checks for tunneling.
 * It creates spatial-audio info only on non-tunneling devices at S_V2 or later. lock guards
 * parameters and spatialAudio. onStop releases the spatial info and drops the two listener
 * references. refreshSpatial sends message 10 to the stored ViewState's handler when spatial audio
 * is enabled and available. The static helpers score how well a format's language matches, and
 * choose the best group of candidate tracks for one track type.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class AudioSink {

    public static final Ordering DEFAULT_ORDER = new ComparatorOrdering(new OrderedComparator(13));

    public final AudioFormatHolder parameters;
    public final Object lock = new Object();
    
    public final Context context;
    public final AdaptiveTrackSelectionFactory capabilities;
    public final boolean tunneling;
    
    
    public AudioConfiguration selectionOverride;
    

    
    public SpatialAudioInfo spatialAudio;
    // The invalidation listener and the bandwidth meter a player gives its track selector.
    public Object storage;
    public Object eventHandler;
    

    public AudioSink(Context context) {
        super();
        AdaptiveTrackSelectionFactory capabilities = new AdaptiveTrackSelectionFactory();
        SettingsBuilder defaultInputSettings =
            new SettingsBuilder(context);
        AudioFormatHolder audioTrackParams =
            new AudioFormatHolder(defaultInputSettings);
        // Keeps the application context rather than the one passed in, so the stored reference
        // lives as long as the application.
        this.context = context.getApplicationContext();
        this.capabilities = capabilities;
        this.parameters = audioTrackParams;
        this.selectionOverride = AudioConfiguration.DEFAULT;
        this.tunneling = ApiLevel.isTunnelingDevice(context);
        // spatialAudio stays null on tunneling devices and below S_V2; both onStop and
        // refreshSpatial check it for null before use.
        if (!this.tunneling && ApiLevel.SDK_INT >= Build.VERSION_CODES.S_V2) {
            this.spatialAudio = SpatialAudioInfo.create(context);
        }
    }

    
    public final void requireParameters() {
        synchronized (this.lock) {
            this.parameters.getClass();
        }
    }

    
    public static int getFormatSupport(
        androidx.media3.common.b format, String preferredLanguage, boolean allowUndetermined) {
        // An exact match of a non-empty code returns 4 before any normalization, so "und" on both
        // sides also scores 4.
        if (!TextUtils.isEmpty(preferredLanguage) && preferredLanguage.equals(format.d)) {
            return 4;
        } else {
            // Otherwise both codes are normalized, with empty or "und" becoming null. With both
            // present, the score is 3 when either is a prefix of the other ("en" vs "en-US"), 2
            // when only the part before the first "-" matches ("en-GB" vs "en-US"), and 0
            // otherwise. With either missing, the score is 1 only if allowUndetermined is set and
            // the format has no language, else 0.
            preferredLanguage = normalizeLanguage(preferredLanguage);
            String formatLanguage = normalizeLanguage(format.d);
            return formatLanguage != null && preferredLanguage != null ? (!formatLanguage.startsWith(preferredLanguage) &&
                !preferredLanguage.startsWith(formatLanguage) ? (formatLanguage.split("-", 2)[0].equals(preferredLanguage.split("-", 2)[0]) ?
                2 : 0) : 3) : (allowUndetermined &&
                formatLanguage == null ? 1 : 0);
        }
    }

    public static String normalizeLanguage(String language) {
        return !TextUtils.isEmpty(language) && !TextUtils.equals(language, "und") ? language : null;
    }

    public static Pair selectTracks(
        int trackType,
        IndexedData mappedTrackInfo,
        int[][][] rendererFormatSupports,
        ScrollViewD trackSelectionFactory,
        Comparator overallSelectionOrdering) {
        ArrayList trackSelections = new ArrayList<>();
        int rendererCount = mappedTrackInfo.count;

        // Only renderers whose entry in indices equals trackType are visited;
        // rendererFormatSupports must be indexed [renderer][group] in step with items.
        for (int i = 0; i < rendererCount; ++i) {
            if (trackType == mappedTrackInfo.indices[i]) {
                IndexedItem trackGroups = mappedTrackInfo.items[i];

                for (int j = 0; j < trackGroups.length; ++j) {
                    TrackGroup2 trackGroup = trackGroups.get(j);
                    ItemCollection trackSelectionList = trackSelectionFactory.createTrackSelections(i, trackGroup, rendererFormatSupports[i][j]);
                    int trackCount = trackGroup.length;
                    // Marks tracks already merged into an earlier selection.
                    boolean[] alreadySelected = new boolean[trackCount];

                    for (int k = 0; k < trackCount; ++k) {
                        TrackCandidate individualTrackSelection = (TrackCandidate) trackSelectionList.get(k);
                        int trackSelectionSupport = individualTrackSelection.getScore();
                        // Score 0 drops a candidate, and score 1 makes it a selection of its own.
                        // Any other score starts a group that pulls in every later score-2
                        // candidate compatible with it. For scores 2, 2, 1 where the first two are
                        // compatible, the selections are [0, 1] and [2], and track 1 is not
                        // visited again.
                        if (!alreadySelected[k] && trackSelectionSupport != 0) {
                            AbstractCollection selection;
                            if (trackSelectionSupport == 1) {
                                selection = ImmutableList.of(individualTrackSelection);
                            } else {
                                ArrayList mergedTrackSelectionList = new ArrayList<>();
                                mergedTrackSelectionList.add(individualTrackSelection);

                                for (int l = k + 1; l < trackCount; ++l) {
                                    TrackCandidate otherTrackSelection = (TrackCandidate) trackSelectionList.get(l);
                                    if (otherTrackSelection.getScore() == 2 && individualTrackSelection.isCompatibleWith(otherTrackSelection)) {
                                        mergedTrackSelectionList.add(otherTrackSelection);
                                        alreadySelected[l] = true;
                                    }
                                }

                                selection = mergedTrackSelectionList;
                            }
                            trackSelections.add(selection);
                        }
                    }
                }
            }
        }

        // When no usable candidate exists for this track type, the result is null rather than a
        // pair.
        if (trackSelections.isEmpty()) {
            return null;
        }
        // The group ranked highest by overallSelectionOrdering wins; its track indices, in group
        // order, form the selection.
        List bestSelection = (List) Collections.max(trackSelections, overallSelectionOrdering);
        int[] trackIndices = new int[bestSelection.size()];
        for (int i = 0; i < bestSelection.size(); i++) {
            trackIndices[i] = ((TrackCandidate) bestSelection.get(i)).trackIndex;
        }
        TrackCandidate firstTrack = (TrackCandidate) bestSelection.get(0);
        // The pair holds the selection definition, built from the first track's group, and the
        // renderer index of that first track.
        return Pair.create(new SelectionDefinition(0, firstTrack.trackGroup, trackIndices), firstTrack.rendererIndex);
    }

    public final void onStop() {

        // Release runs under lock, so it cannot interleave with refreshSpatial's check;
        // spatialAudio itself is kept, not set to null.
        synchronized(lock) {
            if (ApiLevel.SDK_INT >= Build.VERSION_CODES.S_V2) {
                SpatialAudioInfo spatialAudioInfo = spatialAudio;
                if (spatialAudioInfo != null) {
                    spatialAudioInfo.release();
                }
            }

        }

        // With storage cleared, a later refreshSpatial finds no handler and sends nothing.
        storage = null;

        eventHandler = null;
    }


    public final void refreshSpatial() {
        boolean dynamicSpatialAudioSupported;
        synchronized (lock) {
            // Only the check runs under lock; sendEmptyMessage is called after the lock is
            // released.
            dynamicSpatialAudioSupported =
                parameters.spatialAudioEnabled && !tunneling && ApiLevel.SDK_INT >= Build.VERSION_CODES.S_V2
                    && spatialAudio != null && spatialAudio.available;
        }
        if (dynamicSpatialAudioSupported) {
            // storage must hold a ViewState or be null; a null storage, as after onStop, sends
            // nothing, and any other type throws ClassCastException.
            ViewState handleGUI = (ViewState) storage;
            if (handleGUI != null) {
                handleGUI.handler.sendEmptyMessage(10);
            }
        }
    }
}
