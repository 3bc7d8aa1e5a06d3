// Stand-in for Mintegral (com.mbridge.msdk): the sound on/off button of its video ads, a plain ImageView.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class SoundImageView extends ImageView {

    public SoundImageView(Context context) {
        super(context);
    }

    // Click: the button turns the sound off or back on; its selected state shows which.
    public static void b(SoundImageView button, View clicked) {
        button.setSelected(!button.isSelected());
    }
}
