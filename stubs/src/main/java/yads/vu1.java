// Stand-in for the Yandex Mobile Ads SDK (obfuscated package yads): an SDK object set up with a context and an option; it keeps them.
package yads;

import android.content.Context;

public class vu1 {
    public Context context;
    public l00 option;

    public static void a(vu1 target, Context context, l00 option) {
        target.context = context.getApplicationContext();
        target.option = option;
    }
}
