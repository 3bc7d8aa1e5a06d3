/*
 * An abstract int holder whose static increment reads the value, adds one and writes it back.
 */
package unnamed;

public abstract class IntCounter {

    public abstract void setIntValue(int v);

    public abstract Object getValue();

    public abstract int getIntValue();

    public static void increment(IntCounter target) {
        int current = target.getIntValue();
        ++current;
        target.setIntValue(current);
    }
}
