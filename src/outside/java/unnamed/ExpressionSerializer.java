/*
 * Converts array_insert_value actions between JSON and ExpressionPair objects. Parsing reads
 * index, value and variable_name, and writing emits the same keys plus a fixed type tag. The value
 * itself goes through the valueParser taken from the shared parser component. The nested
 * serializer does the same for condition templates tagged "expression", where a child template can
 * fall back to its parent's condition field.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonExpressionParser;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.Deserializer;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExpressionSerializer implements Serializer, Deserializer {

    public final DivParserComponent components;

    public ExpressionSerializer(DivParserComponent divParserComponent) {
        this.components = divParserComponent;
    }

    /**
     * index is read with the optional expression reader, an int type check and number-to-int
     * conversion. variable_name is read as a string expression. The pair is built in the order
     * value, index, variable name.
     */
    public final ExpressionPair parseInsertValue(ParsingContext context, JSONObject json) throws JSONException {
        Expression index = JsonExpressionParser.readOptionalExpression(context, json, "index",
                TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT);
        DivValue value = (DivValue) JsonPropertyParser.read(context, json, "value", this.components.valueParser);
        Expression variableName = JsonExpressionParser.readExpression(context, json, "variable_name",
                TypeHelpersKt.TYPE_HELPER_STRING);
        return new ExpressionPair(value, index, variableName);
    }

    public final JSONObject writeInsertValue(ParsingContext context, ExpressionPair value) {
        JSONObject json = new JSONObject();
        // Writing mirrors parsing: firstExpression is the index and secondExpression is the
        // variable name. type is always written as array_insert_value, and parsing never reads it.
        JsonExpressionParser.writeExpression(context, json, "index", value.firstExpression);
        JsonPropertyParser.write(context, json, "type", "array_insert_value");
        JsonPropertyParser.write(context, json, "value", value.config, this.components.valueParser);
        JsonExpressionParser.writeExpression(context, json, "variable_name", value.secondExpression);
        return json;
    }

    @Override
    public final Object serialize(ParsingContext context, Object arg) {
        // The generic entry points cast and delegate, so an argument of the wrong type fails with
        // ClassCastException.
        return writeInsertValue(context, (ExpressionPair) arg);
    }

    @Override
    public final Object deserialize(ParsingContext context, Object arg) throws JSONException {
        return parseInsertValue(context, (JSONObject) arg);
    }

    public static final class ConditionTemplateSerializer implements Serializer, TemplateDeserializer {

        /**
         * Writes only the condition field and the type tag. Being static, it needs no serializer
         * instance.
         */
        public static JSONObject serializeTemplate(ParsingContext context, SerializableTemplate value) {
            JSONObject json = new JSONObject();
            JsonFieldParser.writeExpressionField(context, json, "condition", value.field);
            JsonPropertyParser.write(context, json, "type", "expression");
            return json;
        }

        @Override
        public final EntityTemplate deserialize(ParsingContext context, Object data) throws JSONException {
            // The two-argument form is passed to DeserializerDefaults together with this
            // serializer.
            return DeserializerDefaults.deserialize(this, context, data);
        }

        @Override
        public final Object serialize(ParsingContext context, Object value) {
            return serializeTemplate(context, (SerializableTemplate) value);
        }

        @Override
        public final EntityTemplate deserialize(ParsingContext context,
                                                EntityTemplate parentTemplate,
                                                Object data) throws JSONException {
            SerializableTemplate parent = (SerializableTemplate) parentTemplate;
            JSONObject json = (JSONObject) data;
            // The override flag is read from the incoming context before restrictPropertyOverride
            // builds the context used for the read. The flag passed for condition therefore
            // reflects the caller's setting, not the restricted one.
            boolean allowPropertyOverride = context.getAllowPropertyOverride();
            ParsingContext restrictedContext = ParsingContextKt.restrictPropertyOverride(context);
            // When a parent template is given, its condition field is passed in as the fallback;
            // with no parent, null is passed.
            return new SerializableTemplate(
                    JsonFieldParser.readFieldWithExpression(
                            restrictedContext, json, "condition", TypeHelpersKt.TYPE_HELPER_BOOLEAN, allowPropertyOverride,
                            parent != null ? parent.field : null,
                            ParsingConvertersKt.ANY_TO_BOOLEAN
                    )
            );
        }
    }
}
