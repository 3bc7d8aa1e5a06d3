// Stand-in for DivKit (com.yandex.div:div-json): applies a template's Fields to the data of one entity.
package com.yandex.div.internal.parser;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.template.Field;
import com.yandex.div.json.ParsingException;
import com.yandex.div.json.ParsingExceptionKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.json.expressions.ExpressionList;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

/**
 * The value of a property is, in this order: the data's own value under key where the field is
 * overridable and the data has one; the template's value; the data's value under the key the
 * field refers to; the data's value under key. A required property with none of these throws a
 * ParsingException; an optional one is null then, and a bad value goes to the context's logger.
 */
public final class JsonFieldResolver {
    private JsonFieldResolver() {
    }

    /** Turns the template's value into the property's value. */
    private interface FromTemplate<F, V> {
        V resolve(F templateValue);
    }

    /** Reads the property from the data's value (never null) under dataKey. */
    private interface FromData<V> {
        V read(String dataKey, Object raw);
    }

    private static <F, V> V value(ParsingContext context, Field<F> field, JSONObject data, String key,
            boolean optional, FromTemplate<F, V> fromTemplate, FromData<V> fromData) {
        try {
            Object own = JsonReads.opt(data, key);
            if (field != null && field.overridable && own != null) {
                return fromData.read(key, own);
            }
            if (field instanceof Field.Value) {
                return fromTemplate.resolve(((Field.Value<F>) field).value);
            }
            String dataKey = field instanceof Field.Reference ? ((Field.Reference<F>) field).reference : key;
            Object raw = JsonReads.opt(data, dataKey);
            if (raw == null) {
                if (optional) {
                    return null;
                }
                throw ParsingExceptionKt.missingValue(data, dataKey);
            }
            return fromData.read(dataKey, raw);
        } catch (ParsingException e) {
            if (!optional) {
                throw e;
            }
            JsonReads.log(context, e);
            return null;
        }
    }

    private static <T extends EntityTemplate, V> V resolveTemplate(ParsingContext context, JSONObject data, String key,
            T template, TemplateResolver<JSONObject, T, V> resolver) {
        V value;
        try {
            value = resolver.resolve(context, template, data);
        } catch (ParsingException e) {
            throw e;
        } catch (JSONException | RuntimeException e) {
            throw ParsingExceptionKt.invalidValue(data, key, template, e);
        }
        if (value == null) {
            throw ParsingExceptionKt.invalidValue(data, key, template, null);
        }
        return value;
    }

    /** Each template of the list resolved against the same data; one that fails is logged and left out. */
    private static <T extends EntityTemplate, V> List<V> resolveTemplates(ParsingContext context, JSONObject data,
            String key, List<T> templates, TemplateResolver<JSONObject, T, V> resolver, ListValidator<V> validator) {
        List<V> values = new ArrayList<>(templates.size());
        for (T template : templates) {
            try {
                values.add(resolveTemplate(context, data, key, template, resolver));
            } catch (ParsingException e) {
                JsonReads.log(context, e);
            }
        }
        return JsonReads.checked(data, key, templates, values, validator);
    }

    @SuppressWarnings("unchecked")
    public static <T> T resolve(ParsingContext context, Field<T> field, JSONObject data, String key) {
        return value(context, field, data, key, false, v -> v, (k, raw) -> (T) raw);
    }

    public static <R, T> T resolve(ParsingContext context, Field<T> field, JSONObject data, String key,
            Function1<R, T> converter) {
        return value(context, field, data, key, false, v -> v,
                (k, raw) -> JsonReads.convert(data, k, raw, converter, null, null));
    }

    public static <T extends EntityTemplate, V> V resolve(ParsingContext context, Field<T> field, JSONObject data,
            String key, Lazy<? extends TemplateResolver<JSONObject, T, V>> resolver,
            Lazy<? extends Deserializer<JSONObject, V>> parser) {
        return value(context, field, data, key, false,
                template -> resolveTemplate(context, data, key, template, resolver.getValue()),
                (k, raw) -> JsonReads.object(context, data, k, raw, parser.getValue()));
    }

    @SuppressWarnings("unchecked")
    public static <T> T resolveOptional(ParsingContext context, Field<T> field, JSONObject data, String key) {
        return value(context, field, data, key, true, v -> v, (k, raw) -> (T) raw);
    }

    public static <R, T> T resolveOptional(ParsingContext context, Field<T> field, JSONObject data, String key,
            Function1<R, T> converter) {
        return value(context, field, data, key, true, v -> v,
                (k, raw) -> JsonReads.convert(data, k, raw, converter, null, null));
    }

    public static <T extends EntityTemplate, V> V resolveOptional(ParsingContext context, Field<T> field,
            JSONObject data, String key, Lazy<? extends TemplateResolver<JSONObject, T, V>> resolver,
            Lazy<? extends Deserializer<JSONObject, V>> parser) {
        return value(context, field, data, key, true,
                template -> resolveTemplate(context, data, key, template, resolver.getValue()),
                (k, raw) -> JsonReads.object(context, data, k, raw, parser.getValue()));
    }

    public static <T> Expression<T> resolveExpression(ParsingContext context, Field<Expression<T>> field,
            JSONObject data, String key, TypeHelper<T> typeHelper) {
        return resolveExpression(context, field, data, key, typeHelper, null, null);
    }

    public static <R, T> Expression<T> resolveExpression(ParsingContext context, Field<Expression<T>> field,
            JSONObject data, String key, TypeHelper<T> typeHelper, Function1<R, T> converter) {
        return resolveExpression(context, field, data, key, typeHelper, converter, null);
    }

