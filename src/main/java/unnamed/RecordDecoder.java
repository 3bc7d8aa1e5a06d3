/*
 * Decodes one slice of a byte array, with options, into an output collector.
 */
package unnamed;

/**
 * A subtitle decoder that turns the bytes of a subtitle file into cues and hands them to output.
 */
public interface RecordDecoder {

    void decode(byte[] data, int offset, int length, DecodeConstants options, DecoderOutputCollector output);
}
