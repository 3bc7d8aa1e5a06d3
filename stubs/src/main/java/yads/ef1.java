// Stand-in for Yandex Mobile Ads' internal entry ordering: a orders two entries by priority, lowest first.
package yads;

public final class ef1 {
    private ef1() {
    }

    public static int a(zr left, zr right) {
        return Integer.compare(left.priority, right.priority);
    }
}
