// Stand-in for Yandex Mobile Ads: the SDK's integration inspector screen; its only control used here
// is the close button.
package com.yandex.mobile.ads.features.debugpanel.ui;

import android.app.Activity;
import android.view.View;

public class IntegrationInspectorActivity extends Activity {

    /** The close button was clicked. */
    public static void d(IntegrationInspectorActivity activity, View view) {
        activity.finish();
    }
}
