/*
 * JSON template wrapping one Field. It serializes by calling TemplateSerializer.toJson with the
 * built-in parsing context.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class SerializableTemplate implements JSONSerializable, JsonTemplate {

    public final Field field;

    public SerializableTemplate(Field field) {
        this.field = field;
    }

    @Override
    public final JSONObject writeToJSON() {
        TemplateSerializer serializer = (TemplateSerializer) BuiltInParserKt.getBuiltInParserComponent().k4.getValue();
        ParsingContext context = BuiltInParserKt.getBuiltInParsingContext();
        // Calling getClass throws NullPointerException if the lazily provided serializer is null,
        // before the static toJson call runs.
        serializer.getClass();
        return TemplateSerializer.toJson(context, this);
    }
}
