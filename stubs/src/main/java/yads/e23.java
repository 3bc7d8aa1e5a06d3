// Stand-in for Yandex Mobile Ads' internal ordered entry: an entry the SDK sorts both ways by its
// position. No ad fills in this build, so the SDK makes none.
package yads;

public class e23 {
    public long position;
}
