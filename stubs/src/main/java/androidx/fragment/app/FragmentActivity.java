// Stand-in for androidx.fragment: FragmentActivity. Fragments here are platform fragments (see
// androidx.fragment.app.Fragment), so the activity's platform FragmentManager hosts them and the
// lifecycle is the platform Activity's.
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

/**
 * Adds nothing here; the library's class supplies getSupportFragmentManager.
 */
public class FragmentActivity extends ComponentActivity {
}
