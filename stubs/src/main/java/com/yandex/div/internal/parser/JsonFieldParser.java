// Stand-in for DivKit (com.yandex.div:div-json): reads and writes the properties of a template as Fields.
package com.yandex.div.internal.parser;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.ParsingException;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

/**
 * A template gives a property as a value under its key, as a reference "$key": "name" to the data
 * key that will hold it, or not at all: then the parent template's field stands, or the data under
 * the same key fills it when the template is resolved (see JsonFieldResolver). overridable is the
 * caller's allowPropertyOverride. A bad value throws for a required property; for an optional one
 * it goes to the context's logger and the property counts as absent.
 */
public final class JsonFieldParser {
    private JsonFieldParser() {
    }

    /** Reads the value under key; null where it is absent. */
    private interface Reader<T> {
        T read(Object raw);
    }

    private static <T> Field<T> field(ParsingContext context, JSONObject json, String key, boolean overridable,
            Field<T> parent, boolean optional, Reader<T> reader) {
        Object raw = JsonReads.opt(json, key);
        if (raw != null) {
            try {
                return new Field.Value<>(overridable, reader.read(raw));
            } catch (ParsingException e) {
                if (!optional) {
                    throw e;
                }
                JsonReads.log(context, e);
            }
        }
        Object reference = JsonReads.opt(json, "$" + key);
        if (reference instanceof String && !((String) reference).isEmpty()) {
            return new Field.Reference<>(overridable, (String) reference);
        }
        if (parent != null) {
            return parent.copy(overridable);
        }
        return optional ? new Field.Null<>(overridable) : new Field.Placeholder<>(overridable);
    }

    @SuppressWarnings("unchecked")
    public static <T> Field<T> readField(ParsingContext context, JSONObject json, String key, boolean overridable,
            Field<T> parent) {
        return field(context, json, key, overridable, parent, false, raw -> (T) raw);
    }

    public static <V> Field<V> readField(ParsingContext context, JSONObject json, String key, boolean overridable,
            Field<V> parent, Lazy<? extends Deserializer<JSONObject, V>> parser) {
        return field(context, json, key, overridable, parent, false,
                raw -> JsonReads.object(context, json, key, raw, parser.getValue()));
    }

    /** A plain value converted by converter (a number to Long, say). */
    public static <R, T> Field<T> readField(ParsingContext context, JSONObject json, String key, boolean overridable,
            Field<T> parent, Function1<R, T> converter) {
        return field(context, json, key, overridable, parent, false,
                raw -> JsonReads.convert(json, key, raw, converter, null, null));
    }

    @SuppressWarnings("unchecked")
    public static <T> Field<T> readOptionalField(ParsingContext context, JSONObject json, String key,
            boolean overridable, Field<T> parent) {
        return field(context, json, key, overridable, parent, true, raw -> (T) raw);
    }

    public static <V> Field<V> readOptionalField(ParsingContext context, JSONObject json, String key,
            boolean overridable, Field<V> parent, Lazy<? extends Deserializer<JSONObject, V>> parser) {
        return field(context, json, key, overridable, parent, true,
                raw -> JsonReads.object(context, json, key, raw, parser.getValue()));
    }

    public static <V> Field<List<V>> readOptionalListField(ParsingContext context, JSONObject json, String key,
            boolean overridable, Field<List<V>> parent, Lazy<? extends Deserializer<JSONObject, V>> parser) {
        return field(context, json, key, overridable, parent, true,
                raw -> JsonReads.objects(context, json, key, raw, parser.getValue(), null));
    }

    public static <T> Field<Expression<T>> readFieldWithExpression(ParsingContext context, JSONObject json,
            String key, TypeHelper<T> typeHelper, boolean overridable, Field<Expression<T>> parent) {
        return readFieldWithExpression(context, json, key, typeHelper, overridable, parent, null, null);
    }

