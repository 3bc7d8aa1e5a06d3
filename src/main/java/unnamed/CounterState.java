/*
 * Serializable, mutable holder of a count and an enabled flag.
 */
package unnamed;

import java.io.Serializable;

public final class CounterState implements Serializable {
  public int count;
  public boolean enabled;
}
