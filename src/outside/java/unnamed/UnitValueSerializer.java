/*
 * Converts UnitValue2 between object and JSON form. serialize writes the "unit" and "value"
 * expression fields into a new JSONObject, and the three-argument deserialize reads them back,
 * falling back to a parent template's values. The two two-argument deserialize methods hand off to
 * DeserializerHelper with this serializer.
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

public final class UnitValueSerializer implements Serializer, TemplateDeserializer
{
    @Override
    public final EntityTemplate deserialize(ParsingContext context, Object data)
        throws JSONException
    {
        return DeserializerHelper.parseEntity(this, context, data);
    }

    @Override
    public final Object serialize(ParsingContext context, Object data)
    {
        JSONObject result = new JSONObject();
        JSONObject json = result;
        ParsingContext parsingContext = context;
        // unit is written through UNIT_TO_STRING, while value is written as is.
        JsonFieldParser.writeExpressionField(parsingContext, json, "unit",((UnitValue2) (data)).unit, EdgeConverters.UNIT_TO_STRING);
        ParsingContext parsingContext1 = context;
        JsonFieldParser.writeExpressionField(parsingContext1, result, "value", ((UnitValue2) (data)).value);
        return result;
    }

    @Override
    public final Object deserialize_2(ParsingContext context, Object data)
        throws JSONException
    {
        return DeserializerHelper.parseValue(this, context, data);
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext context, EntityTemplate data, Object data1)
        throws JSONException
    {
        // data must be a UnitValue2 or null and data1 a JSONObject; anything else throws
        // ClassCastException.
        UnitValue2 unitValue = (UnitValue2)data;
        JSONObject jsonValue = (JSONObject)data1;
        // The caller's override permission is captured before the context is restricted, and it is
        // passed as the flag to both field reads.
        boolean flag = context.getAllowPropertyOverride();
        ParsingContext parsingContext = ParsingContextKt.restrictPropertyOverride(context);

        // Each field falls back to the parent template's value when one is given; unit uses the
        // optional reader, and value is converted by NUMBER_TO_INT and checked by VALUE_VALIDATOR.
        return new UnitValue2(
            JsonFieldParser.readOptionalFieldWithExpression(parsingContext, jsonValue, "unit", UnitValidators.TYPE_HELPER_UNIT, flag,
                unitValue != null ? unitValue.unit : null, EdgeConverters.STRING_TO_UNIT),
            JsonFieldParser.readFieldWithExpression(parsingContext, jsonValue, "value", TypeHelpersKt.TYPE_HELPER_INT, flag,
                unitValue != null ? unitValue.value : null, ParsingConvertersKt.NUMBER_TO_INT, UnitValidators.VALUE_VALIDATOR));
    }
}
