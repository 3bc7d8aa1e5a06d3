/*
 * Turns a set-state action template plus JSON data into a SetStateAction, resolving a required
 * state id and an optional temporary flag.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.Expression;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class StateTemplateResolver implements TemplateResolver {
    public static SetStateAction resolve(ParsingContext context, SetStateActionTemplate template, JSONObject data) throws JSONException {
        // state_id goes through the non-optional resolver, with no default supplied.
        Expression stateId = JsonFieldResolver.resolveExpression(context, template.stateId, data, "state_id", TypeHelpersKt.TYPE_HELPER_STRING);
        // The default is passed to the resolver and is also applied if the resolver returns null,
        // so the action never receives a null temporary expression.
        Expression temporary = JsonFieldResolver.resolveOptionalExpression(context, template.temporary, data, "temporary", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, SetStateActionDefaults.TEMPORARY_DEFAULT);
        return new SetStateAction(stateId, temporary != null ? temporary : SetStateActionDefaults.TEMPORARY_DEFAULT);
    }

    @Override // com.yandex.div.serialization.TemplateResolver
    public final Object resolve(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        // The casts throw ClassCastException for a template or data of another type.
        return resolve(context, (SetStateActionTemplate) template, (JSONObject) data);
    }
}
