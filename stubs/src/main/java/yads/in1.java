// Stand-in for the Yandex Mobile Ads SDK (obfuscated package yads): the listener of an ad configuration download.
package yads;

public interface in1 {
    /** The configuration could not be had. */
    void a(Exception error);
}
