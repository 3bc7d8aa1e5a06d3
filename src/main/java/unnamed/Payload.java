/*
 * Models an ordered timeline of windows. Each window covers a run of periods from its
 * firstPeriodIndex to its lastPeriodIndex. Navigation and position lookups are built on four
 * abstract accessors: the window and period counts, getWindow and getPeriod. Callers pass in
 * TimelineWindow and Period objects that the accessors fill, so one pair can be reused across
 * calls. equals and hashCode compare content through the same accessors, not identity.
 */
package unnamed;

import android.util.Pair;

import java.util.Objects;

public abstract class Payload {
  public static final EmptyTimeline EMPTY = new EmptyTimeline();

  static {
    ApiLevel.intToString(0);
    ApiLevel.intToString(1);
    ApiLevel.intToString(2);
  }

  public abstract int getWindowCount();

  public abstract int getPeriodCount();

  /**
   * Emptiness depends on the window count only; the period count is not checked.
   */
  public final boolean isEmpty() {
    return getWindowCount() == 0;
  }

  /**
   * The default order ignores the shuffle flag, and -1 signals an empty timeline.
   */
  public int getFirstWindowIndex(boolean shuffleModeEnabled) {
    return isEmpty() ? -1 : 0;
  }

  /**
   * The last index is the count minus one; for example, 4 windows give 3.
   */
  public int getLastWindowIndex(boolean shuffleModeEnabled) {
    return isEmpty() ? -1 : getWindowCount() - 1;
  }

  /**
   * Despite its name, this returns a period index: the next period in the same window, else the
   * first period of the window chosen by getNextIndex, else -1. Example: window 0 holds periods 0
   * to 2 and window 1 holds 3 and 4. From period 1 it returns 2; from period 2 it moves to window
   * 1 and returns 3.
   */
  public final int getNextWindowIndex(
      int periodIndex,
      Period period,
      TimelineWindow window,
      int repeatMode,
      boolean shuffleModeEnabled) {
    int windowIndex = getPeriod(periodIndex, period, false).windowIndex;
    if (getWindow(windowIndex, window, 0L).lastPeriodIndex == periodIndex) {
      // If we are at the end of the window, seek to the start of the next window.
      int nextWindowIndex =
          getNextIndex(
              windowIndex,
              repeatMode,
              shuffleModeEnabled);
      if (nextWindowIndex == -1) {
        return -1;
      }
      return getWindow(nextWindowIndex, window, 0L).firstPeriodIndex;
    }
    return periodIndex + 1;
  }

  // repeatMode: 0 = off, 1 = repeat one, 2 = repeat all.
  public int getNextIndex(
      int windowIndex,
      int repeatMode,
      boolean shuffleModeEnabled) {
    // With 3 windows in default order: from window 2, repeat off gives -1, repeat one gives 2 and
    // repeat all wraps to 0. Any other mode throws IllegalStateException.
    switch (repeatMode) {
      case 0:
        return windowIndex == getLastWindowIndex(shuffleModeEnabled) ? -1 : windowIndex + 1;
      case 1:
        return windowIndex;
      case 2:
        return windowIndex == getLastWindowIndex(shuffleModeEnabled)
            ? getFirstWindowIndex(shuffleModeEnabled)
            : windowIndex + 1;
      default:
        throw new IllegalStateException();
    }
  }

  public int getPreviousIndex(
      int windowIndex,
      int repeatMode) {
    // The boundaries always come from the non-shuffled order. Repeat off gives -1 before the first
    // window, and repeat all wraps to the last window.
    switch (repeatMode) {
      case 0:
        return windowIndex == getFirstWindowIndex(/* shuffleModeEnabled= */ false)
            ? -1
            : windowIndex - 1;
      case 1:
        return windowIndex;
      case 2:
        return windowIndex == getFirstWindowIndex(/* shuffleModeEnabled= */ false)
            ? getLastWindowIndex(/* shuffleModeEnabled= */ false)
            : windowIndex - 1;
      default:
        throw new IllegalStateException();
    }
  }

  public abstract Period getPeriod(
      int periodIndex,
      Period period,
      boolean setIds);

  public final void getWindowDefault(int windowIndex, TimelineWindow window) {
    getWindow(windowIndex, window, 0L);
  }

  public abstract TimelineWindow getWindow(int windowIndex,
                                   TimelineWindow window,
                                   long defaultPositionProjectionUs);

  public Period getPeriodByUid(Object periodUid, Period period) {
    // Asks for ids, so the filled period carries its uid.
    return getPeriod(getIndexOfPeriod(periodUid), period,  true);
  }

  public abstract int getIndexOfPeriod(Object uid);

  public abstract Object getUidOfPeriod(int periodIndex);

  /**
   * Converts (windowIndex, windowPositionUs) to the corresponding (periodUid, periodPositionUs). The
   * returned (periodUid, periodPositionUs) corresponds to the actual period in which the position
   * is located.
   *
   * @return The updated (periodUid, periodPositionUs).
   */
  public final Pair getPeriodPosition(
      TimelineWindow window,
      Period period,
      int windowIndex,
      long windowPositionUs) {
    // No projection is used. requireNonNull turns the null result, an unset position with no
    // window default, into a NullPointerException.
    Pair periodPositionUs =
        getPeriodPositionUs(
            window, period, windowIndex, windowPositionUs, /* defaultPositionProjectionUs= */ 0L);
    Objects.requireNonNull(periodPositionUs);
    return periodPositionUs;
  }