    public static <R, T> Expression<T> resolveExpression(ParsingContext context, Field<Expression<T>> field,
            JSONObject data, String key, TypeHelper<T> typeHelper, Function1<R, T> converter,
            ValueValidator<T> validator) {
        return value(context, field, data, key, false, v -> v,
                (k, raw) -> JsonReads.expression(context, data, k, raw, typeHelper, converter, validator, null));
    }

    public static <T> Expression<T> resolveOptionalExpression(ParsingContext context, Field<Expression<T>> field,
            JSONObject data, String key, TypeHelper<T> typeHelper) {
        return resolveOptionalExpression(context, field, data, key, typeHelper, null, null, null);
    }

    public static <R, T> Expression<T> resolveOptionalExpression(ParsingContext context, Field<Expression<T>> field,
            JSONObject data, String key, TypeHelper<T> typeHelper, Function1<R, T> converter) {
        return resolveOptionalExpression(context, field, data, key, typeHelper, converter, null, null);
    }

    public static <R, T> Expression<T> resolveOptionalExpression(ParsingContext context, Field<Expression<T>> field,
            JSONObject data, String key, TypeHelper<T> typeHelper, Function1<R, T> converter,
            ValueValidator<T> validator) {
        return resolveOptionalExpression(context, field, data, key, typeHelper, converter, validator, null);
    }

    public static <R, T> Expression<T> resolveOptionalExpression(ParsingContext context, Field<Expression<T>> field,
            JSONObject data, String key, TypeHelper<T> typeHelper, Function1<R, T> converter,
            Expression<T> defaultValue) {
        return resolveOptionalExpression(context, field, data, key, typeHelper, converter, null, defaultValue);
    }

    /** Null where nothing gives the property; defaultValue stands in where an expression fails. */
    public static <R, T> Expression<T> resolveOptionalExpression(ParsingContext context, Field<Expression<T>> field,
            JSONObject data, String key, TypeHelper<T> typeHelper, Function1<R, T> converter,
            ValueValidator<T> validator, Expression<T> defaultValue) {
        return value(context, field, data, key, true, v -> v,
                (k, raw) -> JsonReads.expression(context, data, k, raw, typeHelper, converter, validator, defaultValue));
    }

    public static <T extends EntityTemplate, V> List<V> resolveList(ParsingContext context, Field<List<T>> field,
            JSONObject data, String key, Lazy<? extends TemplateResolver<JSONObject, T, V>> resolver,
            Lazy<? extends Deserializer<JSONObject, V>> parser, ListValidator<V> validator) {
        return value(context, field, data, key, false,
                templates -> resolveTemplates(context, data, key, templates, resolver.getValue(), validator),
                (k, raw) -> JsonReads.objects(context, data, k, raw, parser.getValue(), validator));
    }

    public static <T extends EntityTemplate, V> List<V> resolveOptionalList(ParsingContext context,
            Field<List<T>> field, JSONObject data, String key,
            Lazy<? extends TemplateResolver<JSONObject, T, V>> resolver,
            Lazy<? extends Deserializer<JSONObject, V>> parser) {
        return resolveOptionalList(context, field, data, key, resolver, parser, null);
    }

    public static <T extends EntityTemplate, V> List<V> resolveOptionalList(ParsingContext context,
            Field<List<T>> field, JSONObject data, String key,
            Lazy<? extends TemplateResolver<JSONObject, T, V>> resolver,
            Lazy<? extends Deserializer<JSONObject, V>> parser, ListValidator<V> validator) {
        return value(context, field, data, key, true,
                templates -> resolveTemplates(context, data, key, templates, resolver.getValue(), validator),
                (k, raw) -> JsonReads.objects(context, data, k, raw, parser.getValue(), validator));
    }

    /** A list of plain values (enum constants, say): the template holds them converted already. */
    public static <R, V> List<V> resolveOptionalList(ParsingContext context, Field<List<V>> field, JSONObject data,
            String key, Function1<R, V> converter, ListValidator<V> validator) {
        return value(context, field, data, key, true,
                values -> JsonReads.checked(data, key, values, values, validator),
                (k, raw) -> JsonReads.values(context, data, k, raw, converter, validator));
    }

    /** A list whose items may be expressions; it is a MutableExpressionList if any item is one. */
    public static <R, T> ExpressionList<T> resolveOptionalExpressionList(ParsingContext context,
            Field<ExpressionList<T>> field, JSONObject data, String key, TypeHelper<T> typeHelper,
            Function1<R, T> converter, ListValidator<T> validator) {
        return value(context, field, data, key, true, v -> v, (k, raw) -> {
            JSONArray array = JsonReads.array(data, k, raw);
            List<Expression<T>> items = new ArrayList<>(array.length());
            boolean mutable = false;
            for (int i = 0; i < array.length(); i++) {
                Object item = array.opt(i);
                if (item == null || item == JSONObject.NULL) {
                    continue;
                }
                try {
                    Expression<T> expression = JsonReads.expression(context, data, k, item, typeHelper, converter,
                            null, null);
                    mutable |= expression instanceof Expression.MutableExpression;
                    items.add(expression);
                } catch (ParsingException e) {
                    JsonReads.log(context, e);
                }
            }
            if (mutable) {
                return new ExpressionList.MutableExpressionList<>(k, items, validator, context.getLogger());
            }
            ExpressionList<T> list = new ExpressionList.ConstantExpressionList<>(items);
            JsonReads.checked(data, k, raw, list.evaluate(null), validator);
            return list;
        });
    }
}
