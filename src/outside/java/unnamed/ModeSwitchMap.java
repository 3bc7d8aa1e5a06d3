/*
 * Maps Mode ordinals 0, 1 and 2 to switch labels 1, 2 and 3, with each write in its own try that
 * catches NoSuchFieldError; any other ordinal stays 0.
 */
package unnamed;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$Mode = new int[Mode.values().length];

    static {
        try {
            $SwitchMap$unnamed$Mode[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$Mode[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$Mode[2] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
