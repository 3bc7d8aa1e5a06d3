/*
 * Builds a `FocusElement` from a `FocusElementTemplate` and its JSON data by resolving the
 * `"element_id"` string expression with `JsonFieldResolver`, using the template's `elementId`
 * field. JSONException propagates to the caller, and the casts throw when the template or data has
 * another type.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class ElementIdResolver implements TemplateResolver {
    @Override
    public final Object resolve(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        FocusElementTemplate elementTemplate = (FocusElementTemplate) template;
        JSONObject json = (JSONObject) data;
        return new FocusElement(JsonFieldResolver.resolveExpression(context, elementTemplate.elementId, json, "element_id", TypeHelpersKt.TYPE_HELPER_STRING));
    }
}
