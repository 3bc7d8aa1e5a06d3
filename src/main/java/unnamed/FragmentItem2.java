/*
 * Subclass of FragmentArgsBase that passes its fragment and string straight to the base
 * constructor.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentItem2 extends FragmentArgsBase {
    public FragmentItem2(Fragment fragment, String str) {
        super(fragment, str);
    }
}
