// Stand-in for the VK SDK: the screen where the user answers a VK captcha. No VK call is made here,
// so no captcha is ever asked for: the screen ends as cancelled, and either dialog button does too.
package com.vk.api.sdk.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

public final class VKCaptchaActivity extends Activity {
    private ImageView captchaView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        captchaView = new ImageView(this);
        setContentView(captchaView);
        // The VK SDK's screen shows the captcha image and waits for the answer; this one cancels
        // before any image loads.
        setResult(RESULT_CANCELED);
        finish();
    }

    /** The dialog's cancel button: the captcha is not answered. */
    public static void a(VKCaptchaActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.setResult(RESULT_CANCELED);
        activity.finish();
    }

    /** The dialog's answer button: no VK call waits for an answer here, so it ends as cancelled too. */
    public static void b(VKCaptchaActivity activity, DialogInterface dialog, int which) {
        a(activity, dialog, which);
    }

    /** Shows the loaded captcha image. */
    public static void e(VKCaptchaActivity activity, Bitmap bitmap) {
        if (activity.captchaView != null) {
            activity.captchaView.setImageBitmap(bitmap);
        }
    }
}
