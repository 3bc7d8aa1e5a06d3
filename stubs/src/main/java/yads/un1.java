// Stand-in for the Yandex Mobile Ads SDK (obfuscated package yads): the checker of SDK requests against the configuration.
// No configuration is ever loaded in this build (see co1), so every request is refused.
package yads;

public class un1 {
    public o51 refused;

    public void a(o51 request, zn1 configurationCache) {
        refused = request;
    }
}
