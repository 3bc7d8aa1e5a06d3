// Stand-in for the Yandex Mobile Ads SDK (obfuscated package yads): an SDK request that is checked against the configuration.
package yads;

public class o51 {
}
