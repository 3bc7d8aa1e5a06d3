package unnamed;

import java.nio.ByteBuffer;

/**
 * Tracks the matching process of emoji or emoji sequences.
 */
public final class EmojiPresentationTracker {
  public EmojiNode pendingNode;
  public int previousCodePoint;
  public int matchedLength;
  /**
   * State starts at 1 and reset() returns it to 1; reset() leaves pendingNode and
   * previousCodePoint unchanged.
   */
  public int state = 1;
  public final EmojiNode rootNode;
  public EmojiNode currentNode;

  /**
   * Create a matcher for tracking emoji matching process.
   *
   * @param rootNode The root tree node of the emoji tree to match against.
   */
  public EmojiPresentationTracker(EmojiNode rootNode) {
    this.rootNode = rootNode;
    this.currentNode = rootNode;
  }

  /**
   * Restarts matching from the root without clearing pendingNode or previousCodePoint.
   */
  public final void reset() {
    state = 1;
    currentNode = rootNode;
    matchedLength = 0;
  }

  /**
   * Returns true if the current node's metadata marks emoji presentation, or the previous code
   * point was the emoji variation selector U+FE0F.
   */
  public final boolean isEmojiPresentation() {
    // Requires currentNode to have data; a node without metadata would throw here.
    EmojiMetadataTable emojiMetadata = currentNode.data.getMetadata();
    // A non-zero byte in field slot 6 of the metadata table marks emoji presentation.
    int offset = emojiMetadata.fieldOffset(6);
    if (offset != 0 && ((ByteBuffer) emojiMetadata.buffer).get(offset + emojiMetadata.position) != 0) {
      return true;
    }
    // 65039 is U+FE0F, the emoji variation selector.
    return previousCodePoint == 65039;
  }
}
