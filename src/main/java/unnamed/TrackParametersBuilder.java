/*
 * Mutable counterpart of TrackParameters: the constructor copies every field of an existing
 * instance, the change methods edit those copies, and passing the builder to new TrackParameters
 * freezes the result. The sets are public, so callers may also edit them directly.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Builds new TrackParameters from existing ones with some settings changed. */
public final class TrackParametersBuilder {
    public final Set<Integer> overriddenTypes = new HashSet<>();
    public final Set<Integer> disabledTypes = new HashSet<>();
    public String[] preferredTextLanguages = new String[0];
    public int ignoredTextSelectionFlags;
    public boolean selectUndeterminedTextLanguage;

    public TrackParametersBuilder(TrackParameters parameters) {
        // A null source keeps the defaults: empty sets, no preferred languages, no ignored flags
        // and undetermined languages not selected.
        if (parameters != null) {
            overriddenTypes.addAll(parameters.overriddenTypes);
            disabledTypes.addAll(parameters.disabledTypes);
            preferredTextLanguages = parameters.preferredTextLanguages.clone();
            ignoredTextSelectionFlags = parameters.ignoredTextSelectionFlags;
            selectUndeterminedTextLanguage = parameters.selectUndeterminedTextLanguage;
        }
    }

    /** Drops the manual choice of the tracks of type, so they are selected automatically again. */
    public void clearOverridesOfType(int trackType) {
        overriddenTypes.remove(trackType);
    }

    /** Switches the tracks of type back on. */
    public void enableTrackType(int trackType) {
        disabledTypes.remove(trackType);
    }

    public void setPreferredTextLanguages(String[] languages) {
        preferredTextLanguages = languages.clone();
    }
}
