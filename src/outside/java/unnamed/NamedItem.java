/*
 * Base metadata entry that stores a label and returns it from toString. It adds nothing to media
 * metadata and wraps neither bytes nor a format.
 */
package unnamed;

import io.bidmachine.media3.common.Format;

public abstract class NamedItem implements MetadataEntry {

  public final String label;

  public NamedItem(String label) {
    this.label = label;
  }

  /**
   * This method is not final, so subclasses can override it to fill in metadata.
   */
  @Override
  public void populateMediaMetadata(MediaMetadataBuilder mutableMetadata) {
  }

  @Override
  public final byte[] getWrappedMetadataBytes() {
    return null;
  }

  @Override
  public final Format getWrappedMetadataFormat() {
    return null;
  }

  @Override
  public String toString() {
    return label;
  }
}