    public static <R, T> Field<Expression<T>> readFieldWithExpression(ParsingContext context, JSONObject json,
            String key, TypeHelper<T> typeHelper, boolean overridable, Field<Expression<T>> parent,
            Function1<R, T> converter) {
        return readFieldWithExpression(context, json, key, typeHelper, overridable, parent, converter, null);
    }

    public static <R, T> Field<Expression<T>> readFieldWithExpression(ParsingContext context, JSONObject json,
            String key, TypeHelper<T> typeHelper, boolean overridable, Field<Expression<T>> parent,
            Function1<R, T> converter, ValueValidator<T> validator) {
        return field(context, json, key, overridable, parent, false,
                raw -> JsonReads.expression(context, json, key, raw, typeHelper, converter, validator, null));
    }

    public static <T> Field<Expression<T>> readOptionalFieldWithExpression(ParsingContext context, JSONObject json,
            String key, TypeHelper<T> typeHelper, boolean overridable, Field<Expression<T>> parent) {
        return readOptionalFieldWithExpression(context, json, key, typeHelper, overridable, parent, null, null);
    }

    public static <R, T> Field<Expression<T>> readOptionalFieldWithExpression(ParsingContext context, JSONObject json,
            String key, TypeHelper<T> typeHelper, boolean overridable, Field<Expression<T>> parent,
            Function1<R, T> converter) {
        return readOptionalFieldWithExpression(context, json, key, typeHelper, overridable, parent, converter, null);
    }

    public static <R, T> Field<Expression<T>> readOptionalFieldWithExpression(ParsingContext context, JSONObject json,
            String key, TypeHelper<T> typeHelper, boolean overridable, Field<Expression<T>> parent,
            Function1<R, T> converter, ValueValidator<T> validator) {
        return field(context, json, key, overridable, parent, true,
                raw -> JsonReads.expression(context, json, key, raw, typeHelper, converter, validator, null));
    }

    /** A reference goes out as "$key": "name"; a field the template leaves empty writes nothing. */
    private static boolean writeReference(JSONObject json, String key, Field<?> field) {
        if (field instanceof Field.Reference) {
            JsonReads.put(json, "$" + key, ((Field.Reference<?>) field).reference);
            return true;
        }
        return !(field instanceof Field.Value);
    }

    public static <T> void writeField(ParsingContext context, JSONObject json, String key, Field<T> field) {
        if (field == null || writeReference(json, key, field)) {
            return;
        }
        JsonPropertyParser.write(context, json, key, ((Field.Value<T>) field).value);
    }

    public static <V> void writeField(ParsingContext context, JSONObject json, String key, Field<V> field,
            Lazy<? extends Serializer<JSONObject, V>> serializer) {
        if (field == null || writeReference(json, key, field)) {
            return;
        }
        JsonPropertyParser.write(context, json, key, ((Field.Value<V>) field).value, serializer);
    }

    public static <V> void writeListField(ParsingContext context, JSONObject json, String key, Field<List<V>> field,
            Lazy<? extends Serializer<JSONObject, V>> serializer) {
        if (field == null || writeReference(json, key, field)) {
            return;
        }
        List<V> values = ((Field.Value<List<V>>) field).value;
        JSONArray array = new JSONArray();
        for (V value : values) {
            array.put(serializer.getValue().serialize(context, value));
        }
        JsonReads.put(json, key, array);
    }

    public static <T> void writeExpressionField(ParsingContext context, JSONObject json, String key,
            Field<Expression<T>> field) {
        writeExpressionField(context, json, key, field, null);
    }

    public static <T> void writeExpressionField(ParsingContext context, JSONObject json, String key,
            Field<Expression<T>> field, Function1<? super T, ?> converter) {
        if (field == null || writeReference(json, key, field)) {
            return;
        }
        JsonExpressionParser.writeExpression(context, json, key, ((Field.Value<Expression<T>>) field).value, converter);
    }
}
