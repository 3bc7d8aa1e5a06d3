// Stand-in for InMobi SDK internals: a click on the ad-choices icon opens its page.
package com.inmobi.media;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

public class Em {
    public static void a(Fm icon, View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(icon.url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("InMobi", "No activity can open " + icon.url, e);
        }
    }
}
