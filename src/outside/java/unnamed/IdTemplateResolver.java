/*
 * Turns an IdTemplate into an IdValue by resolving the template's id expression against the given
 * JSON object under the "id" key as a string. The template must be an IdTemplate and the data a
 * JSONObject, or the casts throw.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdTemplateResolver implements TemplateResolver {
    @Override
    public final Object resolve(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj) throws JSONException {
        return new IdValue(JsonFieldResolver.resolveExpression(parsingContext, ((IdTemplate) entityTemplate).idExpression, (JSONObject) obj, "id", TypeHelpersKt.TYPE_HELPER_STRING));
    }
}
