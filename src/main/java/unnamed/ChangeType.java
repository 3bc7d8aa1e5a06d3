/*
 * Enumerates change kinds, each carrying a fixed lowercase string key.
 */
package unnamed;

public enum ChangeType {
    NONE("none"),
    DATA_CHANGE("data_change"),
    STATE_CHANGE("state_change"),
    ANY_CHANGE("any_change");

    public final String key;

    private ChangeType(String key) {
        this.key = key;
    }
}
