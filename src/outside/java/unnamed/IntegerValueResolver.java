package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds an IntegerValue from a template and its JSON.
 */
public final class IntegerValueResolver implements TemplateResolver {
    @Override
    public final Object resolve(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj) throws JSONException {
        // entityTemplate must be a IndexTemplate and obj a JSONObject. The "value" field is
        // converted to int and checked with IabErrorMapper.INT_VALIDATOR, and a JSONException
        // propagates to the caller.
        return new IntegerValue(JsonFieldResolver.resolveExpression(
                parsingContext,
                ((IndexTemplate) entityTemplate).valueTemplate,
                (JSONObject) obj,
                "value",
                TypeHelpersKt.TYPE_HELPER_INT,
                ParsingConvertersKt.NUMBER_TO_INT,
                IabErrorMapper.INT_VALIDATOR
        ));
    }
}
