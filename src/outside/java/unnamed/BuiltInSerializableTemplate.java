/*
 * Gives each subclass a writeToJSON that takes the shared JsonWriter from the built-in parser
 * component's U5 value and writes this object with the built-in parsing context.
 */
package unnamed;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public abstract class BuiltInSerializableTemplate implements JSONSerializable, JsonTemplate {

    @Override
    public final JSONObject writeToJSON() {
        JsonWriter serializer = (JsonWriter) BuiltInParserKt.getBuiltInParserComponent().U5.getValue();
        ParsingContext context = BuiltInParserKt.getBuiltInParsingContext();

        return serializer.write(context, this);
    }
}
