/*
 * Resolves a StartTypeJson template into a new ResolvedTemplate; the result does not depend on the
 * template or the JSON, though the casts throw on wrong types.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONObject;

public final class ObjectTemplateResolver implements TemplateResolver {
    @Override
    public final Object resolve(ParsingContext context, EntityTemplate entityTemplate, Object obj) {
        StartTypeJson template = (StartTypeJson) entityTemplate;
        JSONObject json = (JSONObject) obj;
        return new ResolvedTemplate();
    }
}
