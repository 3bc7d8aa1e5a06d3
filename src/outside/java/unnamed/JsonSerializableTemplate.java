/*
 * Template holding four Field values, each set once in the constructor. writeToJSON serializes the
 * template by handing itself and the built-in parsing context to the quadFieldTemplateSerializer
 * from the built-in parser component, so the field layout of the output is defined there.
 */
package unnamed;

import com.yandex.div.internal.template.Field;
import com.yandex.div.json.JSONSerializable;
import com.yandex.div.json.JsonTemplate;
import com.yandex.div.serialization.BuiltInParserKt;

import org.json.JSONObject;

public final class JsonSerializableTemplate implements JSONSerializable, JsonTemplate {
    public final Field firstField;
    public final Field secondField;
    public final Field thirdField;
    public final Field fourthField;

    public JsonSerializableTemplate(Field firstField, Field secondField, Field thirdField, Field fourthField) {
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
    }

    @Override
    public final JSONObject writeToJSON() {
        return ((QuadFieldTemplateSerializer) BuiltInParserKt.getBuiltInParserComponent().quadFieldTemplateSerializer.getValue())
                .serializeTemplate(BuiltInParserKt.getBuiltInParsingContext(), this);
    }
}
