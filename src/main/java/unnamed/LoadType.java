/*
 * Maps three load kinds to the fixed string keys that getKey returns for KeyProvider.
 */
package unnamed;

public enum LoadType implements KeyProvider {
    FullLoad("full_load"),
    PartialLoad("partial_load"),
    StreamLoad("stream_load");

    public final String key;

    LoadType(String key) {
        this.key = key;
    }

    @Override
    public final String getKey() {
        return key;
    }
}
