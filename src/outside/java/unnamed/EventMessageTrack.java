/*
 * Named track of event messages with a timestamp array and an event array, both stored as given
 * without copying. It also derives a lookup key from group and artifact.
 */
package unnamed;

import androidx.media3.extractor.metadata.emsg.EventMessage;

public final class EventMessageTrack {
    public final String group;
    public final String artifact;
    public final long[] timestamps;
    public final EventMessage[] events;

    public EventMessageTrack(
            String group, String artifact, long[] timestamps, EventMessage[] events) {
        this.group = group;
        this.artifact = artifact;
        this.timestamps = timestamps;
        this.events = events;
    }

    public final String getKey() {
        // For group "a" and artifact "b" the key is "a/b". A null part appears as "null".
        return this.group + "/" + this.artifact;
    }
}
