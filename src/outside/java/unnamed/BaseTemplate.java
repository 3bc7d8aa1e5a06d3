/*
 * Gives every template subclass a writeToJSON that gets the built-in TemplateSerializer3 from the
 * built-in parser component and serializes this object with the built-in parsing context.
 */
package unnamed;

import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public abstract class BaseTemplate implements JSONSerializable, JsonTemplate {
    @Override // com.yandex.div.json.JSONSerializable
    public final JSONObject writeToJSON() {
        TemplateSerializer3 templateSerializer3 = (TemplateSerializer3) BuiltInParserKt.getBuiltInParserComponent().q4.getValue();
        ParsingContext builtInParsingContext = BuiltInParserKt.getBuiltInParsingContext();
        return templateSerializer3.serialize(builtInParsingContext, this);
    }
}
