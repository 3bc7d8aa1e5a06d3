// Stand-in for the ad SDKs' embedded media player: the natural order of Comparable values.
package unnamed;

public final class NaturalOrder extends Ordering {
    public static final NaturalOrder INSTANCE = new NaturalOrder();
    public static final NaturalOrder b = INSTANCE;

    private NaturalOrder() {
    }

    @Override
    public int compare(Object left, Object right) {
        return ((Comparable) left).compareTo(right);
    }
}
