package unnamed;

/**
 * Marker interface that adds no members of its own to StateMarker.
 */
public interface SampleSink extends StateMarker {
}
