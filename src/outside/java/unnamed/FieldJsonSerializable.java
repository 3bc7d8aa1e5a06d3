/*
 * Wraps one template Field so it can be written as JSON. writeToJSON looks up the FieldSerializer
 * from the built-in parser component's P9 value and hands this wrapper to its static writeJson.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class FieldJsonSerializable implements JSONSerializable, JsonTemplate {
    public final Field field;

    public FieldJsonSerializable(Field field) {
        this.field = field;
    }

    @Override
    public JSONObject writeToJSON() {
        FieldSerializer value = (FieldSerializer) BuiltInParserKt.getBuiltInParserComponent().P9.getValue();
        ParsingContext builtInParsingContext = BuiltInParserKt.getBuiltInParsingContext();
        // getClass only forces a NullPointerException if the lookup returned null; the call below
        // is static and does not use the instance.
        value.getClass();
        return FieldSerializer.writeJson(builtInParsingContext, this);
    }
}
