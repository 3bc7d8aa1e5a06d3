/*
 * Resolves a ScrollActionTemplate against JSON data into a ScrollAction. Each field comes from the
 * template or the JSON through JsonFieldResolver. id is required, while animated, item_count,
 * offset and overflow are optional and fall back to their ScrollActionDefaults value. resolve is
 * the TemplateResolver entry point and only casts its arguments.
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

public final class PagerTemplateResolver implements TemplateResolver {

    public static ScrollAction createFromJson(ParsingContext context, ScrollActionTemplate componentTemplate, JSONObject jsonObject) throws JSONException {
        Expression animated = JsonFieldResolver.resolveOptionalExpression(context, componentTemplate.animated, jsonObject, "animated", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, ScrollActionDefaults.ANIMATED_DEFAULT_VALUE);
        // The default is also passed to the resolver; this second check makes sure the constructor
        // never gets null for an optional field. For example, a missing "animated" with no
        // template value ends as ANIMATED_DEFAULT_VALUE.
        if (animated == null) {
            animated = ScrollActionDefaults.ANIMATED_DEFAULT_VALUE;
        }
        final Expression id = JsonFieldResolver.resolveExpression(context, componentTemplate.id, jsonObject, "id", TypeHelpersKt.TYPE_HELPER_STRING);
        // item_count and offset are read as ints through NUMBER_TO_INT; overflow is parsed from a
        // string by EnumConverters.OVERFLOW_FROM_STRING and checked with its own type helper.
        Expression itemCount  = JsonFieldResolver.resolveOptionalExpression(context, componentTemplate.itemCount, jsonObject, "item_count", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, ScrollActionDefaults.ITEM_COUNT_DEFAULT_VALUE);
        if (itemCount == null) {
            itemCount = ScrollActionDefaults.ITEM_COUNT_DEFAULT_VALUE;
        }
        Expression offset = JsonFieldResolver.resolveOptionalExpression(context, componentTemplate.offset, jsonObject, "offset", TypeHelpersKt.TYPE_HELPER_INT, ParsingConvertersKt.NUMBER_TO_INT, ScrollActionDefaults.OFFSET_DEFAULT_VALUE);
        if (offset == null) {
            offset = ScrollActionDefaults.OFFSET_DEFAULT_VALUE;
        }
        Expression overflow = JsonFieldResolver.resolveOptionalExpression(context, componentTemplate.overflow, jsonObject, "overflow", ScrollActionDefaults.TYPE_HELPER_OVERFLOW, EnumConverters.OVERFLOW_FROM_STRING, ScrollActionDefaults.OVERFLOW_DEFAULT_VALUE);
        if (overflow == null) {
            overflow = ScrollActionDefaults.OVERFLOW_DEFAULT_VALUE;
        }

        return new ScrollAction(animated, id, itemCount, offset, overflow);
    }

    @Override
    public Object resolve(ParsingContext context, EntityTemplate entityTemplate, Object data) throws JSONException {
        return createFromJson(context, (ScrollActionTemplate) entityTemplate, (JSONObject) data);
    }
}
