/*
 * Pairs a crash report session id with the metadata store its keys are written to. Both are fixed
 * at construction.
 */
package unnamed;

/**
 * The crash report session whose keys are stored, and the store they go to.
 */
public final class SessionMetadata {
    public final MetadataStore store;
    public final String sessionId;

    public SessionMetadata(MetadataStore store, String sessionId) {
        this.store = store;
        this.sessionId = sessionId;
    }
}
