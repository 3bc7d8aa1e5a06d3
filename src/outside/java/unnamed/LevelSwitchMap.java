/*
 * Builds a table sized to the Level constants, with slots 1, 2 and 3 holding 1, 2 and 3; all other
 * slots stay 0.
 */
package unnamed;

public abstract class LevelSwitchMap {
    public static final int[] $SwitchMap$unnamed$Level;

    static {
        int[] m = new int[Level.values().length];
        try {
            m[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            m[2] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            m[3] = 3;
        } catch (NoSuchFieldError e3) {
        }
        $SwitchMap$unnamed$Level = m;
    }
}
