/*
 * Resolves an ActionTemplate against a JSON object into ActionData by evaluating the template's
 * action and id fields with the div field resolver.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionTemplateResolver implements TemplateResolver {

    @Override
    public final Object resolve(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        // Both casts throw ClassCastException if given another template type or data type.
        ActionTemplate actionTemplate = (ActionTemplate) template;
        JSONObject json = (JSONObject) data;
        // The action string goes through Converters.ACTION_FROM_STRING under the action type
        // helper, while id resolves as a plain string.
        return new ActionData(
            JsonFieldResolver.resolveExpression(context, actionTemplate.action, json, "action", ActionTypeHelpers.TYPE_HELPER, Converters.ACTION_FROM_STRING),
            JsonFieldResolver.resolveExpression(context, actionTemplate.id, json, "id", TypeHelpersKt.TYPE_HELPER_STRING)
        );
    }
}
