// Stand-in for the Yandex Mobile Ads SDK (obfuscated package yads): a value the SDK hands along with an ad response.
package yads;

public class va0 {
}
