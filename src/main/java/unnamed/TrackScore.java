/*
 * Scores one audio track from a track group against the selection parameters in an
 * AudioFormatHolder. The constructor computes, once, the match indexes and scores, constraint and
 * hardware flags, and selectionLevel (0 to 2) that getScore exposes. compareScore ranks two
 * candidates field by field. isCompatibleWith tests whether two tracks share sample rate, codecs
 * string, channel count and hardware flags.
 */
package unnamed;

import android.text.TextUtils;

public final class TrackScore extends TrackCandidate implements Comparable {
    public final boolean ignoredFlag;
    public final boolean formatSupported;
    public final boolean withinConstraints;
    public final boolean roleFlagMatch;
    public final int selectionLevel;
    public final int languageIndex;
    public final int languageScore;
    public final int roleIndex;
    public final String label;
    public final boolean hardwareSupported;
    public final boolean hardwareAccelerated;
    public final boolean defaultFlagSet;
    public final int channelScore;
    public final int sampleRate;
    public final int channelCount;
    public final int bitrate;
    public final int mimeIndex;
    public final int mimeScore;
    public final AudioFormatHolder params;

    public TrackScore(int rendererIndex, TrackGroup2 trackGroup, int trackIndex, AudioFormatHolder holder, int format, boolean shouldAllowAdaptive, FormatFilter formatFilter, int isWithinConstraints) {
        super(rendererIndex, trackGroup, trackIndex);
        this.params = holder;
        boolean allowNonSeamless = holder.allowNonSeamlessAdaptiveness;
        ImmutableList immutableList2 = holder.preferredMimeTypes;
        ImmutableList immutableList = holder.preferredLanguages;
        // Mask tested against the format support bits when choosing level 2. 24 accepts bit 8 or
        // bit 16, while 16 accepts only bit 16.
        int requiredAdaptiveSupport = allowNonSeamless ? 24 : 16;
        this.ignoredFlag = false;
        this.label = AudioSink.normalizeLanguage(this.trackFormat.d);
        this.formatSupported = StringConcatenator.isFormatSupported(format, false);
        int languageMatch = 0;
        int languageIdx = 0;
        // Finds the first preferred language the track supports with a positive score. Example:
        // preferences [de, en] and an English track give index 1. If nothing matches, the index is
        // Integer.MAX_VALUE and the score is 0, so the track sorts last.
        while (true) {
            if (languageIdx >= immutableList.size()) {
                languageMatch = 0;
                languageIdx = Integer.MAX_VALUE;
                break;
            }
            languageMatch = AudioSink.getFormatSupport(this.trackFormat, (String) immutableList.get(languageIdx), false);
            if (languageMatch > 0) {
                break;
            }
            languageIdx++;
        }
        this.languageIndex = languageIdx;
        this.languageScore = languageMatch;
        androidx.media3.common.b formatInfo = this.trackFormat;
        int roleFlags = formatInfo.f;
        this.channelScore = roleFlags != 0 && roleFlags == 0 ? Integer.MAX_VALUE : Integer.bitCount(0);
        androidx.media3.common.b formatInfo2 = this.trackFormat;
        int flags = formatInfo2.f;
        // True when the format has no flags in f, or has bit 1 set.
        boolean roleMatch = flags == 0 || (flags & 1) != 0;
        this.roleFlagMatch = roleMatch;
        this.defaultFlagSet = (formatInfo2.e & 1) != 0;
        int sampleRateValue = formatInfo2.A;
        this.sampleRate = sampleRateValue;
        this.channelCount = formatInfo2.B;
        int bitrateValue = formatInfo2.i;
        this.bitrate = bitrateValue;
        // A bitrate or sample rate of -1 counts as unknown and passes its limit. The format filter
        // must also accept the format.
        this.withinConstraints = (bitrateValue == -1 || bitrateValue <= holder.maxBitrate) && (sampleRateValue == -1 || sampleRateValue <= holder.maxSampleRate) && formatFilter.apply(formatInfo2);
        String[] languageCodes = ApiLevel.getSystemLanguageCodes();
        int systemIdx = 0;
        int level = 0;
        int systemScore;
        // Despite the mime names on the fields it fills, this loop matches the track against the
        // system language codes, in order. The no-match case works as in the preferred-language
        // loop.
        while (true) {
            if (systemIdx >= languageCodes.length) {
                systemIdx = Integer.MAX_VALUE;
                systemScore = 0;
                break;
            }
            systemScore = AudioSink.getFormatSupport(this.trackFormat, languageCodes[systemIdx], false);
            if (systemScore > 0) {
                break;
            }
            systemIdx++;
        }
        this.mimeIndex = systemIdx;
        this.mimeScore = systemScore;
        int mimeIdx = 0;
        // Gives the index of the first preferred MIME type equal to trackFormat.m. If there is no
        // match, or m is null, the index is Integer.MAX_VALUE.
        while (true) {
            if (mimeIdx >= immutableList2.size()) {
                mimeIdx = Integer.MAX_VALUE;
                break;
            }
            String codecs = this.trackFormat.m;
            if (codecs != null && codecs.equals(immutableList2.get(mimeIdx))) {
                break;
            }
            mimeIdx++;
        }
        this.roleIndex = mimeIdx;
        // Requires bits 0x100 and 0x80 of the support value to be exactly 0x80. Example: 0x180
        // fails and 0x080 passes.
        this.hardwareSupported = (format & 0x180) == 128;
        this.hardwareAccelerated = (format & 64) == 64;
        boolean withinLimits = this.withinConstraints;
        AudioFormatHolder audioTrackSelectionParameters = this.params;
        boolean exceedCapabilities = audioTrackSelectionParameters.exceedCapabilitiesIfNecessary;
        NoneKey none = audioTrackSelectionParameters.offloadPreferences;
        // Level 0 means the format is unsupported even when exceeding capabilities is allowed, or
        // is outside constraints without permission to exceed them. Level 2 additionally needs
        // strict support, constraints met, a known bitrate, mixed channel counts allowed or
        // adaptation not requested, and a required adaptive bit. Any other case gets level 1, for
        // example a known-good format whose bitrate is -1.
        if (StringConcatenator.isFormatSupported(format, exceedCapabilities) && (withinLimits || audioTrackSelectionParameters.exceedConstraintsIfNecessary)) {
            none.getClass();
            level = StringConcatenator.isFormatSupported(format, false) && withinLimits && this.trackFormat.i != -1 && (audioTrackSelectionParameters.allowMixedChannelCountAdaptiveness || !shouldAllowAdaptive) && (requiredAdaptiveSupport & format) != 0 ? 2 : 1;
        }
        this.selectionLevel = level;
    }

