// Stand-in for Yandex Mobile Ads' internal ranked entry: an entry the SDK orders by its priority.
// No ad fills in this build, so the SDK makes none.
package yads;

public class zr {
    public int priority;
}
