/*
 * Delegates every Timeline query to the wrapped timeline held in the timeline field. The
 * window-count, period-count and window-navigation methods are final, so their results always come
 * straight from the wrapped timeline. Subclasses can change behaviour only through the four
 * non-final methods: getWindow, getPeriod, getIndexOfPeriod and getUidOfPeriod.
 */
package unnamed;

/** {@link Timeline} that forwards all calls to another timeline. */
public abstract class ForwardingTimeline extends Timeline {

  /**
   * Set once in the constructor; because navigation is final, the wrapped timeline's counts and
   * index order pass through unchanged.
   */
  public final Timeline timeline;

  /**
   * Creates a new instance forwarding to the given {@link Timeline}.
   *
   * @param timeline The timeline to forward calls to.
   */
  public ForwardingTimeline(Timeline timeline) {
    this.timeline = timeline;
  }

  @Override
  public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
    return timeline.getFirstWindowIndex(shuffleModeEnabled);
  }

  @Override
  public int getIndexOfPeriod(Object uid) {
    return timeline.getIndexOfPeriod(uid);
  }

  @Override
  public final int getLastWindowIndex(boolean shuffleModeEnabled) {
    return timeline.getLastWindowIndex(shuffleModeEnabled);
  }

  @Override
  public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    return timeline.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
  }

  @Override
  public Period getPeriod(int periodIndex, Period period, boolean setIds) {
    return timeline.getPeriod(periodIndex, period, setIds);
  }

  @Override
  public final int getWindowCount() {
    return timeline.getWindowCount();
  }

  @Override
  public final int getPreviousWindowIndex(
      int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    return timeline.getPreviousWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
  }

  @Override
  public Object getUidOfPeriod(int periodIndex) {
    return timeline.getUidOfPeriod(periodIndex);
  }

  @Override
  public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
    return timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
  }

  @Override
  public final int getPeriodCount() {
    return timeline.getPeriodCount();
  }
}