    @Override
    public int getScore() {
        return this.selectionLevel;
    }

    @Override
    public boolean isCompatibleWith(TrackCandidate other) {
        TrackScore otherScore = (TrackScore) other;
        androidx.media3.common.b otherFormat = otherScore.trackFormat;
        this.params.getClass();
        androidx.media3.common.b ownFormat = this.trackFormat;
        String codecs;
        int otherValue;
        int value = ownFormat.A;
        return value != -1 && value == otherFormat.A && (this.ignoredFlag || ((codecs = ownFormat.m) != null && TextUtils.equals(codecs, otherFormat.m))) && (otherValue = ownFormat.B) != -1 && otherValue == otherFormat.B && this.hardwareSupported == otherScore.hardwareSupported && this.hardwareAccelerated == otherScore.hardwareAccelerated;
    }

    @Override
    public int compareTo(Object o) {
        // Throws ClassCastException when compared against anything other than a TrackScore.
        return compareScore((TrackScore) o);
    }

    public int compareScore(TrackScore other) {
        // Order matters: earlier keys decide first. Indexes use NaturalOrder with the arguments
        // swapped, so lower indexes rank greater.
        ComparisonChain chain = ComparisonChain.START.compareFalseFirst(this.formatSupported, other.formatSupported).compareWith(other.languageIndex, this.languageIndex, NaturalOrder.INSTANCE).compare(this.languageScore, other.languageScore).compare(this.channelScore, other.channelScore).compareFalseFirst(this.defaultFlagSet, other.defaultFlagSet).compareFalseFirst(this.roleFlagMatch, other.roleFlagMatch).compareWith(other.mimeIndex, this.mimeIndex, NaturalOrder.INSTANCE).compare(this.mimeScore, other.mimeScore).compareFalseFirst(this.withinConstraints, other.withinConstraints).compareWith(other.roleIndex, this.roleIndex, NaturalOrder.INSTANCE);
        this.params.getClass();
        // The direction of the last numeric keys depends on this track alone. DEFAULT_ORDER is
        // used when the track is supported and within constraints, and its reverse otherwise.
        Ordering valueOrdering = this.withinConstraints && this.formatSupported ? AudioSink.DEFAULT_ORDER : AudioSink.DEFAULT_ORDER.reverse();
        ComparisonChain chain2 = chain.compareFalseFirst(this.hardwareSupported, other.hardwareSupported).compareFalseFirst(this.hardwareAccelerated, other.hardwareAccelerated).compareWith(this.sampleRate, other.sampleRate, valueOrdering).compareWith(this.channelCount, other.channelCount, valueOrdering);
        // Bitrate breaks ties only when both tracks have the same normalized language label.
        return (!ApiLevel.areEqual(this.label, other.label) ? chain2 : chain2.compareWith(Integer.valueOf(this.bitrate), Integer.valueOf(other.bitrate), valueOrdering)).result();
    }
}
