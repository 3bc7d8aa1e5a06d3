/*
 * Holds the cue list in a final field. The constructor keeps the given reference without copying
 * it.
 */
package unnamed;

/**
 * A subtitle decoded at once: the cues a RecordDecoder handed out, in order.
 */
public final class ParsedMessageA {
    public final ReadOnlyList<Object> cues;

    public ParsedMessageA(ReadOnlyList<Object> cues) {
        this.cues = cues;
    }
}
