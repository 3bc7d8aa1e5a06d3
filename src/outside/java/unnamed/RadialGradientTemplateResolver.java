/*
 * Builds a RadialGradientValue from a parsed template and its JSON, resolving the five fields
 * through JsonFieldResolver with resolvers and parsers taken from the shared DivParserComponent.
 * center_x, center_y and radius fall back to RadialGradientDefaults when they resolve to null.
 * color_map and colors are passed on as resolved, each with its validator handed to the resolver.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.internal.parser.ParsingConvertersKt;
import com.yandex.div.internal.parser.TypeHelpersKt;
import com.yandex.div.json.expressions.ExpressionList;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class RadialGradientTemplateResolver implements TemplateResolver {

    public final DivParserComponent parsers;

    public RadialGradientTemplateResolver(DivParserComponent parsers) {
        this.parsers = parsers;
    }

    public final RadialGradientValue resolve(ParsingContext context, RadialGradientTemplate template, JSONObject jsonObject) throws JSONException {
        // Both center fields use the same resolver and parser pair, so they are read the same way.
        NumberExpression centerX = (NumberExpression) JsonFieldResolver.resolveOptional(context, template.centerX, jsonObject, "center_x", parsers.centerResolver, parsers.centerParser);
        if (centerX == null) {
            centerX = RadialGradientDefaults.CENTER_X;
        }
        NumberExpression centerY = (NumberExpression) JsonFieldResolver.resolveOptional(context, template.centerY, jsonObject, "center_y", parsers.centerResolver, parsers.centerParser);
        if (centerY == null) {
            centerY = RadialGradientDefaults.CENTER_Y;
        }
        // No fallback is applied to color_map or colors; whatever the resolver returns goes into
        // the value.
        List colorMap = JsonFieldResolver.resolveOptionalList(context, template.colorMap, jsonObject, "color_map", parsers.colorMapResolver, parsers.colorMapParser, RadialGradientDefaults.COLOR_MAP_VALIDATOR);
        ExpressionList colors = JsonFieldResolver.resolveOptionalExpressionList(context, template.colors, jsonObject, "colors", TypeHelpersKt.TYPE_HELPER_COLOR, ParsingConvertersKt.STRING_TO_COLOR_INT, RadialGradientDefaults.COLORS_VALIDATOR);
        NumberValue radius = (NumberValue) JsonFieldResolver.resolveOptional(context, template.radius, jsonObject, "radius", parsers.radiusResolver, parsers.radiusParser);
        if (radius == null) {
            radius = RadialGradientDefaults.RADIUS;
        }
        return new RadialGradientValue(centerX, centerY, colorMap, colors, radius);
    }

    /**
     * Generic TemplateResolver entry point; the casts throw ClassCastException for any other
     * template type or for data that is not a JSONObject.
     */
    @Override
    public final Object resolve(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        return resolve(context, (RadialGradientTemplate) template, (JSONObject) data);
    }

}
