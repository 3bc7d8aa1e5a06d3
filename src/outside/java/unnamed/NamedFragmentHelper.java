/*
 * Passes a fragment and a name unchanged to FragmentHelperBase and adds no behavior.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class NamedFragmentHelper extends FragmentHelperBase {
    public NamedFragmentHelper(Fragment fragment, String name) {
        super(fragment, name);
    }
}
