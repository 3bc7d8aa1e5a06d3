/*
 * Holds one entry list in a final field. The constructor stores the given reference as it is,
 * without copying.
 */
package unnamed;

/**
 * A subtitle of the ad SDK's player decoded at once: the cue entries an EntryDecoder handed out,
 * in order.
 */
public final class ParsedMessageB {
    public final ReadOnlyList<Object> entries;

    public ParsedMessageB(ReadOnlyList<Object> entries) {
        this.entries = entries;
    }
}
