/*
 * Exposes the name() text of five BaseApplication.AuthStrategy constants as string constants, for
 * code that matches strategies by name.
 */
package unnamed;

import com.renlano.client.android.app.BaseApplication;

public interface AuthStrategyNames {
    String facebookStrategy = BaseApplication.AuthStrategy.FACEBOOK.name();
    String ggStrategy = BaseApplication.AuthStrategy.GG.name();
    String gpStrategy = BaseApplication.AuthStrategy.GP.name();
    String okStrategy = BaseApplication.AuthStrategy.OK.name();
    String vkStrategy = BaseApplication.AuthStrategy.VK.name();
}
