// Stand-in for the OK (Odnoklassniki) SDK: the base of the OK widget screens (invite, post,
// suggest), a web view showing an OK widget page. The app only reloads that page.
package ru.ok.android.sdk;

import android.app.Activity;

public abstract class AbstractWidgetActivity extends Activity {
    /** The URL of the widget page the screen shows. */
    public abstract String d();
}
