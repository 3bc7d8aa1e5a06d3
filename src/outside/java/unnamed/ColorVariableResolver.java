/*
 * Builds a ColorVariable from a ColorTemplate2 and its JSON object. The name comes from the "name"
 * field as a string. The value comes from the "value" field as a color expression, with strings
 * turned into color ints and checked by the color type helper. The constructor takes the value
 * first and the name second.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class ColorVariableResolver implements TemplateResolver {
    @Override // com.yandex.div.serialization.TemplateResolver
    public final Object resolve(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj) throws JSONException {
        String resolve = (String) JsonFieldResolver.resolve(parsingContext, ((ColorTemplate2) entityTemplate).name, (JSONObject) obj, "name");
        return new ColorVariable(JsonFieldResolver.resolveExpression(parsingContext, ((ColorTemplate2) entityTemplate).value, (JSONObject) obj, "value", TypeHelpersKt.TYPE_HELPER_COLOR, ParsingConvertersKt.STRING_TO_COLOR_INT), resolve);
    }
}
