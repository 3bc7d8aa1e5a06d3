// Stand-in for the Yandex Mobile Ads SDK (obfuscated package yads): the description of the ad configuration to load.
package yads;

public class do1 {
}
