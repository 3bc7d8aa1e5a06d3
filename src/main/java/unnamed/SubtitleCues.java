/*
 * Holds a read-only list of cues; EMPTY is one shared instance used for every position with no
 * cue.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The subtitle cues shown at the current position; EMPTY when none is.
 */
public final class SubtitleCues {
    public static final SubtitleCues EMPTY = new SubtitleCues(Collections.emptyList());

    public final List cues;

    public SubtitleCues(List cues) {
        // This is a read-only view and not a copy, so later changes to the list passed in still
        // show through cues.
        this.cues = Collections.unmodifiableList(cues);
    }
}
