/*
 * Resolves a checkbox entity from its template and raw JSON into CheckboxData, reading "id" as a
 * string expression and "multiple" as an optional boolean expression.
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

public final class CheckboxTemplateResolver implements TemplateResolver {
    @Override
    public final Object resolve(ParsingContext context, EntityTemplate template, Object json) throws JSONException {
        // template must be a CheckboxTemplate and json a JSONObject; any other type fails here
        // with ClassCastException.
        CheckboxTemplate nullableTemplate = (CheckboxTemplate)template;
        JSONObject data = (JSONObject) json;
        // Each field is read from data under its key with the matching template field passed
        // alongside; multiple also gets ANY_TO_BOOLEAN as its converter, while id takes none.
        return new CheckboxData(
                JsonFieldResolver.resolveExpression(context, nullableTemplate.id, data, "id", TypeHelpersKt.TYPE_HELPER_STRING),
                JsonFieldResolver.resolveOptionalExpression(
                        context,
                        nullableTemplate.multiple,
                        data,
                        "multiple",
                        TypeHelpersKt.TYPE_HELPER_BOOLEAN,
                        ParsingConvertersKt.ANY_TO_BOOLEAN
                )
        );
    }
}
