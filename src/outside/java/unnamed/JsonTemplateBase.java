/*
 * Gives every subclass a writeToJSON that passes the object itself, together with the built-in
 * parsing context, to a serializer taken from the built-in parser component.
 */
package unnamed;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public abstract class JsonTemplateBase implements JSONSerializable, JsonTemplate {
    @Override
    public final JSONObject writeToJSON() {
        JsonSerializer serializer = (JsonSerializer) BuiltInParserKt.getBuiltInParserComponent().u1.getValue();
        ParsingContext context = BuiltInParserKt.getBuiltInParsingContext();
        return serializer.writeJson(context, this);
    }
}
