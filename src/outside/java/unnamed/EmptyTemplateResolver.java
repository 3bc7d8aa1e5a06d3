/*
 * Resolves an EmptyDataTemplate into a new DivEmptyData on each call, whatever the parsing context
 * or JSON holds. Any other template type makes the cast throw ClassCastException.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONObject;

public final class EmptyTemplateResolver implements TemplateResolver {

    @Override
    public final Object resolve(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj) {
        EmptyDataTemplate emptyDataTemplate = (EmptyDataTemplate) entityTemplate;
        JSONObject jsonObject = (JSONObject) obj;
        return new DivEmptyData();
    }
}
