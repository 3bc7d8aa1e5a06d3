// Stand-in for the Yandex Mobile Ads SDK (obfuscated package yads): the cache of the SDK's ad configuration; it never holds one here.
package yads;

public class zn1 {
}
