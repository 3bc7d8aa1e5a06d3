// Stand-in for the Yandex Mobile Ads SDK (obfuscated package yads): the service that loads the ad configuration.
// No configuration is served in this build, so every load ends in the listener's failure.
package yads;

import java.io.IOException;

public class co1 {
    public void a(do1 adConfig, zn1 configurationCache, in1 listener) {
        listener.a(new IOException("Ad configuration is not available"));
    }
}
