/*
 * Subclass passing a fragment and key to FragmentKeyBase, adding nothing else.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentKey extends FragmentKeyBase {
    public FragmentKey(Fragment fragment, String key) {
        super(fragment, key);
    }
}
