// Stand-in for the VK SDK: the VK login screen. No VK account can log in here, so it ends at once as
// cancelled; VK.onActivityResult turns that into the login callback's failure.
package com.vk.api.sdk.ui;

import android.app.Activity;
import android.os.Bundle;

public final class VKWebViewAuthActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The VK SDK's screen loads VK's login page; this one shows nothing.
        setResult(RESULT_CANCELED);
        finish();
    }
}
