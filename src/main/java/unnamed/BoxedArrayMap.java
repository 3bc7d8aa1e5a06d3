/*
 * Copies a String-keyed HashMap into the values map and turns primitive arrays into boxed arrays,
 * so every stored value is null, a boxed scalar, a String, or an array of those. Unsupported value
 * types are rejected with an exception.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class BoxedArrayMap {
    /**
     * Raw HashMap from String keys to the normalized values; null when the instance was built with
     * the int constructor.
     */
    public HashMap values;

    public BoxedArrayMap() {
        values = new HashMap();
    }

    // Leaves the map unset
    public BoxedArrayMap(int marker) {}

    /**
     * Walks every entry of the argument and puts it into this.values, overwriting existing keys.
     * Requires this.values to be non-null and every key to be a String, or a NullPointerException
     * or ClassCastException follows. When an unsupported type throws, entries copied before it
     * stay in the map.
     */
    public void putAllBoxed(HashMap values) {
        for (Map.Entry entry: (Set<Map.Entry>) values.entrySet()) {
            String key = (String)entry.getKey();
            Object value = entry.getValue();
            // Null values are kept as explicit null mappings rather than skipped.
            if (value == null) {
                this.values.put(key, null);
            } else {
                Class clazz = value.getClass();
                // Exact class match: these types are stored by reference, not copied; Character,
                // Short, char[] and short[] fall through to the IllegalArgumentException.
                if (clazz == Boolean.class       || clazz == Byte.class       || clazz == Integer.class      ||
                    clazz == Long.class          || clazz == Float.class      || clazz == Double.class       ||
                    clazz == String.class        || clazz == Boolean[].class  || clazz == Byte[].class       ||
                    clazz == Integer[].class     || clazz == Long[].class     || clazz == Float[].class      ||
                    clazz == Double[].class      || clazz == String[].class)
                    this.values.put(key, value);
                else if (clazz == boolean[].class) {
                    boolean[] valuesBool = (boolean[])value;
                    Boolean[] valuesBoxedBool = new Boolean[valuesBool.length];
                    for (int i = 0; i < valuesBool.length; i++)
                        valuesBoxedBool[i] = (Boolean)valuesBool[i];
                    this.values.put(key, valuesBoxedBool);
                }
                else if (clazz == byte[].class) {
                    byte[] valuesByte = (byte[])value;
                    Byte[] valuesBoxedByte = new Byte[valuesByte.length];
                    for (int i = 0; i < valuesByte.length; i++)
                        valuesBoxedByte[i] = (Byte)valuesByte[i];
                    this.values.put(key, valuesBoxedByte);
                }
                else if (clazz == int[].class) {
                    // Each primitive branch builds a new boxed array of the same length, for
                    // example int[]{1, 2} becomes Integer[]{1, 2}; an empty array becomes an empty
                    // boxed array.
                    int[] valuesInt = (int[])value;
                    Integer[] valuesBoxedInt = new Integer[valuesInt.length];
                    for (int i = 0; i < valuesInt.length; i++)
                        valuesBoxedInt[i] = (Integer)valuesInt[i];
                    this.values.put(key, valuesBoxedInt);
                }
                else if (clazz == long[].class) {
                    long[] valuesLong = (long[])value;
                    Long[] valuesBoxedLong = new Long[valuesLong.length];
                    for (int i = 0; i < valuesLong.length; i++)
                        valuesBoxedLong[i] = (Long)valuesLong[i];
                    this.values.put(key, valuesBoxedLong);
                }
                else if (clazz == float[].class) {
                    float[] valuesFloat = (float[])value;
                    Float[] valuesBoxedFloat = new Float[valuesFloat.length];
                    for (int i = 0; i < valuesFloat.length; i++)
                        valuesBoxedFloat[i] = (Float)valuesFloat[i];
                    this.values.put(key, valuesBoxedFloat);
                }
                else if (clazz == double[].class) {
                    double[] valuesDouble = (double[])value;
                    Double[] valuesBoxedDouble = new Double[valuesDouble.length];
                    for (int i = 0; i < valuesDouble.length; i++)
                        valuesBoxedDouble[i] = (Double)valuesDouble[i];
                    this.values.put(key, valuesBoxedDouble);
                }
                else throw new IllegalArgumentException("Key " + key + " has invalid type " + clazz);
            }
        }
    }
}
