/*
 * JSON-serializable template that wraps one Field. writeToJSON takes the shared FieldSerializer
 * from the built-in parser component and writes this template with the built-in parsing context.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class FieldTemplateSerializer implements JSONSerializable, JsonTemplate {
    public final Field field;

    public FieldTemplateSerializer(Field field) {
        this.field = field;
    }

    @Override // com.yandex.div.json.JSONSerializable
    public final JSONObject writeToJSON() {
        FieldSerializer value = (FieldSerializer) BuiltInParserKt.getBuiltInParserComponent().h.getValue();
        ParsingContext builtInParsingContext = BuiltInParserKt.getBuiltInParsingContext();
        // getClass throws NullPointerException if the lookup returned null before the static
        // write.
        value.getClass();
        return FieldSerializer.writeTemplate(builtInParsingContext, this);
    }
}
