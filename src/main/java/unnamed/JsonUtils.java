/*
 * Stateless static helpers in sections: enum values stored as ints turned into ordinals, hashes
 * and value arrays; centring arithmetic for layout; string joining; JSON objects with one property
 * for serializers; radix-36 bundle keys; and property maps with a single entry or frozen contents.
 * Many public methods are plain aliases that forward to one implementation, so changing a core
 * method changes every alias.
 */
package unnamed;

import com.yandex.div.serialization.ParsingContext;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Small helpers the shrinker gathered in one class. Most serve enums that the build turned into
 * plain ints: such a value is the constant's ordinal plus one, and 0 stands for null (for
 * example GameAction DEALING_CARDS is 1, so its ordinal, which the switches use, is 0).
 */
public final class JsonUtils {

    /**
     * Private constructor, because every member is static.
     */
    private JsonUtils() {
    }

    // ---- enums kept as ints

    /** The ordinal of an enum value kept as an int; 0 (null) throws as a null enum would. */
    public static int ordinal(int value) {
        // For example, 3 returns ordinal 2.
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    /**
     * This method and the five after it only forward to ordinal, so they share its zero check and
     * its result.
     */
    public static int normalizeCode(int value) {
        return ordinal(value);
    }

    public static int toOrdinal(int value) {
        return ordinal(value);
    }

    public static int ordinalOf(int value) {
        return ordinal(value);
    }

    public static int indexOf(int value) {
        return ordinal(value);
    }

    public static int viewTypeIndex(int value) {
        return ordinal(value);
    }

    public static int stateOrdinal(int value) {
        return ordinal(value);
    }

    /** The hash code of an enum value kept as an int: its ordinal. */
    public static int hash(int value) {
        return ordinal(value);
    }

    /**
     * Alias of hash, and so of ordinal: for example, 1 hashes to 0.
     */
    public static int ordinalHash(int value) {
        return ordinal(value);
    }

    /** Two enum values kept as ints are equal when their ints are; the first must not be null. */
    public static boolean ordinalEquals(int value, int other) {
        // Only value is checked for 0. other may be 0, and then it simply compares unequal to any
        // non-null value.
        if (value == 0) {
            throw new NullPointerException();
        }
        return value == other;
    }

    /** The values of an enum of count constants kept as ints: 1 to count, in declaration order. */
    public static int[] enumValues(int count) {
        // For example, count 3 gives {1, 2, 3}. Count 0 gives an empty array, and a negative count
        // throws NegativeArraySizeException.
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /**
     * These three aliases return the same kind of new array as enumValues; every call allocates a
     * fresh one.
     */
    public static int[] ordinals(int count) {
        return enumValues(count);
    }

    public static int[] kindValues(int count) {
        return enumValues(count);
    }

    public static int[] enumOrdinals(int count) {
        return enumValues(count);
    }

    // ---- layout arithmetic

    /**
     * Where something of size inner starts when it is centred in outer, shifted by offset. For
     * example outer 200, inner 170, divisor 2 and offset 10 give 25.
     */
    public static int divideDifference(int outer, int inner, int divisor, int offset) {
        // Integer division truncates toward zero, so an odd difference loses half a unit: outer
        // 201, inner 170, divisor 2 and offset 0 give 15. A divisor of 0 throws
        // ArithmeticException.
        return (outer - inner) / divisor + offset;
    }

    /**
     * Both aliases forward their arguments unchanged to divideDifference.
     */
    public static int distribute(int outer, int inner, int divisor, int offset) {
        return divideDifference(outer, inner, divisor, offset);
    }

    public static int centerOffset(int outer, int inner, int divisor, int offset) {
        return divideDifference(outer, inner, divisor, offset);
    }

    // ---- strings

    /** The parts joined in order; a null part is written as "null", like string concatenation. */
    public static String concat(String... parts) {
        // With no parts at all, the result is the empty string.
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** A builder that starts with the text, to append more to it. */
    public static StringBuilder builderOf(String text) {
        // Null text is appended as "null", as StringBuilder.append(String) does.
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }
    // ---- JSON of the layout engine's serializers

    /**
     * A new JSON object holding one property, e.g. the "type" that tells which variant a
     * serialized value is.
     */
    public static JSONObject createJsonObject(ParsingContext context, String key, String value) {
        // context is never read; only key and value reach the object. org.json's put with a null
        // value removes the key, so a null value gives an empty object.
        JSONObject json = new JSONObject();
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // Only a null key fails, and the serializers always give one.
            throw new IllegalArgumentException(e);
        }
        return json;
    }

    /**
     * This method and the twelve after it all forward unchanged to createJsonObject.
     */
    public static JSONObject createObject(ParsingContext context, String key, String value) {
        return createJsonObject(context, key, value);
    }

    public static JSONObject createTypedObject(ParsingContext context, String key, String value) {
        return createJsonObject(context, key, value);
    }

    public static JSONObject createWithProperty(ParsingContext context, String key, String value) {
        return createJsonObject(context, key, value);
    }

    public static JSONObject jsonOf(ParsingContext context, String key, String value) {
        return createJsonObject(context, key, value);
    }

    public static JSONObject jsonWithType(ParsingContext context, String key, String value) {
        return createJsonObject(context, key, value);
    }

    public static JSONObject newJsonObject(ParsingContext context, String key, String value) {
        return createJsonObject(context, key, value);
    }

    public static JSONObject newTypedObject(ParsingContext context, String key, String value) {
        return createJsonObject(context, key, value);
    }

    public static JSONObject objectWith(ParsingContext context, String key, String value) {
        return createJsonObject(context, key, value);
    }

    public static JSONObject objectWithType(ParsingContext context, String key, String value) {
        return createJsonObject(context, key, value);
    }

    public static JSONObject put(ParsingContext context, String key, String value) {
        return createJsonObject(context, key, value);
    }

    public static JSONObject writeProperty(ParsingContext context, String key, String value) {
        return createJsonObject(context, key, value);
    }

    public static JSONObject writeString(ParsingContext context, String key, String value) {
        return createJsonObject(context, key, value);
    }

    public static JSONObject writeType(ParsingContext context, String key, String value) {
        return createJsonObject(context, key, value);
    }

    // ---- keys of bundled fields

    /** The bundle keys of the numbered fields: each number written in radix 36. */
    public static String[] of(int... fields) {
        // For example, fields 0, 10, 35 and 36 give "0", "a", "z" and "10"; a negative number
        // keeps its minus sign.
        String[] keys = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            keys[i] = Integer.toString(fields[i], Character.MAX_RADIX);
        }
        return keys;
    }

    /**
     * Forwards to of and returns its keys unchanged.
     */
    public static String[] validateKeys(int... fields) {
        return of(fields);
    }

    // ---- properties of encoded fields

    /** A property map holding one property, under the class of the annotation it stands for. */
    public static HashMap propertyMap(Class<?> type, Object property) {
        // The raw map is keyed by the Class object itself, so a later put under the same class
        // replaces the property.
        HashMap properties = new HashMap();
        properties.put(type, property);
        return properties;
    }

    /**
     * Alias of propertyMap.
     */
    public static HashMap annotationMap(Class<?> type, Object property) {
        return propertyMap(type, property);
    }

    /** A copy of the properties that cannot change any more. */
    public static Map immutableCopy(Map properties) {
        // The map is copied before it is wrapped, so later changes to the passed map do not show
        // through, and the wrapper rejects every write.
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    /**
     * Alias of immutableCopy.
     */
    public static Map annotation(Map properties) {
        return immutableCopy(properties);
    }
}
