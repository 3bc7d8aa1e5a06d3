// Stand-in for Yandex Mobile Ads' internal track selector of its player: its orders of format values
// (a bitrate, a size), where -1 means the format does not say.
package yads;

public final class if0 {
    private if0() {
    }

    /** An unknown value (-1) ranks below every known one. */
    public static int a(Integer left, Integer right) {
        if (left == -1) {
            return right == -1 ? 0 : -1;
        }
        return right == -1 ? 1 : Integer.compare(left, right);
    }

    /** Known values only, in their natural order. */
    public static int b(Integer left, Integer right) {
        return Integer.compare(left, right);
    }
}
