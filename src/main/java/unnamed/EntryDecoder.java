/*
 * Single-method decoder contract. offset and length pick the part of data to decode, and the cues
 * go to output.
 */
package unnamed;

/**
 * A subtitle decoder of the ad SDK's player that turns the bytes of a subtitle file into cue
 * entries and hands them to output.
 */
public interface EntryDecoder {

    void decode(byte[] data, int offset, int length, DecodeConstants options, DecoderOutputCollector output);
}
