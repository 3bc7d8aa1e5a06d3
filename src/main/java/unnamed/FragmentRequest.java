/*
 * Passes a Fragment and a string straight to FragmentArgsBase, adding nothing.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentRequest extends FragmentArgsBase {
    public FragmentRequest(Fragment fragment, String str) {
        super(fragment, str);
    }
}
