/*
 * Describes an SCTE-35 splice insert command: its events, its presentation timestamp and its
 * playback position in microseconds.
 */
package unnamed;

import java.util.Collections;

import java.util.List;

public final class SpliceInsertCommand extends SpliceCommand {
    public final long programSplicePlaybackPositionUs;

    public final List events;
    public final long programSplicePts;


    public SpliceInsertCommand(List events, long programSplicePts, long programSplicePlaybackPositionUs) {
        this.programSplicePts = programSplicePts;
        this.programSplicePlaybackPositionUs = programSplicePlaybackPositionUs;
        // unmodifiableList wraps the list rather than copying it, so later changes to the caller's
        // list still show through events.
        this.events = Collections.unmodifiableList(events);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SCTE-35 SpliceInsertCommand { programSplicePts=").append(this.programSplicePts)
                .append(", programSplicePlaybackPositionUs= ");
        return BuilderUtil.appendAndToString(this.programSplicePlaybackPositionUs, " }", builder);
    }
}
