// Stand-in for DivKit (com.yandex.div:div-json): the TypeHelpers of the JSON value types.
package com.yandex.div.internal.parser;

import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TypeHelpersKt {
    private TypeHelpersKt() {
    }

    public static final TypeHelper<Boolean> TYPE_HELPER_BOOLEAN = TypeHelper.from(false, value -> value instanceof Boolean);

    /** Integer properties are Long, as NUMBER_TO_INT gives them. */
    public static final TypeHelper<Long> TYPE_HELPER_INT = TypeHelper.from(0L, value -> value instanceof Long);

    public static final TypeHelper<Double> TYPE_HELPER_DOUBLE = TypeHelper.from(0.0, value -> value instanceof Double);

    public static final TypeHelper<String> TYPE_HELPER_STRING = TypeHelper.from("", value -> value instanceof String);

    /** Colors are ARGB ints, as STRING_TO_COLOR_INT gives them. */
    public static final TypeHelper<Integer> TYPE_HELPER_COLOR = TypeHelper.from(0xFF000000, value -> value instanceof Integer);

    public static final TypeHelper<Uri> TYPE_HELPER_URI = TypeHelper.from(Uri.EMPTY, value -> value instanceof Uri);

    public static final TypeHelper<JSONObject> TYPE_HELPER_DICT = TypeHelper.from(new JSONObject(), value -> value instanceof JSONObject);

    public static final TypeHelper<JSONArray> TYPE_HELPER_JSON_ARRAY = TypeHelper.from(new JSONArray(), value -> value instanceof JSONArray);
}
