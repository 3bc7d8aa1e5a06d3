// Stand-in for Yandex Mobile Ads' internal entry orderings: a sorts entries by position from the
// first, b from the last.
package yads;

public final class f23 {
    private f23() {
    }

    public static int a(e23 left, e23 right) {
        return Long.compare(left.position, right.position);
    }

    public static int b(e23 left, e23 right) {
        return Long.compare(right.position, left.position);
    }
}
