/*
 * Enumerates four swipe directions, each exposing via getKey the key of its destination side, such
 * as LeftRight giving right.
 */
package unnamed;

public enum SwipeDirection implements KeyProvider {
    LeftRight("right"),
    TopBottom("bottom"),
    RightLeft("left"),
    BottomTop("top");

    public final String key;

    private SwipeDirection(String str) {
        this.key = str;
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
