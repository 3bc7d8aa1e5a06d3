// Stand-in for BidMachine: the SDK's debug aids, on only in a debuggable build of the app.
package io.bidmachine;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class Debugger {

    private static volatile boolean enabled;

    private Debugger() {
    }

    public static void setup(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        enabled = info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
