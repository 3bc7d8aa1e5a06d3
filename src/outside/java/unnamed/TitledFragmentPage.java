/*
 * Concrete FragmentPage built from a fragment and a title, both passed to the superclass.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class TitledFragmentPage extends FragmentPage {
    public TitledFragmentPage(Fragment fragment, String title) {
        super(fragment, title);
    }
}