  /**
   * Converts (windowIndex, windowPositionUs) to the corresponding (periodUid, periodPositionUs)
   * using a default position projection. The returned (periodUid, periodPositionUs) corresponds to
   * the actual period in which the position is located.
   *
   * @return The updated (periodUid, periodPositionUs) or null if no such period exists.
   */
  public final Pair getPeriodPositionUs(
      TimelineWindow window,
      Period period,
      int windowIndex,
      long windowPositionUs,
      long defaultPositionProjectionUs) {
    // Rejects a window index outside 0 to the window count minus one before anything is read.
    Preconditions2.checkIndex(windowIndex, getWindowCount());
    getWindow(windowIndex, window, defaultPositionProjectionUs);
    // -9223372036854775807L marks an unset time.
    if (windowPositionUs == -9223372036854775807L) {
      // An unset position falls back to the window's default position; if that is also unset,
      // there is no result.
      windowPositionUs = window.defaultPositionUs;
      if (windowPositionUs == -9223372036854775807L) {
        return null;
      }
    }
    int periodIndex = window.firstPeriodIndex;
    getPeriod(periodIndex, period,  false);
    // Advances while the next period starts at or before the position, and stops at once if the
    // current period starts exactly there. With periods starting at 0, 5000000 and 10000000
    // microseconds and a position of 7000000, it stops at index 1.
    while (periodIndex < window.lastPeriodIndex
        && period.positionInWindowUs != windowPositionUs
        && getPeriod(periodIndex + 1, period,  false).positionInWindowUs <= windowPositionUs) {
      periodIndex++;
    }
    // The period is fetched again with ids so that the uid is present for the result.
    getPeriod(periodIndex, period,  true);
    // Continuing the example, 7000000 minus 5000000 gives 2000000.
    long periodPositionUs = windowPositionUs - period.positionInWindowUs;
    long periodDurationUs = period.durationUs;
    if (periodDurationUs != -9223372036854775807L) {
      // A known duration caps the offset at duration minus one.
      periodPositionUs = Math.min(periodPositionUs, periodDurationUs - 1L);
    }
    Object periodUid = period.uid;
    Objects.requireNonNull(periodUid);
    return Pair.create(
        periodUid,
        Math.max(0L, periodPositionUs));
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Payload)) {
      return false;
    }
    Payload that = (Payload) other;
    // The cheap count check comes before walking every window and period.
    if (that.getWindowCount() != getWindowCount()
        || that.getPeriodCount() != getPeriodCount()) {
      return false;
    }
    TimelineWindow window = new TimelineWindow();
    Period period = new Period();
    TimelineWindow thatWindow = new TimelineWindow();
    Period thatPeriod = new Period();
    for (int i = 0; i < getWindowCount(); i++) {
      if (!getWindow(i, window, 0).equals(that.getWindow(i, thatWindow, 0))) {
        return false;
      }
    }
    for (int i = 0; i < getPeriodCount(); i++) {
      if (!getPeriod(i, period,  true).equals(
          that.getPeriod(i, thatPeriod,  true))) {
        return false;
      }
    }
    // The shuffled order is compared by its endpoints and then step by step with repeat off, so a
    // differing shuffle order makes two timelines unequal.
    int firstWindowIndex = getFirstWindowIndex(true);
    if (firstWindowIndex != that.getFirstWindowIndex(true)) {
      return false;
    }
    int lastWindowIndex = getLastWindowIndex(true);
    if (lastWindowIndex != that.getLastWindowIndex(true)) {
      return false;
    }
    int windowIndex = firstWindowIndex;
    // An empty timeline has first and last both -1, so this walk is skipped.
    while (windowIndex != lastWindowIndex) {
      int nextWindowIndex = getNextIndex(windowIndex,
              /* repeatMode= */ 0,
              /* shuffleModeEnabled= */ true);
      if (nextWindowIndex != that.getNextIndex(
          windowIndex,
          /* repeatMode= */ 0,
          /* shuffleModeEnabled= */ true)) {
        return false;
      }
      windowIndex = nextWindowIndex;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    TimelineWindow window = new TimelineWindow();
    Period period = new Period();
    // Folds in the same data that equals compares: the counts, each window and period, and the
    // shuffled order.
    int result = 7;
    result = 31 * result + getWindowCount();
    for (int i = 0; i < getWindowCount(); i++) {
      result = 31 * result + getWindow(i, window, 0).hashCode();
    }
    result = 31 * result + getPeriodCount();
    for (int i = 0; i < getPeriodCount(); i++) {
      result = 31 * result + getPeriod(i, period,  true).hashCode();
    }
    int firstWindowIndex = getFirstWindowIndex(true);
    // Repeat off returns -1 after the last window, which ends this walk. An empty timeline starts
    // at -1 and adds nothing.
    while (firstWindowIndex != -1) {
      result = 31 * result + firstWindowIndex;
      firstWindowIndex = getNextIndex(firstWindowIndex,
              /* repeatMode= */ 0,
              /* shuffleModeEnabled= */ true);
    }
    return result;
  }
}
