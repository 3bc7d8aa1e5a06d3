// Stand-in for the Yandex Mobile Ads SDK (obfuscated package yads): the SDK state an error is reported for.
package yads;

public class qk0 {
}
