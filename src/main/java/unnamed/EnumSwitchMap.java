/*
 * Builds, once at class load, a table from ordinals of the values returned by
 * JsonUtils.enumValues(9) to switch case labels 1 to 9.
 */
package unnamed;

public abstract class EnumSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the value count; ordinals 0 and 1 map to 1 and 2, ordinal 6 to 3, ordinals 2 to
        // 5 to 4 to 7, and 7 and 8 to 8 and 9; an unset ordinal reads as 0.
        int[] mapping = new int[JsonUtils.enumValues(9).length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[6] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[2] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[3] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[4] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[5] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[7] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[8] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }

}
