/*
 * Span factory that passes the span flags to its base and counts both PrecomputedText and
 * SpannableWrapper instances as precomputed text; anything else, including null, is not.
 */
package unnamed;

import android.text.PrecomputedText;

public final class PrecomputedSpannableFactory extends SpanFactoryBase {

  public PrecomputedSpannableFactory(int spanFlags) {
    super(spanFlags);
  }

  @Override
  public final boolean isPrecomputedText(CharSequence charSequence) {
    boolean result;
    if ((charSequence instanceof PrecomputedText) || (charSequence instanceof SpannableWrapper)) {
      result = true;
    } else {
      result = false;
    }
    return result;
  }
}
