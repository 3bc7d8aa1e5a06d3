/*
 * Static table indexed by enum ordinal: ordinals 0, 3, 2 and 1 map to 1, 2, 3 and 4, and every
 * other slot stays 0.
 */
package unnamed;

public abstract class EnumMappings {
	public static final int[] ordinalMap = new int[JsonUtils.enumOrdinals(5).length];

	static {
		try {
			ordinalMap[0] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinalMap[3] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinalMap[2] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinalMap[1] = 4;
		} catch (NoSuchFieldError e) {

		}
	}
}
