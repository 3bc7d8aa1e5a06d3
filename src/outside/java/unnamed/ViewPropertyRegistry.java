/*
 * Keeps two kinds of entries in one HashMap. Integer property ids map to sets of weakly referenced
 * listeners, and View keys map to inner maps from variable name to float array. getViewFloat
 * returns the first float stored for a view and name, or NaN when anything along the way is
 * missing.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

public final class ViewPropertyRegistry {

  // keyed by property id for listeners and by view for float values
  public HashMap entries;

  public ViewPropertyRegistry() {
    entries = new HashMap<>();
  }

  public void addListener(int property, PropertyListener listener) {
    // The int property is autoboxed to an Integer key, so it never collides with the View keys
    // used by getViewFloat.
    HashSet l = (HashSet) entries.get(property);
    if (l == null) {
      l = new HashSet<>();
      entries.put(property, l);
    }
    // Each call adds a fresh WeakReference, and WeakReference compares by identity, so adding the
    // same listener twice stores two entries.
    l.add(new WeakReference<>(listener));
  }

  public float getViewFloat(View view, String animVar) {
    if (!entries.containsKey(view)) return Float.NaN;
    HashMap val = (HashMap) entries.get(view);
    if (val == null) return Float.NaN;
    if (!val.containsKey(animVar)) return Float.NaN;
    float[] floatBuff = (float[]) val.get(animVar);
    // NaN stands for "no value" here, including for a null or empty array; real values are read
    // from index 0 only.
    return floatBuff == null || floatBuff.length <= 0 ? Float.NaN : floatBuff[0];
  }

  // leaves the map unset
  public ViewPropertyRegistry(int ignored) {}
}
