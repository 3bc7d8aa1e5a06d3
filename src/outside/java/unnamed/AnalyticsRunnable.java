/*
 * Runnable that forwards two strings to one of four static calls, chosen by the action code given
 * at construction.
 */
package unnamed;

import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;

public final class AnalyticsRunnable implements Runnable {
    public final int action;
    public final String firstArg;
    public final String secondArg;

    public AnalyticsRunnable(String str, String str2, int i) {
        this.action = i;
        this.firstArg = str;
        this.secondArg = str2;
    }

    @Override
    public final void run() {
        // Actions 0 and 2 go to ViewOnClickListener's companion and to UserDataStore; 1 and every
        // other code go to two different utility helpers.
        switch (this.action) {
            case 0:
                ViewOnClickListener.Companion.a(this.firstArg, this.secondArg);
                return;
            case 1:
                com.mbridge.msdk.config.component.common.util.c.c(this.firstArg, this.secondArg);
                return;
            case 2:
                UserDataStore.a(this.firstArg, this.secondArg);
                return;
            default:
                com.mbridge.msdk.config.component.common.util.d.c(this.firstArg, this.secondArg);
                return;
        }
    }
}
