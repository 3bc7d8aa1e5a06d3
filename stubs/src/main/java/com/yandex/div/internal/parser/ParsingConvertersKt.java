// Stand-in for DivKit (com.yandex.div:div-json): the converters between JSON values and property values.
package com.yandex.div.internal.parser;

import android.net.Uri;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class ParsingConvertersKt {
    private ParsingConvertersKt() {
    }

    /** JSON integers become Long, the type of integer properties. */
    public static final Function1<Number, Long> NUMBER_TO_INT = number -> number.longValue();

    public static final Function1<Number, Double> NUMBER_TO_DOUBLE = number -> number.doubleValue();

    /** true/false, or the numbers 1/0; anything else is not a boolean. */
    public static final Function1<Object, Boolean> ANY_TO_BOOLEAN = value -> {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            long number = ((Number) value).longValue();
            if (number == 0L || number == 1L) {
                return number == 1L;
            }
            throw new IllegalArgumentException("Unable to convert " + value + " to boolean");
        }
        throw new ClassCastException("Value " + value + " is not a boolean");
    };

    /** "#RGB", "#ARGB", "#RRGGBB" or "#AARRGGBB" to an ARGB int; a short form repeats each digit. */
    public static final Function1<Object, Integer> STRING_TO_COLOR_INT = value -> {
        if (value instanceof Integer) {
            return (Integer) value;
        }
        return parseColor((String) value);
    };

    public static final Function1<Integer, String> COLOR_INT_TO_STRING =
            color -> String.format(Locale.US, "#%08X", color);

    public static final Function1<Object, Uri> ANY_TO_URI = value -> {
        if (value instanceof Uri) {
            return (Uri) value;
        }
        return Uri.parse((String) value);
    };

    public static final Function1<Uri, String> URI_TO_STRING = Uri::toString;

    static int parseColor(String text) {
        if (text.length() < 2 || text.charAt(0) != '#') {
            throw new IllegalArgumentException("Unknown color " + text);
        }
        String digits = text.substring(1);
        if (digits.length() == 3 || digits.length() == 4) {
            StringBuilder full = new StringBuilder();
            for (char c : digits.toCharArray()) {
                full.append(c).append(c);
            }
            digits = full.toString();
        }
        if (digits.length() == 6) {
            digits = "FF" + digits;
        }
        if (digits.length() != 8) {
            throw new IllegalArgumentException("Unknown color " + text);
        }
        return (int) Long.parseLong(digits, 16);
    }
}
