package unnamed;

/**
 * A list of strings that keeps each element as it was read, a String or its encoded bytes, so a
 * message can be written back without decoding every element (see MessageParser.stringFieldSize
 * and writeStringField).
 */
public interface RawStringList {
    /**
     * The element at index as stored: a String or the bytes it was read as.
     */
    Object getRaw(int index);
}
