// Stand-in for the OK (Odnoklassniki) SDK: the OK login screen. No OK account can log in here, so it
// ends at once as cancelled, which its error dialog's button (a) does as well.
package ru.ok.android.sdk;

import android.app.Activity;
import android.os.Bundle;

public class OkAuthActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a();
    }

    /** Ends the login as cancelled. */
    public final void a() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
