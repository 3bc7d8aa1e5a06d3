/*
 * Builds a color entity from a template and its JSON data, combining a required color expression
 * with an optional enabled flag.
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

public final class ColorTemplateResolver implements TemplateResolver {
    public static ColorEntity resolveFromTemplate(ParsingContext parsingContext, ComponentBinder componentBinder, JSONObject jSONObject) throws JSONException {
        // The color field is resolved from the template's color entry, checked as a color and
        // converted from a string to a color int. Unlike is_enabled, it gets no default here.
        Expression color = JsonFieldResolver.resolveExpression(parsingContext, componentBinder.color, jSONObject, "color", TypeHelpersKt.TYPE_HELPER_COLOR, ParsingConvertersKt.STRING_TO_COLOR_INT);
        Expression defaultEnabled = ColorTemplateDefaults.IS_ENABLED_DEFAULT;
        // is_enabled accepts any value that can be converted to a boolean.
        Expression isEnabled = JsonFieldResolver.resolveOptionalExpression(parsingContext, componentBinder.isEnabled, jSONObject, "is_enabled", TypeHelpersKt.TYPE_HELPER_BOOLEAN, ParsingConvertersKt.ANY_TO_BOOLEAN, defaultEnabled);
        // A missing value falls back to the default expression
        return new ColorEntity(color, isEnabled != null ? isEnabled : defaultEnabled);
    }

    @Override
    public final Object resolve(ParsingContext parsingContext, EntityTemplate template, Object o) throws JSONException {
        // Casts the template to ComponentBinder and the data to JSONObject; any other type throws
        // ClassCastException.
        return resolveFromTemplate(parsingContext, (ComponentBinder) template, (JSONObject) o);
    }
}
