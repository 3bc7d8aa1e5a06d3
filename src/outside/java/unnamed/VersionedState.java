/*
 * Immutable pairing of a long version number with an EventDropReason state.
 */
package unnamed;

public final class VersionedState {
    public final long version;
    public final EventDropReason state;

    public VersionedState(long version, EventDropReason state) {
        this.version = version;
        this.state = state;
    }
}
