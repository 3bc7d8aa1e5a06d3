/*
 * JSON template that wraps one field and serializes itself through the library's built-in parser
 * component and parsing context.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class JsonFieldHolder implements JSONSerializable, JsonTemplate {

    public final Field field;

    public JsonFieldHolder(Field field) {
        this.field = field;
    }

    @Override
    public final JSONObject writeToJSON() {
        JsonWriter value = (JsonWriter) BuiltInParserKt.getBuiltInParserComponent().O.getValue();
        ParsingContext builtInParsingContext = BuiltInParserKt.getBuiltInParsingContext();
        // Throws NullPointerException if the component supplies no writer; the serialization
        // itself goes through the static serialize call.
        value.getClass();
        return JsonWriter.serialize(builtInParsingContext, this);
    }
}
