package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.internal.parser.JsonFieldResolver;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.TemplateResolver;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnimatorTemplateResolver implements TemplateResolver {
    @Override
    public Object resolve(ParsingContext context, EntityTemplate template, Object data) throws JSONException {
        DivAnimatorTemplate animatorTemplate = (DivAnimatorTemplate) template;
        // Builds an AnimatorReference from the "animator_id" value, resolved from data with the
        // template's field.
        String id = (String) JsonFieldResolver.resolve(context, animatorTemplate.field, (JSONObject) data, "animator_id");
        return new AnimatorReference(id);
    }
}
