/*
 * Holds a URLSpan together with a CharSequence in two mutable fields.
 */
package unnamed;

import android.text.style.URLSpan;

public final class LinkSpanInfo {
    public URLSpan span;
    public CharSequence text;
}
