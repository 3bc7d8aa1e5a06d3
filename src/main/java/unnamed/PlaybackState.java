/*
 * Mutable holder of a count, enabled and paused flags, and gift info.
 */
package unnamed;

public final class PlaybackState {
  public int count;
  public boolean enabled;
  public boolean paused;
  public ChipsGift info;
}
