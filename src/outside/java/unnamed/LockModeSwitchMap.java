/*
 * Builds a lookup array sized to the number of LockMode constants, filling slots 0, 1 and 2 with
 * 1, 2 and 3. Each write is wrapped in a catch for NoSuchFieldError.
 */
package unnamed;

public abstract class LockModeSwitchMap {
    public static final int $EnumSwitchMapping$0[];

    static {
        // Any slot not written below keeps its default value of 0.
        int numArray[] = new int[LockMode.values().length];
        try {
            LockMode mode = LockMode.SYNCHRONIZED;
            numArray[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            LockMode mode = LockMode.SYNCHRONIZED;
            numArray[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            LockMode mode = LockMode.SYNCHRONIZED;
            numArray[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = numArray;
    }

}
