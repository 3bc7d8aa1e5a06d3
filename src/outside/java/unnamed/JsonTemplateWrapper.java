/*
 * Serializes the wrapped template field to JSON by fetching a RelativeValueSerializer from the
 * built-in parser component and handing it the built-in parsing context along with this wrapper.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class JsonTemplateWrapper implements JSONSerializable, JsonTemplate {
    public final Field templateField;

    public JsonTemplateWrapper(Field templateField) {
        this.templateField = templateField;
    }

    @Override
    public final JSONObject writeToJSON() {
        RelativeValueSerializer serializer = (RelativeValueSerializer) BuiltInParserKt.getBuiltInParserComponent().m6.getValue();
        ParsingContext parsingContext = BuiltInParserKt.getBuiltInParsingContext();
        // getClass() throws NullPointerException if the component supplied no serializer, before
        // the static writeValue call.
        serializer.getClass();
        return RelativeValueSerializer.writeValue(parsingContext, this);
    }
}
