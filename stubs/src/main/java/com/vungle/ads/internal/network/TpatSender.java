// Stand-in for Vungle (Liftoff Monetize): sends tracking pings; the stand-in sends nothing and keeps the failed ones.
package com.vungle.ads.internal.network;

import java.util.ArrayList;
import java.util.List;

public class TpatSender {

    // Pings that could not go out, kept for a retry that never comes in the stand-in.
    public final List<String> failedUrls = new ArrayList<>();

    public TpatSender() {
    }

    // Sends one ping; with no network in the stand-in it fails and is stored when retry is asked for.
    public static void a(TpatSender sender, TpatRequest request, String url, boolean retry) {
        if (retry) {
            synchronized (sender.failedUrls) {
                sender.failedUrls.add(url != null ? url : request.url);
            }
        }
    }
}
