// Stand-in for the Yandex Mobile Ads SDK (obfuscated package yads): the SDK's ad response.
// No Yandex ad is ever served in this build, so none is made; it only stands as a type.
package yads;

public class nx0 {
}
