/*
 * Resolves a DivEntityTemplate against a JSON object by using the wrapper template parser that the
 * parser component supplies, and wraps the result in a DivEntity2.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class DivTemplateResolver3 implements TemplateResolver {

    public final DivParserComponent parserProvider;

    public DivTemplateResolver3(DivParserComponent parserProvider) {
        this.parserProvider = parserProvider;
    }

    public DivEntity2 parseTemplate(ParsingContext parsingContext, DivEntityTemplate template, JSONObject jsonObject) throws JSONException {
        if (template != null) {
            // Only the template's value goes to the parser; the template object itself does not.
            return new DivEntity2(((DivWrapperEntityTemplateParser) this.parserProvider.divWrapperTemplateParser.getValue()).resolve(parsingContext, template.value, jsonObject));
        }
        // A null template throws ParsingException instead of returning null.
        throw new ParsingException(0);
    }

    @Override
    public final Object resolve(ParsingContext parsingContext, EntityTemplate entityTemplate, Object jsonObject) throws JSONException {
        // The generic arguments are cast, so a template that is not a DivEntityTemplate or JSON
        // that is not a JSONObject throws ClassCastException.
        return parseTemplate(parsingContext, (DivEntityTemplate) entityTemplate, (JSONObject) jsonObject);
    }
}
