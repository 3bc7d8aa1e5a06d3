/*
 * Pairs a TournamentTab with an absolute deadline on the elapsedRealtime clock, which is computed
 * once when the item is built.
 */
package unnamed;

import android.os.SystemClock;

public final class ExpiringItem {

  public final TournamentTab item;
  public final long expiryTimeMs;

  public ExpiringItem(TournamentTab item, long timeoutMs) {
    this.item = item;
    this.expiryTimeMs = SystemClock.elapsedRealtime() + timeoutMs;
  }

  @Override
  public boolean equals(Object other) {
    // Two items are equal only when they hold the same TournamentTab instance by reference; their
    // deadlines are ignored.
    return other instanceof ExpiringItem && item == ((ExpiringItem) other).item;
  }

  @Override
  public String toString() {
    // The remaining time is clamped at 0 ms once the deadline has passed.
    return item + " in " + (Math.max(0, expiryTimeMs - SystemClock.elapsedRealtime())) + "ms";
  }
}
