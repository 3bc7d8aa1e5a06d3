// Stand-in for DivKit (com.yandex.div:div-json): reads and writes the properties of an entity that may be expressions.
package com.yandex.div.internal.parser;

import com.yandex.div.json.ParsingException;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;

/**
 * A value is read as an Expression: a constant, converted and checked now, or an "@{...}" string
 * left for the resolver. A required read throws a ParsingException where the value is missing or
 * bad; an optional read returns null then, and a bad value goes to the context's logger.
 */
public final class JsonExpressionParser {
    private JsonExpressionParser() {
    }

    public static <T> Expression<T> readExpression(ParsingContext context, JSONObject json, String key,
            TypeHelper<T> typeHelper) {
        return readExpression(context, json, key, typeHelper, null, null);
    }

    public static <R, T> Expression<T> readExpression(ParsingContext context, JSONObject json, String key,
            TypeHelper<T> typeHelper, Function1<R, T> converter) {
        return readExpression(context, json, key, typeHelper, converter, null);
    }

    public static <R, T> Expression<T> readExpression(ParsingContext context, JSONObject json, String key,
            TypeHelper<T> typeHelper, Function1<R, T> converter, ValueValidator<T> validator) {
        Object raw = JsonReads.require(json, key);
        return JsonReads.expression(context, json, key, raw, typeHelper, converter, validator, null);
    }

    public static <T> Expression<T> readOptionalExpression(ParsingContext context, JSONObject json, String key,
            TypeHelper<T> typeHelper) {
        return readOptionalExpression(context, json, key, typeHelper, null, null, null);
    }

    public static <R, T> Expression<T> readOptionalExpression(ParsingContext context, JSONObject json, String key,
            TypeHelper<T> typeHelper, Function1<R, T> converter) {
        return readOptionalExpression(context, json, key, typeHelper, converter, null, null);
    }

    public static <R, T> Expression<T> readOptionalExpression(ParsingContext context, JSONObject json, String key,
            TypeHelper<T> typeHelper, Function1<R, T> converter, ValueValidator<T> validator) {
        return readOptionalExpression(context, json, key, typeHelper, converter, validator, null);
    }

    public static <R, T> Expression<T> readOptionalExpression(ParsingContext context, JSONObject json, String key,
            TypeHelper<T> typeHelper, Function1<R, T> converter, Expression<T> defaultValue) {
        return readOptionalExpression(context, json, key, typeHelper, converter, null, defaultValue);
    }

    /**
     * Null where the key is missing or its value is bad; the callers put their default in then.
     * An expression falls back to defaultValue where its evaluation fails.
     */
    public static <R, T> Expression<T> readOptionalExpression(ParsingContext context, JSONObject json, String key,
            TypeHelper<T> typeHelper, Function1<R, T> converter, ValueValidator<T> validator,
            Expression<T> defaultValue) {
        Object raw = JsonReads.opt(json, key);
        if (raw == null) {
            return null;
        }
        try {
            return JsonReads.expression(context, json, key, raw, typeHelper, converter, validator, defaultValue);
        } catch (ParsingException e) {
            JsonReads.log(context, e);
            return null;
        }
    }

    public static <T> void writeExpression(ParsingContext context, JSONObject json, String key,
            Expression<T> expression) {
        writeExpression(context, json, key, expression, null);
    }

    /** An expression goes out as its source text, a constant through converter when one is given. */
    @SuppressWarnings("unchecked")
    public static <T> void writeExpression(ParsingContext context, JSONObject json, String key,
            Expression<T> expression, Function1<? super T, ?> converter) {
        if (expression == null) {
            return;
        }
        if (expression instanceof Expression.MutableExpression || converter == null) {
            JsonReads.put(json, key, expression.getRawValue());
        } else {
            JsonReads.put(json, key, converter.invoke((T) expression.getRawValue()));
        }
    }
}
