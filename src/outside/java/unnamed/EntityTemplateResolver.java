/*
 * Resolves a template by casting the entity template and the raw object, which throws
 * ClassCastException on other types, then returning a new, empty NonModalJsonModel.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONObject;

public final class EntityTemplateResolver implements TemplateResolver {
    @Override
    public final Object resolve(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj) {
        NonModalData data = (NonModalData) entityTemplate;
        JSONObject json = (JSONObject) obj;
        return new NonModalJsonModel();
    }
}
