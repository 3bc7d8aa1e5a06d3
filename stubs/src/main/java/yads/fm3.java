// Stand-in for the Yandex Mobile Ads SDK (obfuscated package yads): the other side of a pair the SDK hands to its own object (see cp1).
package yads;

public class fm3 {
}
