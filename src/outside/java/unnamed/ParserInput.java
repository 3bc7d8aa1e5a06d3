/*
 * Decoder input buffer that adds a mutable timestamp; the constructor passes the replacement mode
 * through.
 */
package unnamed;

public final class ParserInput extends DecoderInputBuffer {

  public long timestamp;

  public ParserInput(int bufferReplacementMode) {
    super(bufferReplacementMode);
  }
}
