/*
 * Immutable snapshot of a builder's state: the constructor copies both sets into new unmodifiable
 * sets and clones the language array, so later edits to the builder do not reach an instance
 * already built.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The track selection parameters of a player, built by a TrackParametersBuilder: the track types
 * with a manual choice (override) or switched off, and the text-track preferences.
 */
public final class TrackParameters {
    public final Set<Integer> overriddenTypes;
    public final Set<Integer> disabledTypes;
    public final String[] preferredTextLanguages;
    public final int ignoredTextSelectionFlags;
    public final boolean selectUndeterminedTextLanguage;

    public TrackParameters(TrackParametersBuilder builder) {
        this.overriddenTypes = Collections.unmodifiableSet(new HashSet<>(builder.overriddenTypes));
        this.disabledTypes = Collections.unmodifiableSet(new HashSet<>(builder.disabledTypes));
        // Cloned because an array cannot be wrapped read-only like the sets; the builder and this
        // instance then hold separate arrays.
        this.preferredTextLanguages = builder.preferredTextLanguages.clone();
        this.ignoredTextSelectionFlags = builder.ignoredTextSelectionFlags;
        this.selectUndeterminedTextLanguage = builder.selectUndeterminedTextLanguage;
    }
}
