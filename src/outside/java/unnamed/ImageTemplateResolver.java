/*
 * Turns a parsed NinePatchImage template plus its JSON data into a NinePatchImage2, using helpers
 * from the shared DivParserComponent to parse the nested insets.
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

public final class ImageTemplateResolver implements TemplateResolver {

    public final DivParserComponent templateContext;

    public ImageTemplateResolver(DivParserComponent templateContext) {
        this.templateContext = templateContext;
    }

    public final NinePatchImage2 parseImage(ParsingContext context, NinePatchImage template, JSONObject data) throws JSONException {
        // image_url is resolved as an expression converted to a URI. insets goes through the
        // component's edge-insets template resolver and entity parser. A JSONException from either
        // resolution propagates to the caller.
        return new NinePatchImage2(
                JsonFieldResolver.resolveExpression(context, template.imageUrl, data, "image_url", TypeHelpersKt.TYPE_HELPER_URI, ParsingConvertersKt.ANY_TO_URI),
                (EdgeInsets) JsonFieldResolver.resolve(context, template.insets, data, "insets", templateContext.edgeInsetsTemplateResolver, templateContext.edgeInsetsEntityParser)
        );
    }

    @Override
    public final Object resolve(ParsingContext context, EntityTemplate template, Object jsonData) throws JSONException {
        // Entry point for the generic resolver interface. template and jsonData must be a
        // NinePatchImage and a JSONObject, or the casts throw ClassCastException.
        return parseImage(context, (NinePatchImage) template, (JSONObject) jsonData);
    }
}
