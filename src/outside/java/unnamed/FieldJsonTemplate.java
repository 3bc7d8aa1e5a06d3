/*
 * A JSON template around one Field. writeToJSON fetches the built-in parser's FieldSerializer2 and
 * the built-in parsing context, then passes this template to the static writeJson.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class FieldJsonTemplate implements JSONSerializable, JsonTemplate {
    public final Field field;

    public FieldJsonTemplate(Field field) {
        this.field = field;
    }

    @Override  // com.yandex.div.json.JSONSerializable
    public final JSONObject writeToJSON() {
        FieldSerializer2 templateSerializer = (FieldSerializer2) BuiltInParserKt.getBuiltInParserComponent().o7.getValue();
        ParsingContext builtInParsingContext = BuiltInParserKt.getBuiltInParsingContext();
        // The getClass call only forces a null check on the serializer, because writeJson is
        // static and would not touch the instance.
        templateSerializer.getClass();
        return FieldSerializer2.writeJson(builtInParsingContext, this);
    }
}
