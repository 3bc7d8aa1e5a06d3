// Stand-in for DivKit (com.yandex.div:div-json): reads and writes the plain (non-expression) properties of an entity.
package com.yandex.div.internal.parser;

import com.yandex.div.json.ParsingException;
import com.yandex.div.json.ParsingExceptionKt;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

/**
 * A required read throws a ParsingException where the value is missing or bad; an optional read
 * returns null then, and a bad value goes to the context's logger.
 */
public final class JsonPropertyParser {
    private JsonPropertyParser() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T read(ParsingContext context, JSONObject json, String key) {
        return (T) JsonReads.require(json, key);
    }

    public static <V> V read(ParsingContext context, JSONObject json, String key,
            Lazy<? extends Deserializer<JSONObject, V>> parser) {
        return JsonReads.object(context, json, key, JsonReads.require(json, key), parser.getValue());
    }

    /** A plain value converted by converter (a number to Long, say). */
    public static <R, T> T read(ParsingContext context, JSONObject json, String key, Function1<R, T> converter) {
        return JsonReads.convert(json, key, JsonReads.require(json, key), converter, null, null);
    }

    @SuppressWarnings("unchecked")
    public static <T> T readOptional(ParsingContext context, JSONObject json, String key) {
        return (T) JsonReads.opt(json, key);
    }

    public static <V> V readOptional(ParsingContext context, JSONObject json, String key,
            Lazy<? extends Deserializer<JSONObject, V>> parser) {
        Object raw = JsonReads.opt(json, key);
        if (raw == null) {
            return null;
        }
        try {
            return JsonReads.object(context, json, key, raw, parser.getValue());
        } catch (ParsingException e) {
            JsonReads.log(context, e);
            return null;
        }
    }

    public static String readString(ParsingContext context, JSONObject json, String key) {
        Object raw = JsonReads.require(json, key);
        if (!(raw instanceof String)) {
            throw ParsingExceptionKt.typeMismatch(json, key, raw);
        }
        return (String) raw;
    }

    public static <V> List<V> readList(ParsingContext context, JSONObject json, String key,
            Lazy<? extends Deserializer<JSONObject, V>> parser, ListValidator<V> validator) {
        return JsonReads.objects(context, json, key, JsonReads.require(json, key), parser.getValue(), validator);
    }

    public static <V> List<V> readOptionalList(ParsingContext context, JSONObject json, String key,
            Lazy<? extends Deserializer<JSONObject, V>> parser) {
        return readOptionalList(context, json, key, parser, null);
    }

    public static <V> List<V> readOptionalList(ParsingContext context, JSONObject json, String key,
            Lazy<? extends Deserializer<JSONObject, V>> parser, ListValidator<V> validator) {
        Object raw = JsonReads.opt(json, key);
        if (raw == null) {
            return null;
        }
        try {
            return JsonReads.objects(context, json, key, raw, parser.getValue(), validator);
        } catch (ParsingException e) {
            JsonReads.log(context, e);
            return null;
        }
    }

    /** A list of plain values, each converted by converter (a string to an enum constant, say). */
    public static <R, V> List<V> readOptionalList(ParsingContext context, JSONObject json, String key,
            Function1<R, V> converter, ListValidator<V> validator) {
        Object raw = JsonReads.opt(json, key);
        if (raw == null) {
            return null;
        }
        try {
            return JsonReads.values(context, json, key, raw, converter, validator);
        } catch (ParsingException e) {
            JsonReads.log(context, e);
            return null;
        }
    }

    /** Writes value as it is; a null value leaves the key out. */
    public static void write(ParsingContext context, JSONObject json, String key, Object value) {
        if (value != null) {
            JsonReads.put(json, key, value);
        }
    }

    public static <V> void write(ParsingContext context, JSONObject json, String key, V value,
            Lazy<? extends Serializer<JSONObject, V>> serializer) {
        if (value != null) {
            JsonReads.put(json, key, serializer.getValue().serialize(context, value));
        }
    }

    public static <V> void write(ParsingContext context, JSONObject json, String key, V value,
            Function1<? super V, ?> converter) {
        if (value != null) {
            JsonReads.put(json, key, converter.invoke(value));
        }
    }

    public static <V> void writeList(ParsingContext context, JSONObject json, String key, List<V> values,
            Lazy<? extends Serializer<JSONObject, V>> serializer) {
        if (values == null) {
            return;
        }
        JSONArray array = new JSONArray();
        for (V value : values) {
            array.put(serializer.getValue().serialize(context, value));
        }
        JsonReads.put(json, key, array);
    }

    public static <V> void writeList(ParsingContext context, JSONObject json, String key, List<V> values,
            Function1<? super V, ?> converter) {
        if (values == null) {
            return;
        }
        JSONArray array = new JSONArray();
        for (V value : values) {
            array.put(converter.invoke(value));
        }
        JsonReads.put(json, key, array);
    }
}
