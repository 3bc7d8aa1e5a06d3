// Stand-in for the ad SDKs' embedded media player: makes its unchangeable lists.
package unnamed;

public final class ListFactory {

    private ListFactory() {
    }

    public static BitrateList of(Object... elements) {
        return new BitrateList(elements);
    }
}
