/*
 * Empty marker span implementing UpdateAppearance, with no behavior of its own.
 */
package unnamed;

import android.text.style.UpdateAppearance;

public final class PlainAppearanceSpan implements UpdateAppearance {
}
