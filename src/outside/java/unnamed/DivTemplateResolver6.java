/*
 * Turns a parsed text or URI content template into its resolved value by reading the "value" field
 * of the given JSON against the template's own value. Text templates are resolved with the string
 * type helper, and URI templates are resolved with the URI type helper plus the any-to-URI
 * converter. The result is wrapped in the matching content and copy-value type, and any other
 * template type raises ParsingException.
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

public final class DivTemplateResolver6 implements TemplateResolver {
    public final DivParserComponent parsers;

    public DivTemplateResolver6(DivParserComponent divParserComponent) {
        this.parsers = divParserComponent;
    }

    /**
     * The two branches differ only in the template and content classes, the type helper and the
     * converter applied to "value".
     */
    public final CopyContentValue resolveTemplate(ParsingContext parsingContext, DivTemplateBase divTemplateBase, JSONObject jSONObject) throws JSONException {
        if (divTemplateBase instanceof StringTemplate) {
            // initializes the lazily created parser
            this.parsers.stringValueParser.getValue();
            StringContentTemplate content = ((StringTemplate) divTemplateBase).content;
            Expression expression = JsonFieldResolver.resolveExpression(parsingContext, content.value, jSONObject, "value",
                    TypeHelpersKt.TYPE_HELPER_STRING);
            StringContent stringContent = new StringContent(expression);
            return new StringCopyContentValue(stringContent);
        }
        if (divTemplateBase instanceof UriTemplate) {
            // initializes the lazily created parser
            this.parsers.uriValueParser.getValue();
            UriContentTemplate content = ((UriTemplate) divTemplateBase).content;
            Expression expression = JsonFieldResolver.resolveExpression(parsingContext, content.value, jSONObject, "value",
                    TypeHelpersKt.TYPE_HELPER_URI, ParsingConvertersKt.ANY_TO_URI);
            UriContent uriContent = new UriContent(expression);
            return new UriCopyContentValue(uriContent);
        }
        throw new ParsingException(0);
    }

    @Override // com.yandex.div.serialization.TemplateResolver
    public final Object resolve(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj) throws JSONException {
        // Casts both arguments, so a template or data object of another type fails with
        // ClassCastException before resolution.
        return resolveTemplate(parsingContext, (DivTemplateBase) entityTemplate, (JSONObject) obj);
    }
}
