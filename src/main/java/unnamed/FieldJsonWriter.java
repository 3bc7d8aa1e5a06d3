/*
 * Acts as a JSON-serializable template whose only state is one field. Writing fetches the offset
 * serializer from the built-in parser component and passes this object to the static writeOffset.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

/**
 * Writes the wrapped field to JSON through the built-in parser's offset serializer and parsing
 * context.
 */
public final class FieldJsonWriter implements JSONSerializable, JsonTemplate {
    public final Field field;

    public FieldJsonWriter(Field field) {
        this.field = field;
    }

    @Override
    public final JSONObject writeToJSON() {
        OffsetTemplateSerializer serializer = BuiltInParserKt.getBuiltInParserComponent().offsetSerializer.getValue();
        ParsingContext builtInParsingContext = BuiltInParserKt.getBuiltInParsingContext();
        // Throws NullPointerException if the serializer is null; the write itself goes through the
        // static method.
        serializer.getClass();
        return OffsetTemplateSerializer.writeOffset(builtInParsingContext, this);
    }
}
