/*
 * Unrelated static helpers with no shared state; each reads only its arguments and the library
 * calls it makes. Several methods add the result of a library call on the first argument to the
 * remaining ints. Others do small arithmetic or string-length sums, build Bundles, strings and
 * maps, log, persist a preference, record a timestamp, or compare values.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzdyu;
import com.google.android.gms.internal.ads.zzef;
import com.google.android.gms.internal.ads.zzicw;
import com.google.android.gms.internal.consent_sdk.zzpv;
import com.google.android.gms.internal.drive.zzjr;
import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzlk;
import com.google.android.gms.internal.play_billing.zzfc;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public abstract class MiscHelpers {
    public static int sizeWithTag(int i, int i2, int i3, int i4) {
        return zzicw.zzF(i) + i2 + i3 + i4;
    }

    public static int sizeWithIntField3(int i, int i2, int i3) {
        return zzpv.zzC(i) + i2 + i3;
    }

    /**
     * Counts the decimal characters of i, including a minus sign, then adds i2; for example -42
     * gives 3 before i2 is added.
     */
    public static int lengthOfIntString(int i, int i2) {
        return String.valueOf(i).length() + i2;
    }

    public static int sizeWithVarint(int i, int i2, int i3, int i4) {
        return zzfc.zzy(i) + i2 + i3 + i4;
    }

    public static int sizeWithVarint(int i, int i2, int i3) {
        return zzfc.zzy(i) + i2 + i3;
    }

    public static int combineIntsMinus(int i, int i2, int i3, int i4) {
        return i + i2 - i3 + i4;
    }

    /**
     * Integer division truncates before i4 is added. For example 7, 3, 2, 1, 5 gives 21/2 = 10,
     * plus 1 is 11, and max with 5 is 11. An i3 of zero throws ArithmeticException, and the
     * product wraps silently if it overflows int.
     */
    public static int scaledMax(int i, int i2, int i3, int i4, int i5) {
        return Math.max((i * i2) / i3 + i4, i5);
    }

    public static int stringLengthPlusInts(int i, int i2, String str) {
        return str.length() + i + i2;
    }

    /**
     * String.valueOf turns a null str into the four characters of null, so null adds 4 instead of
     * throwing.
     */
    public static int stringLengthPlusInt(int i, String str) {
        return String.valueOf(str).length() + i;
    }

    public static int sizeWithIntField4(int i, int i2, int i3, int i4) {
        return zzjr.zzad(i) + i2 + i3 + i4;
    }

    public static int divideAndAdd(int i, int i2, int i3) {
        // The truncated quotient is added twice, so 7 and 2 give 3 + 3 = 6 plus i3, not 7. An i2
        // of zero throws ArithmeticException.
        return (i / i2) + (i / i2) + i3;
    }

    public static int sizeWithEnumField3(int i, int i2, int i3) {
        return zzlk.zzz(i) + i2 + i3;
    }

    /**
     * Throws ArithmeticException when value does not fit in an int, rather than wrapping it.
     */
    public static int toIntExact(long value) {
        // The cast keeps only the low 32 bits, and comparing back as a long detects lost high
        // bits. For example 2^31 casts to Integer.MIN_VALUE, which differs from the input, so the
        // method throws.
        int i = (int) value;
        if (value == i) {
            return i;
        }
        throw new ArithmeticException();
    }

    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static com.applovin.impl.z4 createTimedToken(String token, long ttlValue, TimeUnit timeUnit) {
        // The TTL is converted to milliseconds first; for example 2 MINUTES becomes 120000.
        return com.applovin.impl.z4.a(token, Long.valueOf(timeUnit.toMillis(ttlValue)));
    }

    public static IObjectWrapper readWrapperFromParcel(Parcel parcel) {
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled right after the read, so callers must not use it afterwards.
        parcel.recycle();
        return asInterface;
    }

    public static Object getFromListAt(zzbl zzblVar, int i, List list, int index) {
        zzh.zzh(zzblVar.name(), i, list);
        return list.get(index);
    }

    /**
     * Appends to the caller's builder, so its earlier contents stay at the front of the result and
     * the builder keeps the added text.
     */
    public static String appendFormatted(StringBuilder sb, String str, int i, String str2) {
        sb.append(str);
        sb.append(i);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * The map is appended through its toString form.
     */
    public static String appendMapAndChar(StringBuilder sb, Map map, char c) {
        sb.append(map);
        sb.append(c);
        return sb.toString();
    }

    public static String joinCharSequences(CharSequence[] parts) {
        StringBuilder sb = new StringBuilder();
        // The separator goes before every element after the first, so {a, b, c} gives a,b,c with
        // no trailing comma. An empty array gives an empty string, and null elements append as
        // null.
        if (parts.length > 0) {
            sb.append(parts[0]);
            for (int i = 1; i < parts.length; i++) {
                sb.append((CharSequence) ",");
                sb.append(parts[i]);
            }
        }
        return sb.toString();
    }

    public static void putTwoMapEntries(int value1, HashMap hashMap, String key1, int value2, String key2) {
        // If key1 equals key2, the second put overwrites the first and only value2 remains.
        hashMap.put(key1, Integer.valueOf(value1));
        hashMap.put(key2, Integer.valueOf(value2));
    }

    public static void putBooleanPreference(SharedPreferences sharedPreferences, String key, boolean value) {
        // commit writes synchronously and blocks the calling thread until the write finishes.
        sharedPreferences.edit().putBoolean(key, value).commit();
    }

    public static void recordTimestamp(String str, zzdyu zzdyuVar) {
        zzdyuVar.zzf(str, zzt.zzk().currentTimeMillis());
    }

    public static void logConcatenated(String suffix, String prefix, String tag) {
        // Message is prefix followed by suffix, logged under tag.
        zzef.zzc(tag, prefix.concat(String.valueOf(suffix)));
    }

    public static void logAppended(StringBuilder sb, String str, int i, String tag) {
        sb.append(str);
        sb.append(i);
        zzef.zzc(tag, sb.toString());
    }

    public static boolean isNameEqual(com.bytedance.sdk.component.adexpress.dynamic.gjv.aq aqVar, String name) {
        // TextUtils.equals treats two nulls as equal.
        return TextUtils.equals(aqVar.ta().hn(), name);
    }

    public static boolean optBooleanEquals(JSONObject json, String key, Boolean expected) {
        // optBoolean returns false for a missing or non-boolean key, so an expected FALSE also
        // matches an absent key. A null expected throws NullPointerException.
        return expected.equals(Boolean.valueOf(json.optBoolean(key)));
    }

    /**
     * Same sum as the four-argument overload, without the last term.
     */
    public static int sizeWithTag(int i, int i2, int i3) {
        return zzicw.zzF(i) + i2 + i3;
    }
}
