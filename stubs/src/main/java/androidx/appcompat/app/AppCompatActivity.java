// Stand-in for androidx.appcompat: AppCompatActivity, the base of the app's screens. The platform
// Activity draws the window and action bar, so nothing is added on top of FragmentActivity.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
