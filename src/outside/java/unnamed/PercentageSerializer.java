/*
 * Converts percentage values to and from JSON. serialize writes an object with type "percentage"
 * and its value expression. The three-argument deserialize reads "value" as a double expression,
 * checked by a validator, with the parent template's value as fallback. The two-argument form
 * hands itself to DeserializerDefaults.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldParser;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.ParsingContextKt;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class PercentageSerializer implements Serializer, TemplateDeserializer {

    @Override
    public final EntityTemplate deserialize(ParsingContext context, Object data) throws JSONException {
        return DeserializerDefaults.deserialize(this, context, data);
    }

    @Override
    public final Object serialize(ParsingContext context, Object value) {
        PercentageValue percentage = (PercentageValue) value;
        JSONObject result = JsonWriters.createWithType(context, "type", "percentage");
        JsonFieldParser.writeExpressionField(context, result, "value", percentage.value);
        return result;
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, EntityTemplate parent, Object data) throws JSONException {
        PercentageValue previous = (PercentageValue) parent;
        JSONObject json = (JSONObject) data;
        boolean allowPropertyOverride = context.getAllowPropertyOverride();
        ParsingContext restrictedContext = ParsingContextKt.restrictPropertyOverride(context);
        return new PercentageValue(
            JsonFieldParser.readFieldWithExpression(restrictedContext, json, "value", TypeHelpersKt.TYPE_HELPER_DOUBLE, allowPropertyOverride, previous != null ? previous.value : null, ParsingConvertersKt.NUMBER_TO_DOUBLE, ExecutorProvider.percentageValidator)
        );
    }
}
