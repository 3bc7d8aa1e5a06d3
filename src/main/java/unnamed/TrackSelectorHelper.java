/*
 * Holds an AudioSink for the channel filter and offers static language helpers. normalizeLanguage
 * folds an empty or undetermined code to null, and getLanguageScore uses it to rank a track's
 * language against a preferred one.
 */
package unnamed;

import android.text.TextUtils;

/**
 * The audio track filter of an AudioSink (whether a track's channel layout can be played), and
 * the language helpers of the second player copy's track selection.
 */
public final class TrackSelectorHelper implements FormatFilter {
    public static final Ordering formatOrdering = AudioSink.DEFAULT_ORDER;

    public final AudioSink sink;

    public TrackSelectorHelper(AudioSink sink) {
        this.sink = sink;
    }

    /**
     * Up to two channels always pass; more pass when channel limits are off, on a tunneling
     * device, or when spatial audio is available to render them.
     */
    @Override
    public boolean apply(androidx.media3.common.b format) {
        // The sink's parameters, tunneling flag and spatial-audio state are read under sink.lock,
        // so they are seen together as one consistent set.
        synchronized (sink.lock) {
            return !sink.parameters.spatialAudioEnabled || sink.tunneling || format.B <= 2
                    || (sink.spatialAudio != null && sink.spatialAudio.available);
        }
    }

    /** Maps empty and "und" to null. */
    public static String normalizeLanguage(String language) {
        return TextUtils.isEmpty(language) || TextUtils.equals(language, "und") ? null : language;
    }

    /**
     * 4 for an exact match, 3 when one language is a prefix of the other, 2 for the same main
     * language, 1 for an undetermined track language when allowed, else 0.
     */
    public static int getLanguageScore(io.bidmachine.media3.common.b format, String preferredLanguage, boolean allowUndetermined) {
        // The exact match is tested before normalizing, so "und" against "und" scores 4, not 1.
        if (!TextUtils.isEmpty(preferredLanguage) && preferredLanguage.equals(format.language)) {
            return 4;
        }
        String preferred = normalizeLanguage(preferredLanguage);
        String language = normalizeLanguage(format.language);
        if (language == null || preferred == null) {
            // With either side missing, only a missing track language can score, e.g. a null track
            // language with preferred "en" gives 1 when allowed, while a null preferred language
            // with track "en" gives 0.
            return allowUndetermined && language == null ? 1 : 0;
        }
        if (language.startsWith(preferred) || preferred.startsWith(language)) {
            return 3;
        }
        // Compares the parts before the first hyphen: "en-US" against "en-GB" is a prefix neither
        // way, but both split to "en", so the score is 2.
        return language.split("-", 2)[0].equals(preferred.split("-", 2)[0]) ? 2 : 0;
    }
}
