/*
 * An abstract Spannable with no members of its own, so a concrete subclass must supply the
 * Spannable methods.
 */
package unnamed;

import android.text.Spannable;

public abstract class SpannableBase implements Spannable {
}
