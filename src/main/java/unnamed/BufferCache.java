/*
 * Holds one shared static map, and allocates a one-int buffer through libGDX when the class loads.
 */
package unnamed;

import com.badlogic.gdx.utils.BufferUtils;

import java.util.HashMap;

public abstract class BufferCache {
  public static final HashMap cache = new HashMap<>();

  static {
    BufferUtils.newIntBuffer(1);
  }
}
