/*
 * Resolver whose resolve casts its template and JSON arguments, which throws ClassCastException on
 * other types, and then returns a new StringLiteral whatever their content.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONObject;

public final class EntityTemplateResolver2 implements TemplateResolver {
    @Override
    public final Object resolve(ParsingContext parsingContext, EntityTemplate entityTemplate, Object jSONObject) {
        TemplateEntity templateEntity = (TemplateEntity) entityTemplate;
        JSONObject jSONObject2 = (JSONObject) jSONObject;
        return new StringLiteral();
    }
}
