/*
 * JSON-serializable template that wraps one Field. writeToJSON takes the shared ElementSerializer
 * from the built-in parser component and writes this template with the built-in parsing context.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class ElementTemplateSerializer implements JSONSerializable, JsonTemplate {
    public final Field field;

    public ElementTemplateSerializer(Field field) {
        this.field = field;
    }

    @Override // com.yandex.div.json.JSONSerializable
    public final JSONObject writeToJSON() {
        ElementSerializer value = (ElementSerializer) BuiltInParserKt.getBuiltInParserComponent().R5.getValue();
        ParsingContext builtInParsingContext = BuiltInParserKt.getBuiltInParsingContext();
        // getClass throws NullPointerException if the lookup returned null; the write itself is a
        // static call.
        value.getClass();
        return ElementSerializer.writeTemplate(builtInParsingContext, this);
    }
}
