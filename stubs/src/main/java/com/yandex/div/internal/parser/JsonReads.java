// Stand-in for DivKit (com.yandex.div:div-json): the reading steps that the JSON parsers share.
package com.yandex.div.internal.parser;

import com.yandex.div.json.ParsingErrorLogger;
import com.yandex.div.json.ParsingException;
import com.yandex.div.json.ParsingExceptionKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

final class JsonReads {
    private JsonReads() {
    }

    /** The value under key; JSON null counts as absent. */
    static Object opt(JSONObject json, String key) {
        Object value = json.opt(key);
        return value == JSONObject.NULL ? null : value;
    }

    static Object require(JSONObject json, String key) {
        Object value = opt(json, key);
        if (value == null) {
            throw ParsingExceptionKt.missingValue(json, key);
        }
        return value;
    }

    /** An optional read drops a bad value: the error goes to the context's logger instead. */
    static void log(ParsingContext context, Exception e) {
        ParsingErrorLogger logger = context.getLogger();
        if (logger != null) {
            logger.logError(e);
        }
    }

    /** raw converted (when a converter is given), then checked for its type and by validator. */
    @SuppressWarnings("unchecked")
    static <R, T> T convert(JSONObject json, String key, Object raw, Function1<R, T> converter,
            TypeHelper<T> typeHelper, ValueValidator<T> validator) {
        T value;
        try {
            value = converter == null ? (T) raw : converter.invoke((R) raw);
        } catch (ParsingException e) {
            throw e;
        } catch (ClassCastException e) {
            throw ParsingExceptionKt.typeMismatch(json, key, raw);
        } catch (RuntimeException e) {
            throw ParsingExceptionKt.invalidValue(json, key, raw, e);
        }
        if (value == null) {
            throw ParsingExceptionKt.invalidValue(json, key, raw, null);
        }
        if (typeHelper != null && !typeHelper.isTypeValid(value)) {
            throw ParsingExceptionKt.typeMismatch(json, key, raw);
        }
        if (!isValid(validator, value)) {
            throw ParsingExceptionKt.invalidValue(json, key, raw, null);
        }
        return value;
    }

    /** A validator built for another boxed type (Long for Integer, say) rejects the value. */
    static <T> boolean isValid(ValueValidator<T> validator, T value) {
        try {
            return validator == null || validator.isValid(value);
        } catch (ClassCastException e) {
            return false;
        }
    }

    /** An "@{...}" string stays an expression for the resolver; any other value is converted now. */
    static <R, T> Expression<T> expression(ParsingContext context, JSONObject json, String key, Object raw,
            TypeHelper<T> typeHelper, Function1<R, T> converter, ValueValidator<T> validator,
            Expression<T> defaultValue) {
        if (Expression.mayBeExpression(raw)) {
            return new Expression.MutableExpression<>(key, (String) raw, converter, validator, context.getLogger(),
                    typeHelper, defaultValue);
        }
        return Expression.constant(convert(json, key, raw, converter, typeHelper, validator));
    }

    /** A nested JSON object read by parser. */
    static <V> V object(ParsingContext context, JSONObject json, String key, Object raw,
            Deserializer<JSONObject, V> parser) {
        if (!(raw instanceof JSONObject)) {
            throw ParsingExceptionKt.typeMismatch(json, key, raw);
        }
        V value;
        try {
            value = parser.deserialize(context, (JSONObject) raw);
        } catch (ParsingException e) {
            throw e;
        } catch (JSONException | RuntimeException e) {
            throw ParsingExceptionKt.invalidValue(json, key, raw, e);
        }
        if (value == null) {
            throw ParsingExceptionKt.invalidValue(json, key, raw, null);
        }
        return value;
    }

    /** A JSON array of objects; an item that fails is logged and left out, not the whole list. */
    static <V> List<V> objects(ParsingContext context, JSONObject json, String key, Object raw,
            Deserializer<JSONObject, V> parser, ListValidator<V> validator) {
        JSONArray array = array(json, key, raw);
        List<V> items = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            if (item == null || item == JSONObject.NULL) {
                continue;
            }
            try {
                items.add(object(context, json, key, item, parser));
            } catch (ParsingException e) {
                log(context, e);
            }
        }
        return checked(json, key, raw, items, validator);
    }

    /** A JSON array of plain values, each converted; an item that fails is logged and left out. */
    static <R, V> List<V> values(ParsingContext context, JSONObject json, String key, Object raw,
            Function1<R, V> converter, ListValidator<V> validator) {
        JSONArray array = array(json, key, raw);
        List<V> items = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            if (item == null || item == JSONObject.NULL) {
                continue;
            }
            try {
                items.add(convert(json, key, item, converter, null, null));
            } catch (ParsingException e) {
                log(context, e);
            }
        }
        return checked(json, key, raw, items, validator);
    }

    static JSONArray array(JSONObject json, String key, Object raw) {
        if (!(raw instanceof JSONArray)) {
            throw ParsingExceptionKt.typeMismatch(json, key, raw);
        }
        return (JSONArray) raw;
    }

    static <V> List<V> checked(JSONObject json, String key, Object raw, List<V> items, ListValidator<V> validator) {
        if (validator != null && !validator.isValid(items)) {
            throw ParsingExceptionKt.invalidValue(json, key, raw, null);
        }
        return items;
    }

    /** json.put without the checked exception: only a NaN or infinite number can make it fail. */
    static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw ParsingExceptionKt.invalidValue(json, key, value, e);
        }
    }
}
