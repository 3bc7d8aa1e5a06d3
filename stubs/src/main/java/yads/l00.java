// Stand-in for the Yandex Mobile Ads SDK (obfuscated package yads): an SDK option given with a context.
package yads;

public class l00 {
}
