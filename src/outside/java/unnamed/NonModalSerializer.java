/*
 * Serializes the non-modal variant as an object carrying only type non_modal, and builds a fresh
 * NonModalData from whatever template or JSON it is given.
 */
package unnamed;

import com.yandex.div.data.EntityTemplate;
import com.yandex.div.serialization.ParsingContext;
import com.yandex.div.serialization.Serializer;
import com.yandex.div.serialization.TemplateDeserializer;

import org.json.JSONException;
import org.json.JSONObject;

public final class NonModalSerializer implements Serializer, TemplateDeserializer {
    @Override
    public final EntityTemplate deserialize(ParsingContext context, Object obj) throws JSONException {
        // The plain deserialize hands off to the shared DeserializerDefaults helper.
        return DeserializerDefaults.deserialize(this, context, obj);
    }

    @Override
    public final Object serialize(ParsingContext context, Object obj) {
        NonModalData value = (NonModalData) obj;
        return JsonUtils.jsonOf(context, "type", "non_modal");
    }

    @Override
    public final EntityTemplate deserialize(ParsingContext parsingContext, EntityTemplate entityTemplate, Object obj) {
        // A template that is not a NonModalData, or a value that is not a JSONObject, throws
        // ClassCastException at these casts.
        NonModalData template = (NonModalData) entityTemplate;
        JSONObject jSONObject = (JSONObject) obj;
        return new NonModalData();
    }
}
